/*
 * Shows the signed-in user's posts as a paged list that can be refreshed and extended. A shared
 * page counter drives the paging: onResume and onRefresh reset it to 1, onLoadMore raises it, and
 * getDataList posts user_id and that page. The callback replaces the list on page 1 and appends on
 * later pages, then notifies the adapter. A failed later page steps the counter back.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.MyClrcleAdapter;
import com.selsavia.www.bean.MyCircleBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCircleActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    HeadTitleLinearView topHeader;
    RecyclerView rv;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created once and changed in place; it is never reassigned, and item clicks index into it by
     * adapter position.
     */
    private ArrayList<MyCircleBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * The last page requested; the value 1 means the list is being replaced rather than extended.
     */
    private int mPage=1;
    private MyClrcleAdapter mMyClrcleAdapter;
    private String mUser_id;

    @Override
    public int getResId() {
        return R.layout.activity_my_circle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topHeader.setTitle("我的帖子");
        // Read once here, so a user id stored after initView is not seen by later requests.
        mUser_id = SpUitls.getString(this, "user_id");
        initAdapter();

    }

    @Override
    public void initData() {

    }


    @Override
    protected void onResume() {
        // Fetches on every resume, starting again from page 1.
        mPage = 1;
        getDataList();
        super.onResume();
    }

    private void getDataList() {
        // The requested page is captured so the callback can compare it with the current mPage.
        // Example: load more sets mPage to 2 and sends a request for page 2. A refresh then resets
        // mPage to 1. When the page-2 response arrives, 2 does not equal 1, so its items are
        // skipped but the load-more indicator is still stopped.
        final int page = mPage;
        OkGo.<MyCircleBean>post(ConstantUtils.GET_MYCIRCKE_URL)
                .params("user_id", mUser_id)
                .params("page", page)
                .execute(new MyBeanCallBack<MyCircleBean>(MyCircleBean.class, this) {
                    @Override
                    public void onSuccess(MyCircleBean mycircleBean) {
                        List<MyCircleBean.DataBean> mycircleBeanData = mycircleBean.getData();
                        // The branch decides both replace-versus-append and which indicator to
                        // stop: finishRefresh for page 1, finishLoadMore for later pages. It uses
                        // the requested page; a later page that no longer matches mPage is dropped.
                        if (page == 1) {
                            mDataBean.clear();
                            mDataBean.addAll(mycircleBeanData);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            if (page == mPage) {
                                mDataBean.addAll(mycircleBeanData);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Runs after both branches, including when a stale page was dropped.
                        mMyClrcleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {
                        // A failed later page is undone only while it is still current. Example:
                        // mPage 3 fails, so mPage becomes 2, and the next onLoadMore asks for page
                        // 3 again.
                        if (page > 1) {
                            if (page == mPage) {
                                mPage -= 1;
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

    /**
     * 初始化adapter的各种操作
     */
    private void initAdapter() {
        mMyClrcleAdapter = new MyClrcleAdapter(R.layout.item_mycircle_layout, mDataBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mMyClrcleAdapter);

        // position indexes mDataBean directly, so the list and the adapter's items must stay in
        // the same order.
        mMyClrcleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent circleTwoInfoIntent = new Intent(getActivity(), CircleTwoInfoActivity.class);
                circleTwoInfoIntent.putExtra("type", 2);
                // The blog id is sent as a string by concatenating it with an empty string.
                circleTwoInfoIntent.putExtra("blog_id", mDataBean.get(position).getBlog_id() + "");
                startActivity(circleTwoInfoIntent);
            }
        });
    }


    @Override
    public void initEvent() {
        // Load more stays off while the list does not fill the screen, so a short first page does
        // not trigger a request for page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPage = 1;
        getDataList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The counter is raised before the request; onError lowers it again if that page fails.
        mPage++;
        getDataList();
    }
}
