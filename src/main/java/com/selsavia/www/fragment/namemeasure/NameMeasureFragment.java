/*
 * Drives the name-analysis screen. When the page becomes visible or resumes, it fetches the user's
 * saved records and shows up to four of them in a grid. Choosing a record stores its name and id,
 * then asks the server whether that record already has an order. An existing order number leads to
 * getResultData, which fills the four result text views. Otherwise, a user whose mUser_vip is
 * neither null nor "0" gets an automatic payment request, and other users go to the payment screen
 * only after tapping an unlock button. mPrice and mData_id are shared state that the payment steps
 * read.
 */
package com.selsavia.www.fragment.namemeasure;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.IsMeasureBean;
import com.selsavia.www.bean.NameResultBean;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.fragment.BaseFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 姓名测算-页面
 */
public class NameMeasureFragment extends BaseFragment {


    /**
     * ButterKnife fills these fields in onCreateView and sets them to null in onDestroyView, so
     * they can be used only while the view exists.
     */
    @BindView(R.id.user_rc)
    RecyclerView userRc;
    @BindView(R.id.select_user_rl)
    RelativeLayout selectUserRl;
    @BindView(R.id.add_user_rl)
    RelativeLayout addUserRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.xgjs_tv)
    TextView xgjsTv;
    @BindView(R.id.good_tv)
    TextView goodTv;
    @BindView(R.id.qd_tv)
    TextView qdTv;
    @BindView(R.id.qe_luck_tv)
    RelativeLayout qeLuckTv;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.job_luck_tv)
    RelativeLayout jobLuckTv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.ds_yy_tv)
    TextView dsYyTv;
    @BindView(R.id.ds_name_ll)
    LinearLayout dsNameLl;
    /**
     * Returned by ButterKnife.bind and used once in onDestroyView to release the views.
     */
    Unbinder unbinder;
    /**
     * The adapter receives this same list instance, so getUserData clears and refills it in place
     * rather than replacing it. It holds at most four records.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();
    private UserAdminAdapter mUserAdminAdapter;
    /**
     * Read from preferences in initView and sent with the record-list and order-check requests.
     */
    private String mUser_id;
    /**
     * Id of the selected record, 0 until setData runs. goPay, vipPay and pay all send this value.
     */
    private int mData_id;
    /**
     * Filled asynchronously by getPriceData and forwarded to the payment screen as pay_money.
     */
    private String mPrice;
    private String mName;
    /**
     * goPay treats null or "0" as a non-VIP user; any other value leads to vipPay.
     */
    private String mUser_vip;
    /**
     * Last value given to setUserVisibleHint; onResume reloads records only when it is true.
     */
    private boolean mIsShow;
    private Dialog mShowLoading;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_name_measure;
    }

    @Override
    public void initView(View view) {
        initAdapter();
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        mUser_vip = SpUitls.getString(getActivity(), "user_vip");

    }

    @Override
    public void initData() {
        getPriceData();
        // When the caller passes an order number, the result loads straight away without waiting
        // for a record to be selected.
        String order_number = getArguments().getString("order_number");
        LogUtils.e("---------订单号------>"+order_number);
        if (order_number != null) {
            getResultData(order_number);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        LogUtils.e("-------------NameonResume--------->" + mIsShow);
        // Reloading here means records added or changed in an activity started from this page show
        // up when the fragment resumes while visible.
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------NameVisibleHint--------->" + mIsShow);
        // Becoming visible triggers a fresh record load; becoming hidden only updates mIsShow.
        if (isVisibleToUser) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取名字测算价格
     */
    private void getPriceData() {
        OkGo.<PriceBean>get(ConstantUtils
                .GET_PAY_PRICE_URL).params("type", "name")
                .execute(new MyBeanCallBack<PriceBean>(PriceBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PriceBean bean) {
                        PriceBean.DataBean dataBean = bean.getData();
                        // Only the price string is kept; pay forwards it as pay_money.
                        mPrice = dataBean.getPrice();
                    }
                });
    }
    /*
     * 获取用户数据
     * */

    private void getUserData() {

        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                        .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordListBean bean) {
                        // The response can arrive after onDestroyView has nulled the bound views,
                        // so it is dropped when there is no view.
                        if (getView() == null) {
                            return;
                        }
                        List<RecordListBean.DataBean> dataBeanList = bean.getData();
                        mDataBean.clear();
                        // With a null or empty list nothing is selected, and the cleared list
                        // leaves the grid empty after notifyDataSetChanged.
                        if (dataBeanList != null && dataBeanList.size() != 0) {
                            // Only the first four records are kept. For example, a six-record
                            // response keeps indices 0 to 3 and drops 4 and 5.
                            if (dataBeanList.size() > 4) {
                                mDataBean.add(dataBeanList.get(0));
                                mDataBean.add(dataBeanList.get(1));
                                mDataBean.add(dataBeanList.get(2));
                                mDataBean.add(dataBeanList.get(3));
                            } else {
                                mDataBean.addAll(dataBeanList);
                            }
                            // The first record becomes the default selection. goPay(1) then checks
                            // its order status without opening the payment screen for a non-VIP
                            // user.
                            if (mDataBean.size() >= 1) {
                                setData(mDataBean.get(0));
                                mUserAdminAdapter.setPostion(0);
                                goPay(1);
                            }
                        }
                        mUserAdminAdapter.notifyDataSetChanged();
                    }
                });


    }

    private void setData(RecordListBean.DataBean dataBean) {
        // Resets the page to its unpaid state: the two unlock buttons appear and the four result
        // texts hide until getResultData swaps them back.
        qeLuckTv.setVisibility(View.VISIBLE);
        jobLuckTv.setVisibility(View.VISIBLE);
        xgjsTv.setVisibility(View.INVISIBLE);
        goodTv.setVisibility(View.INVISIBLE);
        qdTv.setVisibility(View.INVISIBLE);
        jobTv.setVisibility(View.INVISIBLE);
        mName = dataBean.getName();
        // mName and mData_id become the selection that later order-check and payment requests
        // refer to.
        mData_id = dataBean.getData_id();
        nameTv.setText(mName + "的名字解析");

    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);
        // Uses six columns with vertical scrolling switched off, so the at most four records sit
        // in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(gridLayoutManager);
        userRc.setAdapter(mUserAdminAdapter);
        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap repeats the default-selection steps for the tapped record and moves the
                // highlight to it.
                setData(mDataBean.get(position));
                goPay(1);
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    private void getRecordInfoData(int data_id) {
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL).
                        params("data_id", data_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordInfoBean bean) {

                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has created the view, so the @BindView fields resolve
        // against that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; responses that arrive later depend on their getView() checks.
        unbinder.unbind();
    }


    @OnClick({R.id.select_user_rl, R.id.add_user_rl, R.id.qe_luck_tv, R.id.job_luck_tv, R.id.ds_yy_tv, R.id
            .ds_name_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.add_user_rl:
                // With no saved records, the user is sent to create their own record first;
                // otherwise they go to add another record.
                if (mDataBean.size() == 0) {
                    startActivity(new Intent(getActivity(), AddMyRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));
                }
                break;
            // Both unlock buttons call goPay(0), which, unlike the automatic check on selection,
            // can open the payment screen.
            case R.id.qe_luck_tv:
                goPay(0);
                break;
            case R.id.job_luck_tv:
                goPay(0);
                break;
            case R.id.ds_yy_tv:
            case R.id.ds_name_ll:
                // Both entries open HomeActivity with fixed type and data extras and finish the
                // current activity.
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("data", "3");
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

    /*
     * 是否支付
     * */
    private void goPay(final int i) {
        OkGo.<IsMeasureBean>post(ConstantUtils.IS_MEASURE_URL)
                        .params("user_id", mUser_id)
                        .params("data_id", mData_id)
                        .params("type", "name")
                .execute(new MyBeanCallBack<IsMeasureBean>(IsMeasureBean.class, getActivity()) {
                    @Override
                    public void onSuccess(IsMeasureBean bean) {
                        // A null or empty ordernum means this record has no order yet.
                        String ordernum = bean.getData().getOrdernum();
                        if (ordernum == null || ordernum.equals("")) {
                            if (mUser_vip == null || mUser_vip.equals("0")) {
                                // For a non-VIP user with no order, only an explicit tap (i == 0)
                                // opens payment. An automatic check (i == 1) leaves the unlock
                                // buttons showing.
                                if (i == 0) {
                                    pay();
                                }
                            } else {
                                // Other users get a payment request with pay_type 8 immediately,
                                // whether or not they tapped.
                                vipPay(8);
                            }
                        } else {
                            // An existing order is displayed directly. For example, selecting a
                            // record that already has an order shows its analysis with no payment
                            // step.
                            getResultData(ordernum);
                        }
                    }
                });
    }

    private void vipPay(int i) {
        // user_id is read again from preferences here rather than taken from mUser_id.
        String user_id = SpUitls.getString(getActivity(), "user_id");
        OkGo.<PayBean>post(ConstantUtils.PAY_NAME_URL)
                        .params("user_id", user_id)
                        .params("pay_type", i)
                        .params("data_id", mData_id)
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PayBean bean) {

                        // The response message serves as the order number for fetching the result.
                        getResultData(bean.getMsg());
                    }
                });

    }

    /**
     * 支付
     */
    private void pay() {
        getRecordInfoData(mData_id);
        // Opens the payment selector with the price and the selected record id. The type extra and
        // the stored pay_type preference both carry 12, and the host activity is then finished.
        Intent intent = new Intent(getActivity(), SelectPayTypeActivity.class);
        intent.putExtra("type", 12);
        intent.putExtra("pay_message", "姓名测算");
        intent.putExtra("pay_data", mData_id + "");
        intent.putExtra("pay_money", mPrice);
        SpUitls.setString(getActivity(), "pay_type", "12");
        startActivity(intent);
        getActivity().finish();


    }

    /*
     * 获取测算结果
     * */
    private void getResultData(String order_number) {
        // Each request dismisses its own loading dialog once it finishes.
        final Dialog loading = LoadingView.showLoading(getActivity(), "正在测算");
        mShowLoading = loading;
        OkGo.<NameResultBean>get(ConstantUtils.GET_NAME_DATA_URL)
                        .params("ordernum", order_number)
                .execute(new MyBeanCallBack<NameResultBean>(NameResultBean.class, getActivity()) {
                    @Override
                    public void onSuccess(NameResultBean bean) {
                        // Dismissed before the view check so the dialog closes even when the view
                        // is already gone.
                        LoadingView.dismissLoading(loading);
                        if (getView() == null) {
                            return;
                        }
                        NameResultBean.DataBeanX.InfoBean info = bean.getData().getInfo();
                        // Switches the page into its result state, the reverse of setData: the
                        // unlock buttons are removed and the result texts are shown.
                        qeLuckTv.setVisibility(View.GONE);
                        jobLuckTv.setVisibility(View.GONE);
                        xgjsTv.setVisibility(View.VISIBLE);
                        goodTv.setVisibility(View.VISIBLE);
                        qdTv.setVisibility(View.VISIBLE);
                        jobTv.setVisibility(View.VISIBLE);
                        NameResultBean.DataBeanX.InfoBean.DataBean dataBean = info.getData();
                        // Fills the four result texts from data.info.data: character, advantages,
                        // disadvantages and job.
                        xgjsTv.setText(dataBean.getCharacter());
                        goodTv.setText(dataBean.getAdvantage());
                        qdTv.setText(dataBean.getDisadvantage());
                        jobTv.setText(dataBean.getJob());
                    }

                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(loading);
                    }
                });

    }
}
