/*
 * Lists masters in four categories chosen by tabs, ten per page, with pull-to-refresh and
 * load-more. Tab selection, refresh and load-more each update mPage and mType and then call
 * getData, which posts the key, page and page size. The reply either replaces the list for page 1
 * or appends to it; replies that no longer match mPage and mType are dropped. The "data" argument
 * can preselect a tab, and tapping a row opens greatMasteActivity with that row's master_id.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.greatMasteActivity;
import com.selsavia.www.adapter.GreatMasteListAdapter;
import com.selsavia.www.bean.GreatMasteListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SubscribeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, TabLayout.OnTabSelectedListener {


    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.great_maste_list_rv)
    RecyclerView greatMasteListRv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    private GreatMasteListAdapter mGreatMasteListAdapter;
    /**
     * Page of the latest request, starting at 1; reset to 1 on refresh and on tab change,
     * incremented on load-more.
     */
    private int mPage = 1;
    private int mSize = 10;
    /**
     * Category key sent as "key"; the empty string stands for the first tab and is also the
     * starting value.
     */
    private String mType = "";
    /**
     * Shared with the adapter and changed in place, so the adapter sees every change.
     */
    ArrayList<GreatMasteListBean.DataBean> mDtaBean = new ArrayList<>();

    @Override
    public void initView(View view) {
        topHeader.setTitle("大师预约");
        topHeader.setLeftBtnVisible();
        tablayout.addTab(tablayout.newTab().setText("综合类"));
        tablayout.addTab(tablayout.newTab().setText("风水类"));
        tablayout.addTab(tablayout.newTab().setText("数字类"));
        tablayout.addTab(tablayout.newTab().setText("姓名类"));
        // The listener is attached before the preselection below, so selecting tab 2 or 3 fires
        // onTabSelected and loads that category.
        tablayout.setOnTabSelectedListener(this);

        final Bundle arguments = getArguments();
        // Arguments are read without a null check, so the fragment must be created with a Bundle.
        String data = arguments.getString("data");
        // "2" picks the third tab and "3" the fourth; any other value leaves the first tab,
        // selected when it was added, in place.
        if (data != null && "2".equals(data)) {
            tablayout.getTabAt(2).select();
        } else if (data != null && "3".equals(data)) {
            tablayout.getTabAt(3).select();
        }
    }

    @Override
    public void initData() {
        initAdapter();
        // The first request uses page 1, size 10 and the empty key.
        getData(mPage, mSize, mType);

    }

    private void initAdapter() {
        mGreatMasteListAdapter = new GreatMasteListAdapter(R.layout.item_subscribe_layout, mDtaBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        greatMasteListRv.setLayoutManager(linearLayoutManager);
        greatMasteListRv.setAdapter(mGreatMasteListAdapter);
        mGreatMasteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's master_id is passed to greatMasteActivity under "id".
                int master_id = mDtaBean.get(position).getMaster_id();
                Intent intent = new Intent(getActivity(), greatMasteActivity.class);
                intent.putExtra("id", master_id);
                startActivity(intent);
            }
        });
    }

    private void getData(final int page, int pageSize, final String type) {
        // Example: after one load-more on the second tab the request carries key "风水", page 2 and
        // pageSize 10.
        OkGo.<GreatMasteListBean>post(ConstantUtils.GET_GREATMASTE_LIST_URL)
                .params("key", type)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new MyBeanCallBack<GreatMasteListBean>(GreatMasteListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(GreatMasteListBean bean) {
                        List<GreatMasteListBean.DataBean> data = bean.getData();
                        // A reply whose page or category no longer matches the current state is
                        // ignored. Example: a refresh sets mPage to 1 and the reply
                        // replaces the list; one load-more sets it to 2 and the next ten items are
                        // appended.
                        if (page != mPage || !type.equals(mType)) {
                            return;
                        }
                        // Page 1 ends the refresh animation and later pages end load-more. The
                        // null checks cover replies that arrive after unbind has cleared the view.
                        if (mPage == 1) {
                            mDtaBean.clear();
                            mDtaBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }

                        } else {
                            mDtaBean.addAll(data);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }

                        }

                        // The adapter is notified after every accepted reply, whether it replaced
                        // or appended.
                        mGreatMasteListAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    public void initPresenter() {
        // Load-more is disabled while the list does not fill the view.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData(mPage, mSize, mType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; a reply for an older page arriving afterwards fails the check in
        // getData and is ignored.
        mPage++;
        getData(mPage, mSize, mType);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs 1 to 3 send their label without its last character, and tab 0 sends an empty key,
        // matching mType's starting value.
        int index = tab.getPosition();
        mPage = 1;
        if (index == 0) {
            mType = "";
        } else if (index == 1) {
            mType = "风水";
        } else if (index == 2) {
            mType = "数字";
        } else if (index == 3) {
            mType = "姓名";
        }
        // The list is not cleared here; it is replaced when the page-1 reply for the new key
        // arrives.
        getData(mPage, mSize, mType);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab triggers no reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


}
