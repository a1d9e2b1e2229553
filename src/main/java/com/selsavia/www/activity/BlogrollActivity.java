/*
 * Lists link entries fetched from GET_BLOGROLL_URL and opens a tapped entry's url in
 * WebViewActivity with the title "友情链接". initData creates the adapter over dataBean before
 * starting the request, so the success callback can append to that shared list and notify the
 * adapter. Positions from the click listener index directly into dataBean.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.BlogrollAdapterss;
import com.selsavia.www.bean.BlogrollBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * com.selsavia.www.activity
 * describe: 联盟界面
 */

public class BlogrollActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.blogroll_rv)
    RecyclerView mBlogrollRv;

    private BlogrollAdapterss mBlogrollAdapterss;
    /**
     * Same list instance the adapter renders; items are appended here and the adapter is notified,
     * the list itself is never replaced.
     */
    private ArrayList<BlogrollBean.DataBean>  dataBean = new ArrayList<BlogrollBean.DataBean>();

    @Override
    public int getResId() {
        return R.layout.activity_blogroll;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("联盟");
    }

    @Override
    public void initData() {
        // The adapter has to exist before getData, because the success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getData();

    }

    @Override
    public void initEvent() {

    }

    private void getData() {
        OkGo.<BlogrollBean>post(ConstantUtils.GET_BLOGROLL_URL)
                .execute(new MyBeanCallBack<BlogrollBean>(BlogrollBean.class, this) {
                    @Override
                    public void onSuccess(BlogrollBean xmMessageBasBean) {
                        List<BlogrollBean.DataBean> data = xmMessageBasBean.getData();
                        // Appends without clearing, so the list grows by the response's items each
                        // time getData succeeds.
                        dataBean.addAll(data);
                        mBlogrollAdapterss.notifyDataSetChanged();
                    }
                });

    }

    private void initAdapter() {

        mBlogrollAdapterss = new BlogrollAdapterss(R.layout.item_blogroll_layout, dataBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBlogrollRv.setLayoutManager(linearLayoutManager);
        mBlogrollRv.setAdapter(mBlogrollAdapterss);
        mBlogrollAdapterss.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent=new Intent(getActivity(),WebViewActivity.class);
                intent.putExtra("title","友情链接");
                // Position i maps one-to-one onto dataBean, so the tapped row's url is passed as
                // the "url" extra.
                intent.putExtra("url",dataBean.get(i).getUrl());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
