/*
 * Shows a paged list of SharHolderBean.DataBean rows, fetched by POST for the stored user, with
 * pull-to-refresh and load-more. initData builds the adapter over the shared dataBean list, reads
 * user_id from SpUitls and requests page 1. onRefresh resets mPager to 1 and onLoadMore increments
 * it, and each then calls getData. The callback replaces or appends rows in dataBean and notifies
 * the adapter. The adapter must exist before the first response arrives, because onSuccess calls
 * notifyDataSetChanged on it.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.ShareholderAdapter;
import com.selsavia.www.bean.SharHolderBean;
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

public class ShareholderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    HeadTitleLinearView mTopHeader;
    RecyclerView mShareholderRv;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView mRvBcIv;
    private ShareholderAdapter mShareholderAdapter;
    /**
     * mPager is the last page requested and starts at 1. mSize is the page size, sent as pageSize.
     */
    private int mPager = 1;
    private int mSize = 10;
    private int mUser_id;
    /**
     * dataBean is the same list the adapter displays, so each response changes it in place and
     * then notifies the adapter instead of supplying a new list.
     */
    private ArrayList<SharHolderBean.DataBean> dataBean = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.activity_shareholder;
    }


    @Override
    public void initView() {
        mTopHeader.setTitle("管理奖励");
    }

    @Override
    public void initData() {
        initAdapter();
        // user_id is stored as a string and parsed to an int here. It must be read before getData,
        // which sends it as a parameter.
        mUser_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
        getData(mPager, mSize);
    }

    /**
     * pager is final so the callback can compare the page it requested with mPager when the
     * response arrives.
     */
    private void getData(final int pager, int size) {
        OkGo.<SharHolderBean>post(ConstantUtils.SHARING_HOLDER_URL)
                .params("user_id", mUser_id)
                .params("page", pager)
                .params("pageSize", size)
                .execute(new MyBeanCallBack<SharHolderBean>(SharHolderBean.class, this) {
                    @Override
                    public void onSuccess(SharHolderBean sharHolderBean) {
                        List<SharHolderBean.DataBean> data = sharHolderBean.getData();
                        // The pager value the request was sent with decides replace or append. A
                        // later page that no longer matches mPager is dropped.
                        if (pager == 1) {
                            dataBean.clear();
                            dataBean.addAll(data);
                            // The null checks cover the case where the refresh layout field was
                            // cleared before the response came back.
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            if (pager == mPager) {
                                dataBean.addAll(data);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mShareholderAdapter.notifyDataSetChanged();
                    }
                });


    }

    private void initAdapter() {
        mShareholderAdapter = new ShareholderAdapter(R.layout.item_sharing_center_layout, dataBean);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mShareholderRv.setLayoutManager(manager);
        mShareholderRv.setAdapter(mShareholderAdapter);
        mShareholderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
        // immediately trigger a request for page 2.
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
        // Example: after two load-mores mPager is 3. A pull-to-refresh then resets it to 1, so a
        // late reply for page 3 no longer matches mPager and is dropped.
        mPager++;
        getData(mPager, mSize);
    }
}
