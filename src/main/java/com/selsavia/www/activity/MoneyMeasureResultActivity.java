/*
 * Shows the result of a 财位测算 order whose number arrives in the ORDER intent extra. initView reads
 * the order and wires the header's right icon to addCollection. initData opens a loading dialog,
 * calls addCollection once and posts message 101 to mHandler for one second later. When 101
 * arrives, the dialog is dismissed and getData fetches the result by order number, then fills the
 * text views and picks one of eight images by the returned cw value. onDestroy clears pending
 * messages, so the delayed fetch cannot run after the screen is gone.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.MoneyMeasureResultBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;

public class MoneyMeasureResultActivity extends BaseActivity {
    /**
     * Intent extra key for the order number; senders must put the number as a String.
     */
    public static final String ORDER = "order";

    HeadTitleLinearView mTopHeader;
    TextView mResuletNameTv;
    TextView mResuletNewTimeTv;
    TextView mResuletOldTimeTv;
    ImageView mMoneyResultIv;
    TextView mResultItemOneTv;
    TextView mResultItemTwoTv;
    TextView mResultGreatMasterTv;
    TextView mResultEightStarTv;
    TextView mResultEightDigitTv;
    /**
     * Order number read in initView; both requests send it as "ordernum".
     */
    private String mOrder;

    @Override
    public int getResId() {
        return R.layout.activity_money_measure_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending message 101, so handleMessage cannot dismiss the dialog or start
        // getData on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("测算结果");
        mTopHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_collect));
        Intent intent = getIntent();
        mOrder = intent.getStringExtra(ORDER);
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCollection();
            }
        });
    }

    private void addCollection() {
        // The user id comes from preferences and is posted with the order number, type "divine"
        // and divine_type "cwcs".
        String string = SpUitls.getString(getActivity(), "user_id");
        OkGo.<ToastBean>post(ConstantUtils.COLLECTION_URL)
                .params("user_id", string)
                .params("type", "divine")
                .params("divine_type", "cwcs")
                .params("ordernum", mOrder)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean toastBean) {
                        ToastView("收藏成功");
                    }
                });
    }

    @Override
    public void initData() {
        // The dialog stays up through the one-second delay before the result is requested.
        mShowLoading = LoadingView.showLoading(this, "正在测算.....");
        mHandler.sendEmptyMessageDelayed(101, 1000);
        // Runs at once, apart from the delayed getData, so the collection request is sent on every
        // opening of this screen as well as on each tap of the header icon.
        addCollection();
    }

    /**
     * 得到结果
     */
    private void getData() {
        OkGo.<MoneyMeasureResultBean>post(ConstantUtils.GET_MONEY_MEASURE_DATA_URL)
                .params("ordernum", mOrder)
                .execute(new MyBeanCallBack<MoneyMeasureResultBean>(MoneyMeasureResultBean.class, this) {
                    @Override
                    public void onSuccess(MoneyMeasureResultBean moneyMeasureResultBean) {
                        MoneyMeasureResultBean.DataBeanX data = moneyMeasureResultBean.getData();
                        MoneyMeasureResultBean.DataBeanX.InfoBean info = data.getInfo();
                        String name = info.getName();
                        int gender = info.getGender();
                        String sex;
                        // Gender code 1 shows 男; any other value, 2 included, shows 女.
                        if (gender == 1) {
                            sex = "男";
                        } else {
                            sex = "女";
                        }
                        String birthday = info.getBirthday();
                        String cw = info.getData().getCw();

                        mResuletNameTv.setText("缘主:  " + name+"     性别:   "+sex);
                        mResuletNewTimeTv.setText("公历生日: " + birthday);

                        // Takes characters 0-4, 5-7 and 8-10 as year, month and day, so birthday
                        // must have at least ten characters in the yyyy-MM-dd layout, or substring
                        // throws.
                        String ss = CalendarUtil.getLunar(birthday.substring(0, 4), birthday.substring(5, 7), birthday.substring(8, 10));

                        mResuletOldTimeTv.setText("农历生日: " + ss);
                        // INVISIBLE hides the lunar line but keeps its space in the layout.
                        mResuletOldTimeTv.setVisibility(View.INVISIBLE);

                        mResultItemOneTv.setText(info.getData().getMw());
                        mResultItemTwoTv.setText(cw + "卦命");
                        // Each of the eight cw values matched below loads its own image; a value
                        // that matches none leaves mMoneyResultIv unchanged.
                        if (cw.equals("坤")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_01)).into(mMoneyResultIv);
                        }
                        if (cw.equals("离")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_02)).into(mMoneyResultIv);
                        }
                        if (cw.equals("坎")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_03)).into(mMoneyResultIv);
                        }
                        if (cw.equals("巽")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_04)).into(mMoneyResultIv);
                        }
                        if (cw.equals("震")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_05)).into(mMoneyResultIv);
                        }
                        if (cw.equals("乾")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_06)).into(mMoneyResultIv);
                        }
                        if (cw.equals("艮")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_07)).into(mMoneyResultIv);
                        }
                        if (cw.equals("兑")) {
                            Glide.with(MoneyMeasureResultActivity.this).load(getResources().getDrawable(R.mipmap.icon_money_resuult_08)).into(mMoneyResultIv);
                        }
                    }
                });
    }

    @Override
    public void initEvent() {

    }

    /**
     * Opens one of three explanation screens for the tapped text view; any other id does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.result_great_master_tv:
                intent = new Intent(this, greatMasteListActivity.class);
                startActivity(intent);
                break;
            case R.id.result_eight_star_tv:
                intent = new Intent(this, EightStarExplainActivity.class);
                startActivity(intent);
                break;
            case R.id.result_eight_digit_tv:
                intent = new Intent(this, EightDigitExplainActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 处理消息机制，延时一定的时间显示内容
     */
    private Handler mHandler = new Handler() {

        // Runs on the looper of the thread that created the activity, the main thread, so it may
        // touch the dialog and views; only message 101 is acted on.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    // The dialog is closed before the result request starts, so no loading
                    // indicator is shown while that request is pending.
                    LoadingView.dismissLoading(mShowLoading);
                    getData();
                    break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Dialog that LoadingView.showLoading returns in initData; message 101 dismisses it.
     */
    private Dialog mShowLoading;


}
