/*
 * Lists masters in a two-column grid with pull-to-refresh and load-more paging. initData builds
 * the adapter and fetches page 1; refresh resets mPage to 1 and load-more increments it, and each
 * fetch posts page and pageSize. The reply handler uses the current mPage to decide between
 * replacing the list and ending the refresh, or appending and ending the load-more. Tapping a card
 * opens greatMasteActivity with that master's id.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.GreatMasteListAdapter;
import com.selsavia.www.bean.GreatMasteListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class greatMasteListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.great_maste_list_rv)
    RecyclerView mGreatMasteListRv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private GreatMasteListAdapter mGreatMasteListAdapter;
    /**
     * This 1-based page counter is shared by refresh, load-more and the reply handler.
     */
    private int mPage = 1;
    /**
     * Sent as pageSize with every request; no shown code assigns it again.
     */
    private int mSize = 10;

    /**
     * This is the same list instance the adapter displays, so it is only changed in place.
     */
    ArrayList<GreatMasteListBean.DataBean>mDtaBean  = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.activity_great_maste_list;
    }

    @Override
    public void initView() {

        mTopHeader.setTitle("大师预约");
    }

    @Override
    public void initData() {
        // The adapter is created first because the reply handler calls notifyDataSetChanged on it.
        initAdapter();
        getData(mPage,mSize);
    }

    private void initAdapter() {
        mGreatMasteListAdapter = new GreatMasteListAdapter(R.layout.item_great_maste_list_layout, mDtaBean);
        GridLayoutManager manager = new GridLayoutManager(this,2);
        mGreatMasteListRv.setLayoutManager(manager);
        mGreatMasteListRv.setAdapter(mGreatMasteListAdapter);

        mGreatMasteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mDtaBean directly, since it holds the same items the adapter
                // shows.
                int master_id  = mDtaBean.get(position).getMaster_id();
                Intent intent = new Intent(getActivity(), greatMasteActivity.class);
                intent.putExtra(greatMasteActivity.ID,master_id);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {
        // Load-more is not triggered while the items do not fill the screen, so a short first page
        // does not start page 2 by itself.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * The parameters shadow the fields of the same names. The request uses the parameters, but the
     * reply handler reads the field.
     */
    private void getData(int mPage, int mSize) {

        PostRequest<GreatMasteListBean> request = OkGo.<GreatMasteListBean>post(ConstantUtils.GET_GREATMASTE_LIST_URL)
                .params("page",mPage)
                .params("pageSize",mSize);

                request.execute(new MyBeanCallBack<GreatMasteListBean>(GreatMasteListBean.class,this) {
                    @Override
                    public void onSuccess(GreatMasteListBean bean) {

                        List<GreatMasteListBean.DataBean> data = bean.getData();

                        // Reads the field at reply time. Example: after a refresh mPage is 1, so
                        // the list is replaced and the refresh indicator stops; after two
                        // load-mores mPage is 3, so page 3 is appended and load-more finishes.
                        if (greatMasteListActivity.this.mPage==1){
                            mDtaBean.clear();
                            mDtaBean.addAll(data);
                            // The binding's unbind sets this field to null, so a reply arriving
                            // after that skips the finish call.
                            if(mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        }else {
                            mDtaBean.addAll(data);
                            if(mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mGreatMasteListAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getData(mPage,mSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, for example from 1 to 2, so page 2 is asked for next.
        mPage++;
        getData(mPage,mSize);
    }
}
