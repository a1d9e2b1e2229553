/*
 * Runs a staff connection page: a pageable list of earlier connection records and a form that
 * pairs two people and starts a paid or free connection. Pages are loaded into mDataBean, which
 * backs the adapter; pull-to-refresh resets mPager to 1 and load-more advances it. Tapping either
 * icon opens RecordActivity, and the returned id is stored in mOneData_id or mTwoData_id and its
 * record fetched to fill that slot. go_tv requires both ids, then getPriceData either opens
 * SelectPayTypeActivity or calls getData, which posts the order and opens
 * LigatureStaffResuktActivity with the returned message as order number.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.LigatureClientAdapter;
import com.selsavia.www.bean.LineHistoryBean;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 *  员工连线
 */
public class LigatureStaffActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Read from SpUitls under user_id in initView and sent with every list, price and pay request.
     */
    private String mUser_id;
    /**
     * Only getLineHistorList's callback changes this list, clearing it for page 1 and appending
     * otherwise; item clicks index into it by adapter position.
     */
    private ArrayList<LineHistoryBean.DataBean> mDataBean = new ArrayList<>();
    private LigatureClientAdapter mLigatureClientAdapter;
    /**
     * Pages count from 1, with mSize fixing 10 rows per page; onRefresh and a successful delete
     * reset mPager to 1, onLoadMore increments it before requesting.
     */
    private int mPager = 1;
    private int mSize = 10;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.item_icon_one)
    ImageView itemIconOne;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.item_icon_two)
    ImageView itemIconTwo;
    @BindView(R.id.user_name_tv_two)
    TextView userNameTvTwo;
    @BindView(R.id.go_tv)
    TextView goTv;
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;


    @Override
    public int getResId() {
        return R.layout.activity_ligature_staff;
    }

    @Override
    public void initView() {

        topHeader.setTitle("员工连线");
        mUser_id = SpUitls.getString(this, "user_id");

        initAdapter();
    }

    @Override
    public void initData() {
        getLineHistorList(mPager,mSize);
    }

    /**
     * Sends user_id, type staff, page and pageSize; only a success callback is supplied here, so a
     * failed request changes neither the list nor the refresh indicators.
     */
    private void getLineHistorList(final int page,int pageSize) {

        OkGo.<LineHistoryBean>post(ConstantUtils.GET_LINE_HISTORY_URL)
                .params("user_id",mUser_id)
                .params("type","staff")
                .params("page",page)
                .params("pageSize",pageSize)
                .execute(new MyBeanCallBack<LineHistoryBean>(LineHistoryBean.class, this) {
                    @Override
                    public void onSuccess(LineHistoryBean lineHistoryBean) {

                        List<LineHistoryBean.DataBean> data = lineHistoryBean.getData();

                        // This checks the requested page, not the field mPager. A later page that
                        // no longer matches mPager (a reload started while it was pending) is
                        // dropped.
                        if (page == 1) {
                            // Page 1 replaces the whole list, as after a delete or
                            // pull-to-refresh, so rows from earlier pages don't linger; the null
                            // checks skip finishing when the layout field has been cleared.
                            mDataBean.clear();
                            mDataBean.addAll(data);

                            if (mSmartRefreshLayout != null) {

                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            if (page == mPager) {
                                mDataBean.addAll(data);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mLigatureClientAdapter.notifyDataSetChanged();
                    }
                });

    }

    private void initAdapter() {

        mLigatureClientAdapter = new LigatureClientAdapter(R.layout.item_ligatureclient_layout,
                mDataBean);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mLigatureClientAdapter);


        //item点击
        mLigatureClientAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mDataBean directly, so the adapter's rows and this list must
                // stay in the same order; the ordernum goes under the same order_number key that
                // getData uses.
                Intent intent = new Intent(LigatureStaffActivity.this,
                        LigatureStaffResuktActivity.class);
                intent.putExtra("order_number",
                        mDataBean.get(position).getOrdernum());
                startActivity(intent);
            }
        });


        // Returning true marks the long press as handled, so the plain item click does not also
        // fire.
        mLigatureClientAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showWXDiglog(mDataBean.get(position).getOrdernum());

                return true;
            }
        });

    }

    /**
     * Builds a centered dialog from dialog_remove_layout whose mTipTitle view, when tapped,
     * deletes orderNum and on success reloads from page 1; if the dialog has no window it returns
     * before show, and nothing appears.
     */
    public void showWXDiglog(String orderNum) {
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_remove_layout, null);
        final View mTipTitle = inflate.findViewById(R.id.mTipTitle);

        //删除连线记录
        mTipTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                OkGo.<ToastBean>post(ConstantUtils.REMOVE_LINE_HISTORY_URL)
                        .params("ordernum", orderNum)
                        .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, LigatureStaffActivity.this) {
                            @Override
                            public void onSuccess(ToastBean toastBean) {
                                dialog.dismiss();
                                ToastView("删除成功");

                                // Resetting to 1 makes the reload replace the list instead of
                                // appending, so the deleted row disappears.
                                mPager=1;
                                getLineHistorList(mPager, mSize);
                            }
                        });

            }
        });


        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();

        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {

        // A first page too short to fill the screen therefore can't trigger a request for page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 0, both the field default and getIntExtra's fallback, means no record has been chosen for
     * that slot yet.
     */
    private int mOneData_id;
    private int mTwoData_id;

    @OnClick({R.id.item_icon_one, R.id.item_icon_two, R.id.go_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_icon_one:
                // The request code, 101 or 102, tells onActivityResult which slot the chosen
                // record fills.
                startActivityForResult(new Intent(getActivity(), RecordActivity.class), 101);
                break;
            case R.id.item_icon_two:


                startActivityForResult(new Intent(getActivity(), RecordActivity.class), 102);
                break;
            case R.id.go_tv:
                // The non-short-circuit | still yields true when either id is 0, so ids 5 and 0
                // show the prompt and only two non-zero ids reach pricing.
                if (mOneData_id == 0 | mTwoData_id == 0) {
                    ToastView("请选择连线人");
                } else {
                    getPriceData();
                }
                break;

        }
    }

    private String mPrice;

    /**
     * A user_vip that is null or 0 fetches the staff price first; any other value, such as 1, goes
     * straight to getData(8).
     */
    private void getPriceData() {
        //会员状态
        String userVip = SpUitls.getString(LigatureStaffActivity.this, "user_vip");

        if (userVip == null || userVip.equals("0")) {

            OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL)
                    .params("type", "staff")
                    .params("user_id", mUser_id)
                    .execute(new MyBeanCallBack<PriceBean>(PriceBean.class, getActivity()) {
                        @Override
                        public void onSuccess(PriceBean o) {

                            //价格等
                            PriceBean.DataBean data = o.getData();
                            mPrice = data.getPrice();

                            // The price string is parsed as a double: 19.9 opens the payment
                            // screen while 0 or 0.00 calls getData(3); a non-numeric value makes
                            // Double.valueOf throw NumberFormatException.
                            if (Double.valueOf(mPrice) > 0) {
                                goPay();
                            } else {
                                getData(3);
                            }

                        }
                    });
        } else {

            getData(8);
        }
    }

    /**
     * Posts the user, payType and both selected ids with the current local date as eight digits
     * (year, month, day), then opens the result page using the response msg as its order number.
     */
    private void getData(int payType) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());
        String format = formatter.format(curDate);

        OkGo.<PayBean>post(ConstantUtils.PAY_STAFF_URL)
                .params("user_id", mUser_id)
                .params("pay_type", payType)
                .params("data_id", mOneData_id)
                .params("data_id1", mTwoData_id)
                .params("date", format)
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
                    @Override
                    public void onSuccess(PayBean payBean) {

                        Intent intent = new Intent(LigatureStaffActivity.this,
                                LigatureStaffResuktActivity.class);
                        intent.putExtra("order_number",
                                payBean.getMsg());
                        startActivity(intent);
                    }
                });
    }

    /**
     * pay_data joins both ids with a dash, so ids 12 and 34 give 12-34, and pay_type 14 is saved
     * in SpUitls before the payment screen starts.
     */
    private void goPay() {
        Intent intent = new Intent(getActivity(), SelectPayTypeActivity.class);
        intent.putExtra("type", 14);
        intent.putExtra("pay_message", "员工连线");
        intent.putExtra("pay_data", mOneData_id + "-" + mTwoData_id);
        intent.putExtra("pay_money", mPrice);
        SpUitls.setString(getActivity(), "pay_type", "14");
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null Intent matter; resultCode is not checked, and a
        // null Intent keeps the slot's previous id.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            //判空操作
            if (data == null) {
                return;
            }

            mOneData_id = data.getIntExtra("id", 0);

            // The id is stored before the fetch, so go_tv sees it even if the record request
            // fails.
            getRecordInfoData(101, mOneData_id);
        } else if (requestCode == 102) {
            //判空操作
            if (data == null) {
                return;
            }

            mTwoData_id = data.getIntExtra("id", 0);

            getRecordInfoData(102, mTwoData_id);
        }
    }


    /**
     * type 101 fills the first slot and any other value the second; image paths follow the same
     * http-or-IMG_IP rule as the list results.
     */
    private void getRecordInfoData(int type, int data_id) {

        OkGo
                .<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", data_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, this) {
                    @Override
                    public void onSuccess(RecordInfoBean recordInfoBean) {

                        RecordInfoBean.DataBean data = recordInfoBean.getData();


                        if (type == 101) {

                            String image_url = data.getImage_url();
                            if (image_url.startsWith("http")) {
                                Glide.with(LigatureStaffActivity.this).
                                        load(data.getImage_url()).into(itemIconOne);
                            } else {
                                Glide.with(LigatureStaffActivity.this).
                                        load(ConstantUtils.IMG_IP + data.getImage_url()).into(itemIconOne);
                            }


                            userNameTv.setText(data.getName());
                            settTextIcon(userNameTv, data.getGender());

                        } else {

                            String image_url = data.getImage_url();
                            if (image_url.startsWith("http")) {
                                Glide.with(LigatureStaffActivity.this).
                                        load(data.getImage_url()).into(itemIconTwo);
                            } else {
                                Glide.with(LigatureStaffActivity.this).
                                        load(ConstantUtils.IMG_IP + data.getImage_url()).into(itemIconTwo);
                            }

                            userNameTvTwo.setText(data.getName());
                            settTextIcon(userNameTvTwo, data.getGender());
                        }

                    }
                });

    }


    /**
     * Gender 1 gives icon_074 and any other value icon_096, drawn at intrinsic size with 5 px
     * padding.
     */
    public void settTextIcon(TextView textView, int sex) {
        Drawable drawable;
        if (sex == 1) {
            drawable = getResources().getDrawable(R.mipmap.icon_074);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_096);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(5);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Resetting first makes the callback take the page-1 branch and replace the list.
        mPager = 1;
        getLineHistorList(mPager, mSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the callback's page == mPager check passes for this
        // page; from page 2 this asks for page 3.
        mPager++;
        getLineHistorList(mPager, mSize);
    }
}
