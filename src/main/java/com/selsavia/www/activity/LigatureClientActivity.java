/*
 * Lets the user pick two people, then either pays for a connection between them or requests it
 * directly, and lists earlier connections page by page. initView reads the stored user id that
 * every request sends and wires the list; initData loads page one. Pull-to-refresh and load-more
 * move mPager and reload through getLineHistorList. Picking a person starts RecordActivity, whose
 * result stores the id and fetches that person's picture and name. The go button then opens the
 * payment screen or places the order and opens LigatureClientResultActivity, and long-pressing a
 * history row offers its removal.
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

public class LigatureClientActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Stored user id, sent as user_id with the history, price, pay and connect requests.
     */
    private String mUser_id;
    /**
     * Ids returned by RecordActivity for the first and second person; 0 means none has been chosen
     * yet and blocks the go button.
     */
    private int mOneData_id;
    private int mTwoData_id;
    private LigatureClientAdapter mLigatureClientAdapter;
    /**
     * Price text from the last price lookup, passed on to the payment screen.
     */
    private String mPrice;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is then notified.
     */
    private ArrayList<LineHistoryBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * Page currently shown, starting at 1: refresh resets it and load-more raises it. mSize is the
     * page size sent with each request.
     */
    private int mPager=1;
    private int mSize=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.activity_ligature_client;
    }

    @Override
    public void initView() {
        topHeader.setTitle("客户连线");
        mUser_id = SpUitls.getString(this, "user_id");
        initAdapter();
    }

    @Override
    public void initData() {
        // Loads the first page, since mPager starts at 1.
        getLineHistorList(mPager,mSize);
    }

    /**
     * The requested page decides replace or append. A later page that no longer matches mPager
     * when the response arrives is dropped.
     */
    private void getLineHistorList(final int page, int pageSize){
        OkGo.<LineHistoryBean>post(ConstantUtils.GET_LINE_HISTORY_URL)
                .params("user_id",mUser_id)
                .params("type","client")
                .params("page",page)
                .params("pageSize",pageSize)
                .execute(new MyBeanCallBack<LineHistoryBean>(LineHistoryBean.class,this) {
                    @Override
                    public void onSuccess(LineHistoryBean bean) {
                        List<LineHistoryBean.DataBean> data = bean.getData();
                        // Page 1 replaces the whole list, which is how both refresh and the reload
                        // after a removal drop older rows.
                        if (page==1) {
                            mDataBean.clear();
                            mDataBean.addAll(data);
                            // The layout field is null once the bindings are cleared, so a
                            // response arriving after that skips the finish call.
                            if(mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        }else{
                            if (page==mPager) {
                                mDataBean.addAll(data);
                            }
                            // finishLoadMore runs even when the page was dropped, so the load-more
                            // indicator still stops.
                            if(mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Runs after either branch; for example, a second page of 10 rows added to
                        // 10 existing ones leaves 20.
                        mLigatureClientAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initAdapter() {
        mLigatureClientAdapter = new LigatureClientAdapter(R.layout.item_ligatureclient_layout, mDataBean);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mLigatureClientAdapter);
        mLigatureClientAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the result screen for that row's order number.
                Intent intent=new Intent(LigatureClientActivity.this,LigatureClientResultActivity.class);
                intent.putExtra("order_number",mDataBean.get(position).getOrdernum());
                startActivity(intent);
            }
        });
        mLigatureClientAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showWXDiglog(mDataBean.get(position).getOrdernum());
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    /**
     * Shows a centered removal dialog for one order number; tapping mTipTitle sends the removal
     * request.
     */
    public void showWXDiglog(final String orderNum) {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_remove_layout, null);
        view.findViewById(R.id.mTipTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGo.<ToastBean>post(ConstantUtils.REMOVE_LINE_HISTORY_URL)
                        .params("ordernum",orderNum)
                        .execute(new MyBeanCallBack<ToastBean>(ToastBean.class,LigatureClientActivity.this) {
                            @Override
                            public void onSuccess(ToastBean bean) {
                                // The dialog closes only on success; page 1 is then reloaded so
                                // the removed row disappears.
                                dialog.dismiss();
                                ToastView("删除成功");
                                mPager=1;

                                getLineHistorList(mPager,mSize);
                            }
                        });
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Without a window the dialog is never shown.
        if (window == null) return;
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    public void initEvent() {
        // Load-more is not triggered while the list is shorter than the screen, so a short first
        // page does not ask for page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }


    @OnClick({R.id.item_icon_one, R.id.item_icon_two, R.id.go_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_icon_one:
                Intent intent = new Intent(getActivity(), RecordActivity.class);
                // Request codes 101 and 102 tell onActivityResult which slot the returned id
                // fills.
                startActivityForResult(intent, 101);
                break;
            case R.id.item_icon_two:
                Intent twoIntent = new Intent(getActivity(), RecordActivity.class);
                startActivityForResult(twoIntent, 102);
                break;
            case R.id.go_tv:
                // Both ids must be non-zero; for example, if only the first person has been
                // chosen, mTwoData_id is still 0 and the prompt is shown.
                if (mOneData_id == 0 | mTwoData_id == 0) {
                    ToastView("请选择连线人");
                } else {
                    getPriceData();
                }

                break;
        }
    }

    private void getPriceData() {
        String user_vip = SpUitls.getString(this, "user_vip");
        // Non-VIP users have to look up the price first
        if (user_vip == null||user_vip.equals("0")) {
            OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL)
                    .params("type", "client")
                    .params("user_id", mUser_id)
                    .execute(new MyBeanCallBack<PriceBean>(PriceBean.class, getActivity()) {
                        @Override
                        public void onSuccess(PriceBean bean) {
                            PriceBean.DataBean data = bean.getData();
                            // The price arrives as text and is parsed as a double; for example,
                            // "0.00" gives 0, so the order is placed at once with pay_type 3
                            // instead of going through payment.
                            mPrice = data.getPrice();
                            if (Double.valueOf(mPrice) > 0) {
                                goPay();
                            } else {
                                getData(3);
                            }
                        }
                    });
        }else{
            // A stored VIP value other than "0" skips the price lookup and orders with pay_type 8.
            getData(8);
        }
    }

    /**
     * Places the order for the two chosen ids with the device's current date formatted as
     * yyyyMMdd. On success it opens the result screen, using the response message as the order
     * number.
     */
    private void getData(int payType) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        OkGo.<PayBean>post(ConstantUtils.PAY_CLIENT_URL)
                .params("user_id", mUser_id)
                .params("pay_type", payType)
                .params("data_id", mOneData_id)
                .params("data_id1", mTwoData_id)
                .params("date", sdf.format(date))
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
                    @Override
                    public void onSuccess(PayBean bean) {
                        Intent intent = new Intent(LigatureClientActivity.this, LigatureClientResultActivity.class);
                        intent.putExtra("order_number", bean.getMsg());
                        startActivity(intent);
                    }
                });
    }

    private void goPay() {
        Intent intent = new Intent(getActivity(), SelectPayTypeActivity.class);
        // The payment screen gets type 13, the label, both ids joined by a hyphen and the price;
        // for example, ids 5 and 9 give pay_data "5-9". The same type is also stored under
        // pay_type.
        intent.putExtra("type", 13);
        intent.putExtra("pay_message", "客户连线");
        intent.putExtra("pay_data", mOneData_id + "-" + mTwoData_id);
        intent.putExtra("pay_money", mPrice);
        SpUitls.setString(getActivity(), "pay_type", "13");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 picks the first person, 102 the second
        if (requestCode == 101) {
            // A result without data, such as a cancelled pick, leaves the previous choice
            // untouched.
            if (data == null) return;
            // A missing id extra gives 0, which keeps the go button blocked.
            mOneData_id = data.getIntExtra("id", 0);
            getRecordInfoData(101, mOneData_id);
        } else if (requestCode == 102) {
            if (data == null) return;
            mTwoData_id = data.getIntExtra("id", 0);
            getRecordInfoData(102, mTwoData_id);
        }
    }

    /**
     * Fetches the chosen person's record and fills the slot given by type: 101 updates the first
     * picture and name, and any other value updates the second.
     */
    private void getRecordInfoData(final int type, int mData_id) {
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", mData_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, this) {
                    @Override
                    public void onSuccess(RecordInfoBean bean) {
                        RecordInfoBean.DataBean data = bean.getData();
                        if (type == 101) {
                            // Image paths that already start with http load as they are; others
                            // get IMG_IP prefixed.
                            if (data.getImage_url().startsWith("http")) {
                                Glide.with(LigatureClientActivity.this).load(data.getImage_url()).into(itemIconOne);
                            } else {
                                Glide.with(LigatureClientActivity.this).load(ConstantUtils.IMG_IP + data.getImage_url()).into(itemIconOne);
                            }
                            userNameTv.setText(data.getName());
                            settTextIcon(userNameTv, data.getGender());
                        } else {
                            if (data.getImage_url().startsWith("http")) {
                                Glide.with(LigatureClientActivity.this).load(data.getImage_url()).into(itemIconTwo);
                            } else {
                                Glide.with(LigatureClientActivity.this).load(ConstantUtils.IMG_IP + data.getImage_url()).into(itemIconTwo);
                            }
                            userNameTvTwo.setText(data.getName());
                            settTextIcon(userNameTvTwo, data.getGender());
                        }
                    }
                });
    }

    /**
     * Puts a gender icon to the left of the text, with icon_074 for gender 1 and icon_096 for any
     * other value, plus 5 pixels of padding.
     */
    public void settTextIcon(TextView textView, int gender) {
        Drawable genderIcon;
        if (gender == 1) {
            genderIcon = getResources().getDrawable(R.mipmap.icon_074);
        } else {
            genderIcon = getResources().getDrawable(R.mipmap.icon_096);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(genderIcon, null, null, null);
        textView.setCompoundDrawablePadding(5);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, which replaces the list.
        mPager=1;
        getLineHistorList(mPager,mSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPager is raised before the request, so the response matches it and is appended unless a
        // later refresh or load changes mPager first.
        mPager++;
        getLineHistorList(mPager,mSize);
    }
}
