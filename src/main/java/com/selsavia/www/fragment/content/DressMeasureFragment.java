/*
 * A fragment for a paid clothing reading that lists up to four of the user's stored records, lets
 * one be selected, and then shows the result text once payment is settled. The user id and VIP
 * flag are read from preferences in initView, the price is fetched in initData, and the record
 * list is refetched whenever the page becomes visible or resumes while visible. Selecting a record
 * feeds isVip, which pays through the VIP endpoint straight away or, for non-VIP users, only on a
 * click on luck_tv opens the payment screen. Either an order number passed in the arguments or the
 * one returned by the VIP payment leads to getResultData, which fills resultTv.
 */
package com.selsavia.www.fragment.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.DressResultBean;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.fragment.BaseFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DressMeasureFragment extends BaseFragment {

    RecyclerView userRc;
    RelativeLayout selectUserRl;
    RelativeLayout addUserRl;
    TextView noLookTv;
    TextView resultTv;
    RelativeLayout luckTv;

    /**
     * Last value passed to setUserVisibleHint, so onResume refetches only for a page the user can
     * currently see.
     */
    private boolean mIsShow;
    private UserAdminAdapter mUserAdminAdapter;
    /**
     * Backing list shared by reference with mUserAdminAdapter, so it is always cleared and
     * refilled in place and never reassigned.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();
    private String mUser_id;
    private String mUser_vip;
    /**
     * Id of the selected record, sent as the payment data and used in both payment paths.
     */
    private int mData_id;
    /**
     * Null until the price request has answered, so a payment screen opened earlier receives a
     * null amount.
     */
    private String mPrice;
    Unbinder unbinder;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_dress_measure;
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
        // An order number in the arguments means payment is already done, so the result is fetched
        // directly without going through selection.
        String orderHumber = getArguments().getString("order_number");
        if (orderHumber != null) {
            getResultData(orderHumber);
        }
    }

    private void getPriceData() {
        GetRequest<PriceBean> tGetRequest = OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL)
                .params("type", "clothes");
        tGetRequest.execute(new MyBeanCallBack<PriceBean>(PriceBean.class, getActivity()) {
            @Override
            public void onSuccess(PriceBean priceBean) {
                PriceBean.DataBean data = priceBean.getData();
                mPrice = data.getPrice();

            }
        });
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onResume() {
        LogUtils.e("-------------NameonResume--------->" + mIsShow);
        // Both this and setUserVisibleHint can trigger getUserData, so the same list may be
        // fetched twice in a row.
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------NameVisibleHint--------->" + mIsShow);
        if (isVisibleToUser) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取档案库数据
     */
    private void getUserData() {
        PostRequest<RecordListBean> tPostRequest = OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", mUser_id);
        tPostRequest.execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
            @Override
            public void onSuccess(RecordListBean recordListBean) {
                List<RecordListBean.DataBean> data = recordListBean.getData();
                mDataBean.clear();
                // The list is capped at four entries: with 7 records only indices 0 to 3 are kept,
                // and with 3 records all three are added.
                if (data != null && data.size() != 0)
                    if (data.size() > 4) {
                        mDataBean.add(data.get(0));
                        mDataBean.add(data.get(1));
                        mDataBean.add(data.get(2));
                        mDataBean.add(data.get(3));
                    } else {
                        mDataBean.addAll(data);
                    }

                // The first record becomes the selection automatically, which for a VIP user also
                // starts a VIP payment through isVip(1).
                if (mDataBean.size() >= 1) {
                    mData_id = mDataBean.get(0).getData_id();
                    isVip(1);
                    mUserAdminAdapter.setPostion(0);
                }
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);
        // Six spans with vertical scrolling turned off, so every entry is laid out at once inside
        // the page.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(manager);
        userRc.setAdapter(mUserAdminAdapter);

        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The earlier result belongs to the previously selected record, so the view
                // returns to its unpaid state before the new selection is evaluated.
                mData_id = mDataBean.get(position).getData_id();
                resultTv.setVisibility(View.GONE);
                noLookTv.setVisibility(View.VISIBLE);
                luckTv.setVisibility(View.VISIBLE);
                isVip(1);
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run only once per bind, because the binding throws IllegalStateException on a
        // second unbind.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_user_rl:
                Intent intent = new Intent(getActivity(), RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.add_user_rl:
                // With no records the user is sent to AddMyRecordActivity, and otherwise to
                // AddRecordActivity.
                if (mDataBean.size() == 0) {
                    Intent addRecord = new Intent(getActivity(), AddMyRecordActivity.class);
                    startActivity(addRecord);
                } else {
                    Intent addIntent = new Intent(getActivity(), AddRecordActivity.class);
                    startActivity(addIntent);
                }
                break;
            case R.id.luck_tv:
                isVip(0);
                break;
        }

    }

    /**
     * A non-null VIP flag other than "0" pays immediately whatever initType is; otherwise only
     * initType 0, the luck_tv click, opens the payment screen. So for a non-VIP user, isVip(1)
     * after a selection does nothing.
     */
    private void isVip(int initType) {
        if (mUser_vip != null && !mUser_vip.equals("0")) {
            vipPay(8);
        } else {
            if (initType == 0) {
                pay();
            }
        }
    }

    /**
     * 支付
     */
    private void pay() {
        getRecordInfoData(mData_id);
        // The host activity is finished after starting the payment screen, and the type 15 is
        // passed in the intent and also stored under "pay_type" in preferences.
        Intent intent = new Intent(getActivity(), SelectPayTypeActivity.class);
        intent.putExtra("type", 15);
        intent.putExtra("pay_message", "穿衣测算");
        intent.putExtra("pay_data", mData_id + "");
        intent.putExtra("pay_money", mPrice);
        SpUitls.setString(getActivity(), "pay_type", "15");
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * 会员支付，成功后用返回的订单号获取结果
     */
    private void vipPay(int payType) {
        // The date is sent as yyyyMMdd from the current clock, for example 20240105 for January 5,
        // 2024.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        PostRequest<PayBean> tPostRequest = OkGo.<PayBean>post(ConstantUtils.PAY_DRESS_URL)
                .params("user_id", mUser_id)
                .params("pay_type", payType)
                .params("data_id", mData_id)
                .params("date", df.format(date));
        tPostRequest.execute(new MyBeanCallBack<PayBean>(PayBean.class, getActivity()) {
            @Override
            public void onSuccess(PayBean payBean) {
                // The response's msg field is taken to be the order number and passed directly to
                // getResultData.
                String msg = payBean.getMsg();
                getResultData(msg);
            }
        });
    }

    /**
     * 获取订单详情数据
     */
    private void getResultData(String orderHumber) {
        LogUtils.e("--------订单号------->" + orderHumber);
        PostRequest<DressResultBean> tGetRequest = OkGo.<DressResultBean>post(ConstantUtils.GET_DRESS_DATA_URL)
                .params("ordernum", orderHumber);
        tGetRequest.execute(new MyBeanCallBack<DressResultBean>(DressResultBean.class, getActivity()) {
            @Override
            public void onSuccess(DressResultBean dressResultBean) {
                // The binding nulls resultTv on unbind, so a response arriving after the view is
                // destroyed returns here instead of touching cleared views.
                if (resultTv == null) {
                    return;
                }
                // Showing the colour text hides both the not-viewed label and the luck_tv button,
                // the reverse of what a new selection does.
                DressResultBean.DataBeanX.InfoBean info = dressResultBean.getData().getInfo();
                resultTv.setVisibility(View.VISIBLE);
                resultTv.setText(info.getData().getColor());
                noLookTv.setVisibility(View.GONE);
                luckTv.setVisibility(View.GONE);

            }
        });
    }

    private void getRecordInfoData(int data_id) {
        PostRequest<RecordInfoBean> tPostRequest = OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", data_id);
        tPostRequest.execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {
            @Override
            public void onSuccess(RecordInfoBean recordInfoBean) {
            }
        });

    }
}
