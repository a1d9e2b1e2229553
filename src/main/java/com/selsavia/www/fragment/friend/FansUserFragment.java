/*
 * Shows a paged, pull-to-refresh list of fans from GET_FANS_URL for the stored user id. Resume and
 * refresh set the page counter to 1 and load-more increments it, and each then calls getDataList.
 * Its success callback replaces mDataBean for page 1 or appends to it for later pages, then
 * notifies the adapter built on the same list. Views are bound in onCreateView and released in
 * onDestroyView, and row taps have no effect.
 */
package com.selsavia.www.fragment.friend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.FansAdapter;
import com.selsavia.www.bean.OneFansBean;
import com.selsavia.www.fragment.BaseFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FansUserFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    RecyclerView rc;
    /**
     * Null after unbind; the callback checks it before finishing refresh or load-more.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    private FansAdapter mFansUserAdapter;
    /**
     * Given to the adapter by reference, so it is cleared and refilled rather than reassigned.
     */
    private ArrayList<OneFansBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * One-based page number sent as "page"; refresh and resume set it to 1 and load-more
     * pre-increments it.
     */
    private int mPager = 1;
    private int mSize = 10;
    private String mUser_id;


    @Override
    public void initView(View view) {
        initAdapter();
        // Sent as "user_id" with every request.
        mUser_id = SpUitls.getString(getContext(), "user_id");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        // Load-more stays disabled while the list does not fill the screen, so a short first page
        // does not request page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        // Each resume reloads the list from the first page.
        mPager = 1;
        getDataList(mPager, mSize);
        super.onResume();
    }

    /**
     * The parameters shadow the fields. The callback's check reads the page argument.
     */
    private void getDataList(final int mPager, int mSize) {
        // Posts user_id, page and pageSize as form parameters; MyBeanCallBack decodes the reply
        // into OneFansBean.
        OkGo.<OneFansBean>post(ConstantUtils.GET_FANS_URL)
                .params("user_id", mUser_id)
                .params("page", mPager)
                .params("pageSize", mSize)
                .execute(new MyBeanCallBack<OneFansBean>(OneFansBean.class, getActivity()) {
                    @Override
                    public void onSuccess(OneFansBean bean) {
                        List<OneFansBean.DataBean> data = bean.getData();
                        // Replace versus append follows the page that was sent.
                        if (mPager == 1) {
                            // The adapter's list is emptied and refilled, so its object does not
                            // change.
                            FansUserFragment.this.mDataBean.clear();
                            FansUserFragment.this.mDataBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // Example: 10 rows plus a page 2 of 3 rows gives 13 rows.
                            FansUserFragment.this.mDataBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Notified after either branch, since both change the rows.
                        mFansUserAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initAdapter() {
        mFansUserAdapter = new FansAdapter(R.layout.item_attention_user_layout, mDataBean);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc.setAdapter(mFansUserAdapter);
        mFansUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain the rc and mSmartRefreshLayout views the binding requires.
        return R.layout.fragment_fans_user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after the parent creates the view, so later setup finds rc and mSmartRefreshLayout
        // set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves rc and mSmartRefreshLayout null.
        unbinder.unbind();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPager = 1;
        getDataList(mPager, mSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: at page 3, load-more asks for page 4 and appends its rows.
        ++mPager;
        getDataList(mPager, mSize);
    }
}
