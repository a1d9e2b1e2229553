/*
 * Shows the user's income total, a line with the user id and an invite count, and a paged list of
 * SharingCenterBean list rows, with pull-to-refresh and load-more. initData builds the adapter
 * over dataBean, reads user_id and requests page 1. onRefresh and onLoadMore set mPager and call
 * getData. The getData callback updates the two header texts on every page, then replaces or
 * appends rows and notifies the adapter. mRvBcIv takes the list's place when page 1 comes back
 * empty.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.SharingCenterAdapter;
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

public class SharingCenterActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    HeadTitleLinearView mTopHeader;
    TextView mSharingAllMoneyTv;
    RecyclerView mSharingRv;
    TextView mSharingYqmTv;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView mRvBcIv;
    private SharingCenterAdapter mSharingCenterAdapter;
    private int mPager = 1;
    private int mSize = 10;
    private int mUser_id;
    /**
     * dataBean is the adapter's own backing list. It is changed in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<SharingCenterBean.DataBean.ListBean> dataBean = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.activity_sharing_center;
    }


    @Override
    public void initView() {
        mTopHeader.setTitle("业绩提成");
    }

    @Override
    public void initData() {
        initAdapter();
        // mUser_id must be set before getData, which sends it as a parameter and also shows it in
        // the invite text.
        mUser_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
        getData(mPager, mSize);
    }

    private void getData(final int pager, int size) {
        OkGo.<SharingCenterBean>post(ConstantUtils.SHARING_CENTER_URL)
                .params("user_id", mUser_id)
                .params("page", pager)
                .params("pageSize", size)
                .execute(new MyBeanCallBack<SharingCenterBean>(SharingCenterBean.class, this) {
                    @Override
                    public void onSuccess(SharingCenterBean sharingCenterBean) {
                        // The list inside data may be null, and both branches below allow for
                        // that.
                        SharingCenterBean.DataBean data = sharingCenterBean.getData();
                        List<SharingCenterBean.DataBean.ListBean> data1 = data.getList();
                        // Both header texts are rewritten from every response, whether page 1 or a
                        // later page, so they always show the latest reply's income and invite
                        // count.
                        mSharingAllMoneyTv.setText("￥" + data.getIncome());
                        mSharingYqmTv.setText("我的ID:" + mUser_id + "  直推大师VIP  " + data.getInvite_vip_count() + "人");

                        // The pager argument decides replace or append. A later page that no
                        // longer matches mPager is dropped.
                        if (pager == 1) {
                            // An empty or null first page shows the placeholder image and hides
                            // the list, and dataBean keeps its earlier rows. A non-empty first
                            // page reverses these visibility changes.
                            if (data1 == null || data1.size() == 0) {
                                mRvBcIv.setVisibility(View.VISIBLE);
                                mSharingRv.setVisibility(View.GONE);
                            } else {
                                mRvBcIv.setVisibility(View.GONE);
                                mSharingRv.setVisibility(View.VISIBLE);
                                dataBean.clear();
                                dataBean.addAll(data1);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // On a later page a null list adds nothing, but finishLoadMore still
                            // runs, so the footer stops its loading state.
                            if (data1 != null && pager == mPager) {
                                dataBean.addAll(data1);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // The adapter is notified even when no rows changed, which keeps the list
                        // in step after an empty first page.
                        mSharingCenterAdapter.notifyDataSetChanged();
                    }
                });


    }

    private void initAdapter() {
        mSharingCenterAdapter = new SharingCenterAdapter(R.layout.item_sharing_center_layout, dataBean);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mSharingRv.setLayoutManager(manager);
        mSharingRv.setAdapter(mSharingCenterAdapter);
        mSharingCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {
        // Load-more is off while the rows do not fill the screen, so a short first page does not
        // trigger a request for page 2 right away.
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
        // Example: with pages 1 and 2 loaded, load-more sets mPager to 3 and requests page 3. If a
        // refresh sets mPager back to 1 before that reply arrives, the reply fails pager == mPager
        // and is dropped.
        mPager++;
        getData(mPager, mSize);
    }
}
