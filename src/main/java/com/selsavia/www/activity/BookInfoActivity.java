/*
 * Loads one book by the integer "id" extra and shows its title in the header and its body in a
 * WebView. The server returns the body Base64-encoded. The callback decodes it to bytes, builds a
 * String, and hands it to loadDataWithBaseURL as HTML.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;

import com.selsavia.www.R;
import com.selsavia.www.bean.BookInfoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;

/**
 * com.selsavia.www.activity
 * describe:  书籍详情界面
 */

public class BookInfoActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    /**
     * Intent extra key for the book id; a caller that omits it makes initData request id 0.
     */
    public static final String ID ="id";
    @BindView(R.id.bool_info_tv)
    WebView mBoolInfoTv;

    @Override
    public int getResId() {
        return R.layout.activity_book_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        int id = intent.getIntExtra(ID, 0);
        getBookInfoData(id);

    }

    @Override
    public void initEvent() {

    }

    private void getBookInfoData(int id) {
        PostRequest postRequest = OkGo.<BookInfoBean>post(ConstantUtils.GET_BOOK_INFO_URL)
                .params("id", id);
        postRequest.execute(new MyBeanCallBack<BookInfoBean>( BookInfoBean.class, this) {
            @Override
            public void onSuccess(BookInfoBean bookInfoBean) {
                String content = bookInfoBean.getData().getContent();
                String title = bookInfoBean.getData().getTitle();
                // The header title comes only from the response, since initView leaves it unset.
                mTopHeader.setTitle(title);
                // The content field arrives Base64-encoded, so it is decoded before the WebView
                // can render it as HTML.
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                /**
                 *   null --------------基础URL
                 *   s-------------要显示的内容
                 *   "text/html"-------------网络格式
                 *   "UTF-8"-------------网络编码
                 *   null--------------网络历史
                 */
                mBoolInfoTv.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
