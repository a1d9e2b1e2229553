/*
 * Shows a paged, pull-to-refresh list of fan entries from GET_TWOFANS_LIST_URL for the stored user
 * id. Resume and refresh set the page counter to 1 and load-more raises it, each then calling
 * getDataList. On success that method replaces mDataBean for page 1 or appends to it for later
 * pages, then notifies the adapter that wraps the same list. Views are bound in onCreateView and
 * released in onDestroyView, and a row tap opens a RongIM private chat with that row's user.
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

public class TwoansFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    RecyclerView rc;
    /**
     * Null once unbound; the callback checks it before ending refresh or load-more.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    private FansAdapter mFansUserAdapter;
    /**
     * Shared by reference with the adapter; it is cleared and refilled rather than replaced, so
     * the adapter keeps seeing it.
     */
    private ArrayList<OneFansBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * One-based page number sent as "page"; set to 1 on refresh and resume, pre-incremented on
     * load-more.
     */
    private int mPager = 1;
    private int mSize = 10;
    private String mUser_id;


    @Override
    public void initView(View view) {
        initAdapter();
        // The stored id is sent as "user_id" in each list request.
        mUser_id = SpUitls.getString(getContext(), "user_id");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        // Load-more stays off while rows do not fill the screen, so a short first page never asks
        // for page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        // Every resume reloads the list from the first page.
        mPager = 1;
        getDataList(mPager, mSize);
        super.onResume();
    }

    /**
     * The arguments shadow the fields of the same names. The callback below reads the page
     * argument.
     */
    private void getDataList(final int mPager, final int mSize) {
        // Sends user_id, page and pageSize as form parameters; MyBeanCallBack turns the response
        // into OneFansBean.
        OkGo.<OneFansBean>post(ConstantUtils.GET_TWOFANS_LIST_URL)
                .params("user_id", mUser_id)
                .params("page", mPager)
                .params("pageSize", mSize)
                .execute(new MyBeanCallBack<OneFansBean>(OneFansBean.class, getActivity()) {
                    @Override
                    public void onSuccess(OneFansBean bean) {
                        List<OneFansBean.DataBean> data = bean.getData();
                        // Whether to replace or append depends on the page that was sent.
                        if (mPager == 1) {
                            // Clear then addAll, so the adapter's list object keeps its identity
                            // while its rows change.
                            TwoansFragment.this.mDataBean.clear();
                            TwoansFragment.this.mDataBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // Example: with 10 rows shown, a page-2 response of 7 rows brings the
                            // list to 17.
                            TwoansFragment.this.mDataBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Called on both branches, since either branch changes the rows.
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
                // The chat id is "txcs_" plus the tapped row's user id, and the row's nickname is
                // the chat title.
                RongIM.getInstance().startPrivateChat(getActivity(), "txcs_"+mDataBean.get(position).getUser_id(), mDataBean.get(position).getNickname());
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // Its views with ids rc and mSmartRefreshLayout are required by the binding.
        return R.layout.fragment_fans_user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the parent builds the view, so the bound fields are set before later setup
        // uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rc and mSmartRefreshLayout are null.
        unbinder.unbind();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPager = 1;
        getDataList(mPager, mSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: from page 1, load-more asks for page 2 and appends it.
        ++mPager;
        getDataList(mPager, mSize);
    }
}
