/*
 * Shows the user's orders page by page in a list that pull-to-refresh and load-more drive.
 * initData builds the adapter over dataBean and loads page 1; onRefresh resets mPager to 1 and
 * onLoadMore advances it before getData runs. getData captures the requested page so a late
 * response can be checked against the current mPager. Page 1 replaces the rows and later pages
 * append them, and on failure a later page steps mPager back.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.adapter.MyOrderAdapter;
import com.selsavia.www.bean.OrderListBean;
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

/**
 * 我的订单: paged order list, pull down to reload page 1, pull up for the next page.
 */
public class MyOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.my_order_rv)
    RecyclerView mMyOrderRv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The adapter holds this list; it is refilled in place.
     */
    private ArrayList<OrderListBean.DataBean> dataBean = new ArrayList<>();
    /**
     * One-based number of the page requested most recently.
     */
    private int mPager = 1;
    /**
     * Rows asked for per page, sent as pageSize.
     */
    private int mSize = 10;
    private String mUser_id;
    private MyOrderAdapter mMyOrderAdapter;

    @Override
    public int getResId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("我的订单");
    }

    @Override
    public void initData() {
        // The user id is read once, so each request for this screen uses the same id.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        mMyOrderAdapter = new MyOrderAdapter(R.layout.item_my_order_layout, dataBean);
        mMyOrderRv.setLayoutManager(new LinearLayoutManager(this));
        mMyOrderRv.setAdapter(mMyOrderAdapter);
        getData();
    }

    /**
     * Page 1 replaces the rows, a later page is appended.
     */
    private void getData() {
        // The page is captured now because mPager may change before the response. For example, if
        // a refresh sets mPager to 1 while page 2 is loading, the late page-2 rows are dropped.
        final int page = mPager;
        OkGo.<OrderListBean>post(ConstantUtils.ORDER_LIST_URL)
                .params("user_id", mUser_id)
                .params("page", page)
                .params("pageSize", mSize)
                .execute(new MyBeanCallBack<OrderListBean>(OrderListBean.class, this) {
                    @Override
                    public void onSuccess(OrderListBean bean) {
                        // Page 1 clears even when the data is null, so an empty first page shows
                        // an empty list.
                        if (page == 1) {
                            dataBean.clear();
                        }
                        if (bean.getData() != null && (page == 1 || page == mPager)) {
                            dataBean.addAll(bean.getData());
                        }
                        // The view is null once the screen has been unbound.
                        if (mSmartRefreshLayout != null) {
                            if (page == 1) {
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mMyOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {
                        // A failed later page is stepped back so the next pull-up asks for it
                        // again; for example, if page 3 fails, mPager returns to 2 and the next
                        // load requests 3. This happens only if no newer request has moved mPager.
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
    public void initEvent() {
        // Pull-up loading stays off while the rows do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPager = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        mPager += 1;
        getData();
    }
}
