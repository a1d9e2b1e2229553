/*
 * Lists the user's downloadable items page by page with pull-to-refresh and load-more, and saves a
 * tapped item's file to the device. getData posts the user id and page, then replaces or extends
 * the shared dataBean list depending on the page. On failure it ends the refresh or load-more
 * animation and moves mPager back. A tap shows a loading dialog and starts uploadPicOrVideo, which
 * downloads the file, inserts it into the image gallery and asks the media scanner to index it;
 * the dialog is closed when the download succeeds or fails.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.MyDownloadAdapter;
import com.selsavia.www.bean.MyDownloadBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;
import okhttp3.Response;

public class MyDownloadActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.my_download_rv)
    RecyclerView mMyDownloadRv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private int mPager =1;
    private int mSize = 10;
    private MyDownloadAdapter mMyDownloadAdapter;
    /**
     * Stored as an int, parsed in initData from the string saved under "user_id".
     */
    private int mUser_id;
    /**
     * Shared by reference with the adapter and changed in place, so the adapter always shows this
     * list.
     */
    private ArrayList<MyDownloadBean.DataBean> dataBean = new ArrayList<>();
    /**
     * Dialog from the most recent tap; the download callback closes whatever this field refers to
     * when it ends.
     */
    private Dialog mShowLoading;

    @Override
    public int getResId() {
        return R.layout.activity_my_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("我的下载");
    }

    @Override
    public void initData() {
        //初始化适配器
        initAdapter();
        // Parsed after the adapter is built but before getData, which sends it.
        mUser_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
        getData(mPager,mSize);
    }

    private void initAdapter() {
        //我的下载适配器
        mMyDownloadAdapter = new MyDownloadAdapter(R.layout.item_my_download_layout,dataBean);
        //创建布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //显示布局
        mMyDownloadRv.setLayoutManager(linearLayoutManager);
        //设置适配器
        mMyDownloadRv.setAdapter(mMyDownloadAdapter);
        //设置点击监听
        mMyDownloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This dialog is dismissed in the download's onSuccess or onError.
                mShowLoading = LoadingView.showLoading(MyDownloadActivity.this, "正在下载图片....");
                //下载文件
                uploadPicOrVideo(ConstantUtils.IMG_IP+dataBean.get(position).getUrl());

            }
        });

    }
    /**
     * 下载图片或者视频
     * @param video_url
     */
    private void uploadPicOrVideo(String video_url) {
        // A null, empty or dot-free address returns at once, with no download.
        if (video_url == null) return;
        if (video_url.length() == 0) return;
        if (video_url.indexOf(".") == -1) {
            return;
        }
        // The suffix runs from the last dot to the end, so ".../pic/a.jpg" gives ".jpg" and the
        // saved file is named "openScreen.jpg".
        String houzhui = video_url.substring(video_url.lastIndexOf("."));

        OkGo.get(video_url).execute(new FileCallback("openScreen"+houzhui){
            @Override
            public void onSuccess(File file, Call call, Response response) {
                LoadingView.dismissLoading(mShowLoading);
                ToastView("下载成功,请前往相册查看.....");
                try {
                    // Copies the downloaded file into the image gallery; a FileNotFoundException
                    // is only printed.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Asks the media scanner to index the file so it appears in gallery apps.
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Closing the dialog here as well keeps it from staying open after a failed
                // download.
                super.onError(call, response, e);
                LoadingView.dismissLoading(mShowLoading);
            }
        });

    }

    @Override
    public void initEvent() {
        //是否在列表不满一页时候开启上拉加载功能
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }
    /**
     * Same paging scheme as the collection list, but with an onError path that rolls back the page
     * counter.
     */
    private void getData(final int page, int pageSize) {
        PostRequest mPostRequest = OkGo.post(ConstantUtils.MY_DOWNLOAD_URL)
                .params("user_id",mUser_id)
                .params("page", page)
                .params("pageSize",pageSize);
        mPostRequest.execute(new MyBeanCallBack<MyDownloadBean>(MyDownloadBean.class, this) {
            @Override
            public void onSuccess(MyDownloadBean bean) {
                //解析数据
                List<MyDownloadBean.DataBean> data = bean.getData();
                // Page 1 replaces the list and any later page is appended. This depends on the
                // page argument; a later page that no longer matches mPager is dropped.
                if (page == 1) {
                    //下拉刷新
                    dataBean.clear();
                    dataBean.addAll(data);
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                } else {
                    //上拉加载
                    if (page == mPager) {
                        dataBean.addAll(data);
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }
                mMyDownloadAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                // Example: load-more asks for page 3 and fails; if mPager is still 3 it drops to
                // 2, so the next load-more requests page 3 again.
                if (page > 1) {
                    if (page == mPager) {
                        mPager -= 1;
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                } else if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts from page 1, so the reply replaces the whole list.
        mPager = 1;
        getData(mPager,mSize);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advanced before the request; onError moves it back if this page fails.
        mPager += 1;
        getData(mPager,mSize);

    }
}
