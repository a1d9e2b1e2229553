/*
 * Shows a paged list of downloadable images from the server, lets the user pick a date on a picker
 * that can switch to lunar mode, and sends images not yet bought to a payment screen. initData
 * builds the adapter over mDtaBean and loads page 1. Pull-to-refresh, load-more and the filter
 * button all go through the two getDataData overloads, which differ only in whether they send a
 * birthday parameter. Those overloads share mPager, mDtaBean and the adapter: a page-1 response
 * replaces the list and a later page appends to it. The picker writes mTime, and once it is set,
 * refresh and load-more keep sending it.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.ImageDownloadAdapter;
import com.selsavia.www.bean.ImageDownloadListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.TimeUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ImageDownloadActivity extends BaseActivity  implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.imang_download_et)
    TextView mImangDownloadEt;
    @BindView(R.id.imang_download_zc_tv)
    TextView mImangDownloadZcTv;
    @BindView(R.id.home_name_ll)
    LinearLayout mHomeNameLl;
    @BindView(R.id.imang_download_rv)
    RecyclerView mImangDownloadRv;
    @BindView(R.id.imang_download_dz_iv)
    ImageView mImangDownloadDzIv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_bc_iv)
    ImageView mRvBcIv;

    /**
     * The page number starts at 1. Refresh and the filter button reset it to 1, and load-more
     * increments it before sending the request. Response callbacks read the page they asked for, not
     * this field, to decide between replacing and appending.
     */
    private int mPager = 1 ;
    /**
     * Rows requested per page, sent as pageSize with every list request.
     */
    private int mSize = 10 ;
    private ImageDownloadAdapter mImageDownloadAdapter ;
    /**
     * The list handed to the adapter: response callbacks clear or extend it and then call
     * notifyDataSetChanged, and item clicks read rows from it by position.
     */
    ArrayList<ImageDownloadListBean.DataBean> mDtaBean = new ArrayList<>() ;
    /**
     * Filter value cut from the converted date picked in the picker. It stays null until a pick
     * succeeds and is never cleared afterwards, so from then on refresh and load-more use the
     * filtered request.
     */
    private String mTime ;
    /**
     * A new picker is built on every tap of the date field, and the buttons in its custom layout
     * call back through this field.
     */
    private TimePickerView mTimeCustomLunar;
    /**
     * Flipped between 0 and 1 by the lunar checkbox and reset to 0 each time the picker is built.
     */
    private int mLeftTimeType = 0;
    private TimePickerView pvTime;
    /**
     * Holds the dialog from the latest showReplyDiglog call; its button listeners dismiss whatever
     * this field holds when they are clicked.
     */
    private Dialog dialog;

    @Override
    public void initView() {

        mTopHeader.setTitle("头像下载");
    }

    @Override
    public void initData() {

        // The adapter must exist before getDataData runs, because its callbacks call
        // notifyDataSetChanged on it.
        initAdapter();

        // The first load sends no birthday filter; mPager is still 1 here.
        getDataData(mPager,mSize);

    }
    //初始化头像适配器
    private void initAdapter() {
        //设置适配器
        mImageDownloadAdapter = new ImageDownloadAdapter(R.layout.item_image_download_layout,mDtaBean);
        //设置管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mImangDownloadRv.setLayoutManager(linearLayoutManager);
        mImangDownloadRv.setAdapter(mImageDownloadAdapter);
        //适配器点击事件
        mImageDownloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A bought value of 1 opens the already-bought dialog; any other value starts
                // checkout for this row.
                if (mDtaBean.get(position).getBought() == 1){ //表示购买过此文件

                    showReplyDiglog();
                }else { //表示没购买此文件

                    //获取数据给订单传
                    int img_id = mDtaBean.get(position).getImg_id();
                    String price = mDtaBean.get(position).getPrice();
                    // The full image URL is the image host constant followed by the row's relative
                    // url.
                    String url = ConstantUtils.IMG_IP + mDtaBean.get(position).getUrl();

                    Intent intent = new Intent(ImageDownloadActivity.this,SelectPayTypeActivity.class);
                    // The payment screen gets type 5, a label, the image id converted to a String
                    // as pay_data, and the price; type 5 and the image URL are also saved to
                    // shared preferences under pay_type and pay_image_url.
                    intent.putExtra("type",5);
                    intent.putExtra("pay_message","头像购买");
                    intent.putExtra("pay_data",img_id+"");
                    intent.putExtra("pay_money",price);
                    SpUitls.setString(ImageDownloadActivity.this, "pay_type","5");
                    SpUitls.setString(ImageDownloadActivity.this,"pay_image_url",url);
                    startActivity(intent);
                }

            }
        });

    }
    //温馨提示dialog
    public void showReplyDiglog() {
        dialog = new Dialog(this, R.style.DialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Reuses the user-name dialog layout: the input field is hidden and the toast text view
        // shows the message instead.
        View v = inflater.inflate(R.layout.dialog_user_name_layout, null);

        TextView mTipTitle = v.findViewById(R.id.mTipTitle);
        EditText info = v.findViewById(R.id.info);
        TextView mTosatTv = v.findViewById(R.id.tosat_tv);

        info.setVisibility(View.GONE);
        mTosatTv.setVisibility(View.VISIBLE);
        mTosatTv.setText("图片您已经购买过,请勿重复购买,您可前往个人中心-我的下载中重新下载该图!");
        mTipTitle.setText("温馨提示");

        TextView btnNo = v.findViewById(R.id.btn_no);
        btnNo.setText("取消");
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        TextView btnOk = v.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent i = new Intent(ImageDownloadActivity.this, MyDownloadActivity.class);
                startActivity(i);
                dialog.dismiss();
            }
        });


        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        // Without a window the dialog is never shown, although the field already points at it.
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
    public int getResId() {
        return R.layout.activity_image_download;
    }

    @Override
    public void initEvent() {
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        mSmartRefreshLayout.setOnRefreshListener(this);//下拉刷新的监听
        mSmartRefreshLayout.setOnLoadMoreListener(this);//上拉加的载监听

        // Tapping the date text opens a fresh picker; the chosen date only takes effect when the
        // filter button is pressed.
        mImangDownloadEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initLunarPicker();
            }
        });

        //筛选按钮的点击事件
        mImangDownloadZcTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filtering restarts from page 1 so that the callback replaces the list instead of
                // appending to it.
                mPager = 1 ;
                getDataData(mPager,mSize,mTime);
            }
        });

        //点击自定义
        mImangDownloadDzIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //跳转到定制页面
                Intent intent = new Intent(ImageDownloadActivity.this,PhotoCustomActivity.class);
                startActivity(intent);
            }
        });
    }
    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before the request so that the callback takes its pager == 1 branch and replaces
        // the list.
        mPager = 1 ;
        if (mTime == null){ //表示没有筛选
            getDataData(mPager,mSize);
        }else {
            getDataData(mPager,mSize,mTime);
        }
    }
    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before sending. For example, once page 1 is shown, the first load-more asks
        // for page 2, whose rows are appended. A page that comes back empty still leaves the
        // counter advanced.
        mPager++ ;
        if (mTime == null){ //表示没有筛选
            getDataData(mPager,mSize);
        }else {
            getDataData(mPager,mSize,mTime);
        }
    }
    //获取数据
    private void getDataData(final int pager , int size) {

        // The user id stored in shared preferences is sent with every page request.
        String user_id = SpUitls.getString(getActivity(), "user_id");
        OkGo.<ImageDownloadListBean>post(ConstantUtils.IMAGE_DOWNLAOD_LIST_URL)
                .params("page", pager)
                .params("pageSize", size)
                .params("user_id", user_id)
                .execute(new MyBeanCallBack<ImageDownloadListBean>(ImageDownloadListBean.class, this) {
                    @Override
                    public void onSuccess(ImageDownloadListBean response) {

                        List<ImageDownloadListBean.DataBean> dataBeans = response.getData();

                        // This tests the page this request asked for, so a refresh or filter that
                        // arrives before this response does not change which branch runs.
                        if (pager == 1){
                            // An empty or missing first page swaps the list for the placeholder
                            // image and leaves mDtaBean as it was.
                            if (dataBeans == null || dataBeans.size() == 0){
                                mRvBcIv.setVisibility(View.VISIBLE);
                                mImangDownloadRv.setVisibility(View.GONE);
                            }else {
                                mRvBcIv.setVisibility(View.GONE);
                                mImangDownloadRv.setVisibility(View.VISIBLE);

                                mDtaBean.clear();
                                mDtaBean.addAll(dataBeans);
                            }


                            //刷新列表
                            if(mSmartRefreshLayout != null){
                                // mSmartRefreshLayout is null once the view bindings have been
                                // cleared, so this check avoids a crash when a response arrives
                                // after that.
                                mSmartRefreshLayout.finishRefresh();
                            }

                        }else {
                            //直接添加
                            if (dataBeans != null) {
                                // A null data list adds nothing, but the load-more animation is
                                // still ended below.
                                mDtaBean.addAll(dataBeans);
                            }

                            //刷新孔建
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();

                            }
                        }

                        // Runs on every success path, including the empty first-page case.
                        mImageDownloadAdapter.notifyDataSetChanged();

                    }
                });
    }
    //获取数据
    private void getDataData(final int pager , int size , String time) {

        // Same request as the two-argument overload plus a birthday parameter carrying the filter
        // value; the response handling below matches it branch for branch.
        String user_id = SpUitls.getString(getActivity(), "user_id");
        OkGo.<ImageDownloadListBean>post(ConstantUtils.IMAGE_DOWNLAOD_LIST_URL)
                .params("page", pager)
                .params("pageSize", size)
                .params("birthday", time)
                .params("user_id", user_id)
                .execute(new MyBeanCallBack<ImageDownloadListBean>(ImageDownloadListBean.class, this) {
                    @Override
                    public void onSuccess(ImageDownloadListBean response) {

                        List<ImageDownloadListBean.DataBean> dataBeans = response.getData();

                        // As in the unfiltered overload, the branch depends on the page this
                        // request asked for, not on mPager when the response arrives.
                        if (pager == 1){
                            if (dataBeans == null || dataBeans.size() == 0){
                                mRvBcIv.setVisibility(View.VISIBLE);
                                mImangDownloadRv.setVisibility(View.GONE);
                            }else {
                                mRvBcIv.setVisibility(View.GONE);
                                mImangDownloadRv.setVisibility(View.VISIBLE);

                                mDtaBean.clear();
                                mDtaBean.addAll(dataBeans);
                            }


                            //刷新列表
                            if(mSmartRefreshLayout != null){
                                mSmartRefreshLayout.finishRefresh();
                            }

                        }else {
                            //直接添加
                            if (dataBeans != null) {
                                mDtaBean.addAll(dataBeans);
                            }

                            //刷新孔建
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();

                            }
                        }

                        mImageDownloadAdapter.notifyDataSetChanged();

                    }
                });
    }

    //农历时间
    private void initLunarPicker() {
        // Reset here because every call builds a new picker.
        mLeftTimeType = 0;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month index 1 here is February.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is one year and one month past today. In December the month index
        // becomes 12, which rolls over into January of the following year because Calendar is
        // lenient by default.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器
        mTimeCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // getTime returns yyyy-MM-dd, so joining the three parts gives an eight-digit
                // yyyyMMdd string for solarToLunar.
                String time = getTime(date);
                String s1[] = time.split("-");
                try {

                    String s = TimeUtils.solarToLunar(s1[0] + s1[1] + s1[2]);

                    showTAG("------------------------>"+s);

                    // Characters 0-3 and 5-6 of the converted text form the filter value. A result
                    // shorter than seven characters throws here, is caught below, and leaves both
                    // mTime and the text field unchanged.
                    String substring = s.substring(0,4);
                    String substring1 = s.substring(5,7);
                    mTime = substring+"年"+substring1+"月" ;

                    showTAG("------------------------>"+mTime);

                    // The field shows the whole converted string, while mTime keeps only the two
                    // pieces cut out above.
                    mImangDownloadEt.setText(s);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // returnData hands the current selection to the
                                // OnTimeSelectListener above before the picker closes.
                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();

                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunar.dismiss();
                            }
                        });

                        CheckBox cbLunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cbLunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (mLeftTimeType == 0) {
                                    mLeftTimeType = 1;
                                } else {
                                    mLeftTimeType = 0;
                                }

                                // Flips the picker's mode based on its own current state rather
                                // than on isChecked.
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());
                                // When checked, the year column gets weight 0.8 and the other
                                // columns 1.0; when unchecked, the year gets 1.0 and the others
                                // 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);


                            }

                            private void setTimePickerChildWeight(View v, float vWeight, float hWeight) {
                                ViewGroup timepicker = (ViewGroup) v.findViewById(R.id.timepicker);
                                View year = timepicker.getChildAt(0);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) year.getLayoutParams();
                                params.weight = vWeight;
                                year.setLayoutParams(params);

                                // Index 0 is the year column handled above, so the loop starts at
                                // 1.
                                for (int i = 1; i < timepicker.getChildCount(); i++) {
                                    View childAt = timepicker.getChildAt(i);
                                    LinearLayout.LayoutParams childAtLayoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                                    childAtLayoutParams.weight = hWeight;
                                    childAt.setLayoutParams(childAtLayoutParams);
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        mTimeCustomLunar.show();

    }

    /**
     * Formats with a new SimpleDateFormat that uses the device's default locale and time zone,
     * giving hyphen-separated year, month and day.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
