/*
 * Shows a paged feed of posts with follow buttons, pull-to-refresh and load-more. Every path
 * (onResume, refresh, load-more, follow and unfollow) sets page and then calls getDynamicInfo.
 * That method posts the user id and page, then on success replaces the list for page 1 or appends
 * for later pages, ends the matching animation and notifies the adapter. The adapter was built on
 * mDataBean, so that list is changed in place, never reassigned. Each item's follow button chooses
 * follow or unfollow from that item's attention flag.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.CircleTwoInfoActivity;
import com.selsavia.www.activity.MyCircleActivity;
import com.selsavia.www.activity.SendPostActivity;
import com.selsavia.www.adapter.CircleAdapter;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 动态
 */

public class CircleTwoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    Unbinder unbinder;
    ImageView sendIv;
    ImageView aboutMyIv;
    RecyclerView circleRv;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Read in initView and sent with every feed, follow and unfollow request.
     */
    private String mUser_id;
    /**
     * The page last requested, starting at 1. A response for page 1 replaces the list, and a
     * response for a higher page appends to it.
     */
    private int page = 1;
    private CircleAdapter mCircleAdapter;
    /**
     * The list object handed to CircleAdapter, so it must be cleared and refilled in place for the
     * adapter to see changes.
     */
    private ArrayList<DynamicBean.DataBean> mDataBean = new ArrayList<>();

    @Override
    public void onResume() {
        // Fetches from page 1, replacing the list.
        page = 1;
        // This runs on every return to the fragment, so leaving and coming back drops any pages
        // loaded beyond the first. It relies on mCircleAdapter already existing when the response
        // arrives.
        getDynamicInfo();
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_circle_two;
    }

    @Override
    public void initView(View rootView) {
        // Read once here, so a stored user_id that changes afterwards is not picked up until
        // initView runs again.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // The adapter receives mDataBean itself, which is why getDynamicInfo edits that list
        // rather than assigning a new one.
        mCircleAdapter = new CircleAdapter(R.layout.item_circle_layout, mDataBean);
        circleRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        circleRv.setAdapter(mCircleAdapter);
        //Item点击
        mCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CircleTwoInfoActivity.class);
                intent.putExtra("type", 1);
                // position indexes mDataBean directly. The blog id is turned into a String by
                // concatenation, while type is sent as an int.
                intent.putExtra("blog_id", mDataBean.get(position).getBlog_id() + "");
                startActivity(intent);
            }
        });
        //Item中View点击
        mCircleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_circle_gz_tv:
                        // Only attention equal to 1 leads to unfollow. Any other value, such as 0,
                        // sends a follow request.
                        if (1 == mDataBean.get(position).getAttention()) {
                            //如果关注了，就去取消关注
                            goNoGZ(mDataBean.get(position).getUser_id() + "");
                        } else {
                            //如果没有关注，就去关注
                            goGZ(mDataBean.get(position).getUser_id() + "");
                        }
                        break;
                }
            }
        });
    }

    /**
     * 关注
     */
    public void goGZ(String user_id) {
        // Posts the current user id and the author's id. Only onSuccess is overridden here, so a
        // failed request leaves the list and its follow state unchanged.
        OkGo.<ToastBean>post(ConstantUtils.GO_ATTENTION_URL)
                .params("user_id", mUser_id)
                .params("a_user_id", user_id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ToastBean s) {
                        Toast.makeText(mActivity, "关注成功", Toast.LENGTH_SHORT).show();
                        // Reloads from page 1, so the list reflects the new follow
                        // state.
                        page = 1;
                        getDynamicInfo();
                    }
                });

    }

    /**
     * 取消关注
     */
    public void goNoGZ(String user_id) {
        // Same request shape as goGZ, sent to the unfollow URL.
        OkGo.<ToastBean>post(ConstantUtils.GO_NO_ATTENTION_URL)
                .params("user_id", mUser_id)
                .params("a_user_id", user_id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, getActivity()) {

                    @Override
                    public void onSuccess(ToastBean s) {
                        Toast.makeText(mActivity, "已取消关注", Toast.LENGTH_SHORT).show();
                        // Reloads from page 1, the same as after a follow.
                        page = 1;
                        getDynamicInfo();
                    }
                });
    }

    /**
     * 动态列表接口
     */
    private void getDynamicInfo() {
        // Captures the page this request is for, so the response can tell whether page moved on
        // while the request was in flight.
        final int requestPage = page;
        OkGo.<DynamicBean>post(ConstantUtils.BLOG_BLOGLIST)
                .params("user_id", mUser_id)
                .params("page", page)
                .execute(new MyBeanCallBack<DynamicBean>(DynamicBean.class, getActivity()) {
                    @Override
                    public void onSuccess(DynamicBean dynamicBean) {
                        List<DynamicBean.DataBean> data = dynamicBean.getData();
                        // The first-page branch ends a refresh, and any other page ends a
                        // load-more.
                        if (requestPage == 1) {
                            // A stale first-page response is ignored. For example, if a load-more
                            // set page to 2 while this page-1 request was pending, the list is not
                            // cleared, but the refresh animation is still stopped.
                            if (requestPage == page) {
                                mDataBean.clear();
                                mDataBean.addAll(data);
                            }
                            // Guards against a response that arrives after onDestroyView, whose
                            // unbind sets mSmartRefreshLayout to null.
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // Appends only if no newer request has changed page. For example, a
                            // page-3 response that arrives after a refresh reset page to 1 is
                            // dropped.
                            if (requestPage == page) {
                                mDataBean.addAll(data);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Runs even when the data was dropped. An empty data list appends nothing,
                        // while a null one would throw in addAll before this line.
                        mCircleAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initPresenter() {

        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SendPostActivity.class));
            }
        });
        aboutMyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyCircleActivity.class));
            }
        });
        // Load-more stays off while the items do not fill the screen, so a short first page cannot
        // trigger a request for page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(this);
        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds on the view returned by the base class. circleRv, sendIv, aboutMyIv and
        // mSmartRefreshLayout stay null until this line has run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the four view fields. The null check on mSmartRefreshLayout in getDynamicInfo
        // covers responses that arrive afterwards.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //下拉刷新
        page = 1;
        getDynamicInfo();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //上拉加载
        page++;
        // page is advanced before the request, so requestPage captures the new number. For
        // example, 1 becomes 2 and the page-2 response is appended.
        getDynamicInfo();
    }
}
