/*
 * Shows the signed-in user's performance-reward list page by page in a pull-to-refresh
 * RecyclerView. initView reads the stored user_id and sets up the adapter over mDataBean, and
 * initData loads page 1. The SmartRefreshLayout callbacks either reset to page 1 or ask for the
 * next page through getData. Replies change mDataBean in place and then notify the adapter, and
 * mPager is used to match late or failed replies.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.PerformanceAdapter;
import com.selsavia.www.bean.SharingCenterBean;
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

/**
 * Description: 业绩
 */

public class PerformanceActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    HeadTitleLinearView topHeader;
    RecyclerView shareholderRv;
    ImageView rvBcIv;
    SmartRefreshLayout mSmartRefreshLayout;
    private PerformanceAdapter mPerformanceAdapter;
    /**
     * Parsed once in initView. user_id must already be stored as an integer string, as the login
     * screens store it, or Integer.valueOf throws.
     */
    private int mUser_id;
    /**
     * The list handed to the adapter. It is only cleared or appended to, never replaced, so the
     * adapter keeps working on the same list.
     */
    private ArrayList<SharingCenterBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    /**
     * Last page number requested, starting at 1. Each request sends it together with mSize, 10
     * rows per page.
     */
    private int mPager = 1;
    private int mSize = 10;

    @Override
    public int getResId() {
        return R.layout.activity_performance;
    }

    @Override
    public void initView() {
        topHeader.setTitle("业绩奖励");
        String userId = SpUitls.getString(PerformanceActivity.this, "user_id");
        mUser_id = Integer.valueOf(userId);
        initAdapter();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mPerformanceAdapter = new PerformanceAdapter(R.layout.item_sharing_center_layout, mDataBean);
        LinearLayoutManager manager = new LinearLayoutManager(PerformanceActivity.this);
        shareholderRv.setLayoutManager(manager);
        shareholderRv.setAdapter(mPerformanceAdapter);
        mPerformanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void initData() {
        getData(mPager, mSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initEvent() {
        // Load-more stays off while the list is shorter than the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPager = 1;
        getData(mPager, mSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPager moves forward before the request; onError moves it back if that page fails.
        mPager++;
        getData(mPager, mSize);
    }

    /**
     * 获取数据
     *
     * @param page     页
     * @param pageSize 每页显示条数
     */
    private void getData(final int page, int pageSize) {
        OkGo.post(ConstantUtils.SHARING_CENTERS_URL)
                .params("user_id", mUser_id)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new MyBeanCallBack<SharingCenterBean>(SharingCenterBean.class, PerformanceActivity.this) {
                    @Override
                    public void onSuccess(SharingCenterBean bean) {
                        List<SharingCenterBean.DataBean.ListBean> list = bean.getData().getList();
                        // Page 1 replaces the whole list. An empty or missing list leaves it
                        // empty.
                        if (page == 1) {
                            if (list == null || list.size() == 0) {
                                mDataBean.clear();
                            } else {
                                mDataBean.clear();
                                mDataBean.addAll(list);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // A later page is appended only if it is still the page last asked
                            // for. For example, if a refresh reset mPager to 1 while page 3 was
                            // loading, the page 3 reply is dropped instead of mixing with the
                            // fresh data.
                            if (list != null && page == mPager) {
                                mDataBean.addAll(list);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mPerformanceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {
                        if (page > 1) {
                            // A failed page is given back only if it is still current. Going from
                            // 2 to 3 and failing puts mPager back to 2, so the next load-more asks
                            // for page 3 again.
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
}
