/*
 * Shows a paged, pull-to-refresh list of fan entries fetched from GET_ONEFANS_LIST_URL for the
 * user id kept by SpUitls. Resume and refresh set the page counter to 1 and load-more advances it,
 * and all three go through getDataList. Its success callback replaces or extends mDataBean in
 * place and then notifies the adapter, which holds that same list. The list and refresh views are
 * bound in onCreateView and cleared in onDestroyView, and tapping a row opens a RongIM private
 * chat with that row's user.
 */
package com.selsavia.www.fragment.fans;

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

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class OneFansFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    RecyclerView rc;
    /**
     * Becomes null after unbind, which is why the response callback checks it before finishing
     * refresh or load-more.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    private FansAdapter mFansUserAdapter;
    /**
     * Passed to the adapter by reference, so it is only cleared and filled, never reassigned; a
     * new list would leave the adapter showing the old one.
     */
    private ArrayList<OneFansBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * One-based page counter sent as "page"; refresh and resume set it to 1 and load-more
     * pre-increments it.
     */
    private int mPager = 1;
    private int mSize = 10;
    /**
     * Read in initView and sent as "user_id" with every list request.
     */
    private String mUser_id;


    @Override
    public void initView(View view) {
        // Needs rc already bound, since initAdapter sets its layout manager and adapter.
        initAdapter();
        mUser_id = SpUitls.getString(getContext(), "user_id");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        // With load-more off while the list does not fill the screen, a short first page does not
        // trigger a page-2 request.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume and reloads the list from the first page.
        mPager = 1;
        getDataList(mPager, mSize);
        super.onResume();
    }

    /**
     * The parameters shadow the fields. The request sends the argument values, and the callback
     * reads the page argument.
     */
    private void getDataList(final int mPager, int mSize) {
        // Posts user_id, page and pageSize as form parameters, and MyBeanCallBack parses the
        // response into OneFansBean.
        OkGo.<OneFansBean>post(ConstantUtils.GET_ONEFANS_LIST_URL)
                .params("user_id", mUser_id)
                .params("page", mPager)
                .params("pageSize", mSize)
                .execute(new MyBeanCallBack<OneFansBean>(OneFansBean.class, getActivity()) {
                    @Override
                    public void onSuccess(OneFansBean bean) {
                        List<OneFansBean.DataBean> data = bean.getData();
                        // Whether to replace or append depends on the page that was sent.
                        if (mPager == 1) {
                            // Clearing and refilling keep the adapter's list object while
                            // replacing its rows.
                            OneFansFragment.this.mDataBean.clear();
                            OneFansFragment.this.mDataBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // Example: after pages 1 and 2 of 10 rows each, a page 3 with 4 rows
                            // leaves 24 rows.
                            OneFansFragment.this.mDataBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // A full data-set change is signalled because rows were either all
                        // replaced or appended.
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
                // The chat id is "txcs_" followed by the row's user id and the title is its
                // nickname; position indexes mDataBean directly because the adapter shows that
                // list.
                RongIM.getInstance().startPrivateChat(getActivity(), "txcs_"+mDataBean.get(position).getUser_id(), mDataBean.get(position).getNickname());
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // The layout must hold views with ids rc and mSmartRefreshLayout, since the binding
        // requires both.
        return R.layout.fragment_fans_user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the parent creates the view, so rc and mSmartRefreshLayout exist
        // before they are used.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rc and mSmartRefreshLayout back to null.
        unbinder.unbind();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPager = 1;
        getDataList(mPager, mSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with the counter at 2, load-more requests page 3, and its response is appended.
        ++mPager;
        getDataList(mPager, mSize);
    }
}
