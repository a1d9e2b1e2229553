/*
 * Shows a three-column grid of other users from the online-list endpoint and lets the user open a
 * paid result screen for one of them. When the fragment becomes visible, or resumes while visible,
 * getUserData loads the signed-in user's profile, picks the opposite gender value and calls
 * getDataList. The reply to getDataList replaces the grid contents. Filters returned by the screen
 * activity that search_tv opens reach onActivityResult, which turns them into another getDataList
 * call. Pull-to-refresh repeats whichever request ran last through mLastQuery. Tapping a cell
 * either posts a pay request and opens OnlineResultActivity with its order number, or sends the
 * user to UserDataInfoActivity, depending on mIsNoInfo.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.OnlineResultActivity;
import com.selsavia.www.activity.OnlineScreenActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.UserDataInfoActivity;
import com.selsavia.www.adapter.OnlineAdapter;
import com.selsavia.www.bean.OnlieListBean;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.select_user_rl)
    RelativeLayout selectUserRl;
    @BindView(R.id.add_user_rl)
    RelativeLayout addUserRl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    /**
     * Mirrors the last setUserVisibleHint value; onResume fetches only while it is true, and
     * onActivityResult clears it.
     */
    private boolean mIsShow;
    /**
     * Read once in initView and sent as user_id by both getUserData and goTo.
     */
    private String mUser_id;
    private OnlineAdapter mOnlineAdapter;
    /**
     * Backing list shared with mOnlineAdapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private ArrayList<OnlieListBean.DataBean> mDataBean = new ArrayList<>();
    /** Arguments of the last list request, repeated by pull-to-refresh. */
    private String[] mLastQuery;
    /**
     * Gate for item clicks, set from the profile image URL in getUserData; it starts true, so taps
     * made before that reply arrives go straight to goTo.
     */
    private boolean mIsNoInfo = true;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_online;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        initAdapter();
        // The value stored under key "user_id" is the one later posted to the profile and pay
        // endpoints.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
    }

    @Override
    public void onResume() {
        LogUtils.e("-------------iconMResume--------->" + mIsShow);
        // When returning from OnlineScreenActivity, onActivityResult runs before onResume and has
        // already cleared mIsShow, so the filtered list it just requested is not overwritten by
        // the default gender list.
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------iconMVisibleHint--------->" + mIsShow);
        // Each time the fragment becomes visible the list is reloaded from the profile, which
        // drops any filters applied earlier.
        if (isVisibleToUser) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getUserData() {
        OkGo.<UserDataBean>post(ConstantUtils.GET_USER_DATA_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class, getActivity()) {
                    @Override
                    public void onSuccess(UserDataBean bean) {
                        UserDataBean.DataBean data = bean.getData();
                        int gender = data.getGender();
                        String image_url = data.getImage_url();
                        // mIsNoInfo becomes false only when the profile image is exactly
                        // "img/icon/logo.png"; any other URL lets item clicks proceed to goTo.
                        if (image_url.equals("img/icon/logo.png")) {
                            mIsNoInfo = false;
                        } else {
                            mIsNoInfo = true;
                        }
                        // Gender 1 requests the list with gender "2"; any other gender, 0
                        // included, requests "1". All other filters are sent empty.
                        if (gender == 1) {
                            //女
                            getDataList("2", "", "", "", "");
                        } else {
                            //男
                            getDataList("1", "", "", "", "");
                        }

                    }
                });
    }

    private void getDataList(String sex, String age, String hightStart, String hightEnd, String city) {
        // Stored before the request is sent, so a refresh started while this call is in flight
        // repeats these same arguments.
        mLastQuery = new String[]{sex, age, hightStart, hightEnd, city};
        OkGo.<OnlieListBean>post(ConstantUtils.GET_ONLINE_URL)
                .params("gender", sex)
                .params("age", age)
                .params("height_start", hightStart)
                .params("height_end", hightEnd)
                .params("city", city)
                .execute(new MyBeanCallBack<OnlieListBean>(OnlieListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(OnlieListBean bean) {
                        List<OnlieListBean.DataBean> data = bean.getData();
                        // The reply replaces the list rather than appending to it, since this grid
                        // has no paging and onLoadMore does nothing.
                        mDataBean.clear();
                        mDataBean.addAll(data);
                        mOnlineAdapter.notifyDataSetChanged();
                        // The binding's unbind sets this field to null, so a reply arriving after
                        // onDestroyView must not touch it. finishRefresh is called on every reply,
                        // whether or not a refresh was in progress.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void initAdapter() {
        mOnlineAdapter = new OnlineAdapter(R.layout.item_online_layout, mDataBean);
        // Three cells per row, and the grid's own vertical scrolling is turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //添加在线列表
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mOnlineAdapter);

        //添加点击
        mOnlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped user's id comes from mDataBean at the same position the adapter drew.
                if (mIsNoInfo) {
                    int yf_user_id = mDataBean.get(position).getUser_id();
                    goTo(yf_user_id);
                } else {
                    // Instead of starting a pay request, a short toast is shown and
                    // UserDataInfoActivity is opened.
                    Toast.makeText(mActivity, "请完善资料后查看", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), UserDataInfoActivity.class));
                }


            }
        });

    }

    private void goTo(final int user_id) {
        // Posts the signed-in id as user_id, the tapped user's id as user_id1, and pay_type 3. The
        // reply's msg is logged and forwarded as order_number, together with the tapped id as
        // yf_user_id.
        OkGo.<PayBean>post(ConstantUtils.PAY_LUCK_MEASURE_URL)
                .params("user_id", mUser_id)
                .params("user_id1", user_id)
                .params("pay_type", 3)
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PayBean bean) {
                        String msg = bean.getMsg();
                        LogUtils.e("--------订单编号--------> " + msg);
                        Intent intent = new Intent(getActivity(), OnlineResultActivity.class);
                        intent.putExtra("order_number", msg);
                        intent.putExtra("yf_user_id", user_id);
                        startActivity(intent);
                    }
                });

    }

    @Override
    public void initPresenter() {
        // Load-more stays off while the grid does not fill the view, and onLoadMore is empty, so
        // only pull-to-refresh has an effect.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which returns the layout inflated from
        // setLayoutId; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.search_tv, R.id.select_user_rl, R.id.add_user_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // Request code 1001 is the one onActivityResult matches when reading the returned
                // filters.
                startActivityForResult(new Intent(getActivity(), OnlineScreenActivity.class), 1001);
                break;
            case R.id.select_user_rl:
                Intent intent = new Intent(getActivity(), RecordActivity.class);
                // RecordActivity receives type 2 from this entry point.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.add_user_rl:
                startActivity(new Intent(getActivity(), AddRecordActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the last list request, keeping its gender and filters.
        if (mLastQuery == null) {
            // Before any list request has run there is nothing to repeat, so the refresh goes
            // through the profile to choose the gender.
            getUserData();
        } else {
            getDataList(mLastQuery[0], mLastQuery[1], mLastQuery[2], mLastQuery[3], mLastQuery[4]);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // Cleared even when no data comes back, so the onResume that follows does not start
            // the default profile-based reload.
            mIsShow = false;
            if (data == null) {
                return;
            }
            String sex = data.getStringExtra("sex");
            String age = data.getStringExtra("age");
            String hight = data.getStringExtra("hight");
            String city = data.getStringExtra("city");
            String sex_id;
            // Sex "男" becomes "1" and "女" becomes "2"; anything else, including a missing extra,
            // becomes "0".
            if (sex != null & "男".equals(sex)) {
                sex_id = "1";
            } else if (sex != null & "女".equals(sex)) {
                sex_id = "2";
            } else {
                sex_id = "0";
            }

            // The height choice becomes a start/end pair: "165" gives 0 to 165, "165-170" gives
            // 165 to 170, and "170" or any other value gives start 170 with an empty end. The age
            // extra is prefixed with "19", so "90" is sent as "1990", and city passes through
            // unchanged.
            if (hight != null & "165".equals(hight)) {
                getDataList(sex_id, "19" + age, "0", "165", city);
            } else if (hight != null & "165-170".equals(hight)) {
                getDataList(sex_id, "19" + age, "165", "170", city);
            } else if (hight != null & "170".equals(hight)) {
                getDataList(sex_id, "19" + age, "170", "", city);
            } else {
                getDataList(sex_id, "19" + age, "170", "", city);
            }
        }
    }
}
