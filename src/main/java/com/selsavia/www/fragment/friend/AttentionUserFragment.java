/*
 * Shows a paged, pull-to-refresh list of followed users from GET_ATTENTION_URL, with a search box
 * that filters by key. getDataList stores the key it sends in mKey, so load-more keeps the same
 * query, while resume and refresh send an empty key and the search button sends the typed key, all
 * from page 1. The success callback replaces mDataBean on page 1 and, on later pages, appends only
 * when the page sent still equals the field, then notifies the adapter that shares the list. Views
 * are bound in onCreateView and released in onDestroyView.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.AttentionUserAdapter;
import com.selsavia.www.bean.AttentionListBean;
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

public class AttentionUserFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Stores the binding from onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    RecyclerView rc;
    EditText ssEt;
    RelativeLayout ssRl;
    /**
     * Null after unbind, hence the null checks in the response callback.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    private AttentionUserAdapter mAttentionUserAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled rather than reassigned.
     */
    private ArrayList<AttentionListBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * One-based page counter; set to 1 by resume, refresh and search, pre-incremented by
     * load-more, and compared in the callback to drop stale pages.
     */
    private int mPager = 1;
    private int mSize = 10;
    /**
     * Key of the most recent request; resume and refresh set it back to the empty string.
     */
    private String mKey = "";
    private String mUser_id;


    @Override
    public void initView(View view) {
        initAdapter();
    }

    @Override
    public void initData() {
        // Read here, not in initView, and sent as "user_id" in each request.
        mUser_id = SpUitls.getString(getContext(), "user_id");
    }

    @Override
    public void onResume() {
        // Resume always sends an empty key and starts again from page 1, so a search result is
        // replaced by the full list on return.
        mPager = 1;
        getDataList("", mPager, mSize);
        super.onResume();
    }

    private void getDataList(String key, final int mPager, int mSize) {
        // Recorded before sending so a later load-more asks for the next page of the same query.
        mKey = key;
        // Posts key, user_id, page and pageSize as form parameters; MyBeanCallBack parses the
        // reply into AttentionListBean.
        OkGo.<AttentionListBean>post(ConstantUtils.GET_ATTENTION_URL)
                .params("key", key)
                .params("user_id", mUser_id)
                .params("page", mPager)
                .params("pageSize", mSize)
                .execute(new MyBeanCallBack<AttentionListBean>(AttentionListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(AttentionListBean bean) {
                        List<AttentionListBean.DataBean> data = bean.getData();
                        // The page that was sent decides replace or append. A later page that no
                        // longer matches the field is dropped.
                        if (mPager == 1) {
                            // Clearing and refilling keep the adapter's list object while
                            // replacing its rows.
                            AttentionUserFragment.this.mDataBean.clear();
                            AttentionUserFragment.this.mDataBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // Example: load-more sends page 3, then a refresh sets the field to 1;
                            // when page 3 returns, 3 does not equal 1, so its rows are not
                            // appended to the refreshed list.
                            if (mPager == AttentionUserFragment.this.mPager) {
                                AttentionUserFragment.this.mDataBean.addAll(data);
                            }
                            // The load-more indicator is finished even when the page is dropped.
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Runs on every success, since rows may have been replaced or added.
                        mAttentionUserAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initPresenter() {
        // Stops load-more from firing while rows do not fill the screen, so a short first page
        // does not request page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        mAttentionUserAdapter = new AttentionUserAdapter(R.layout.item_attention_user_layout, mDataBean);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc.setAdapter(mAttentionUserAdapter);
        mAttentionUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    @Override
    protected int setLayoutId() {
        // The binding requires views with ids rc, ss_et, ss_rl and mSmartRefreshLayout in this
        // layout.
        return R.layout.fragment_attention_user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding also attaches the click handler on ss_rl that calls onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null and the search click listener is detached.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPager = 1;
        getDataList("", mPager, mSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with the counter at 1 after a search, load-more requests page 2 with the stored
        // key.
        ++mPager;
        // Load-more sends the key of the last list request, so paging continues a search.
        getDataList(mKey, mPager, mSize);
    }

    @OnClick(R.id.ss_rl)
    public void onViewClicked() {
        // Trimming makes input made only of spaces count as empty, which blocks the search.
        String key = ssEt.getText().toString().trim();
        if (key == null || "".equals(key)) {
            // Shows a short toast and sends no request.
            Toast.makeText(mActivity, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // A search starts from page 1, so the callback replaces the current rows instead of
            // appending.
            mPager = 1;
            getDataList(key, mPager, mSize);
        }
    }
}
