/*
 * Shows a perpetual-calendar page for one day. The chosen day lives in a Calendar, is turned into
 * a yyyyMMdd string, is posted to the server, and the parsed reply fills the labels. initData
 * seeds the Calendar with today and loads it. The arrow buttons step the Calendar back or forward
 * one day and reload, while tapping the date opens a wheel picker whose choice is loaded and then
 * written back into the Calendar. A bottom sheet shares a fixed web page to five platforms, and
 * one shared listener reports the outcome; other taps open related screens.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.selsavia.www.R;
import com.selsavia.www.bean.PerpetualCalendarBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 万年历
 */
public class PerpetualCalendarActivity extends BaseActivity {


    /**
     * ButterKnife injects each annotated view from its layout id; onSuccess writes the server
     * fields into most of them, and onViewClicked handles taps on six of them.
     */
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.perpentual_time_l_iv)
    ImageView mPerpentualTimeLIv;
    @BindView(R.id.perpentual_time_tv)
    TextView mPerpentualTimeTv;
    @BindView(R.id.perpentual_time_r_iv)
    ImageView mPerpentualTimeRIv;
    @BindView(R.id.perpentual_day_tv)
    TextView mPerpentualDayTv;
    @BindView(R.id.perpentual_week_tv)
    TextView mPerpentualWeekTv;
    @BindView(R.id.perpentual_year_tv)
    TextView mPerpentualYearTv;
    @BindView(R.id.perpentual_ok_tv)
    TextView mPerpentualOkTv;
    @BindView(R.id.perpentual_no_tv)
    TextView mPerpentualNoTv;
    @BindView(R.id.perpentual_wood_tv)
    TextView mPerpentualWoodTv;
    @BindView(R.id.perpentual_rush_tv)
    TextView mPerpentualRushTv;
    @BindView(R.id.perpentual_two_ok_tv)
    TextView mPerpentualTwoOkTv;
    @BindView(R.id.perpentual_two_oks_tv)
    TextView mPerpentualTwoOksTv;
    @BindView(R.id.perpentual_like_tv)
    TextView mPerpentualLikeTv;
    @BindView(R.id.perpentual_wealth_tv)
    TextView mPerpentualWealthTv;
    @BindView(R.id.perpentual_blessing_tv)
    TextView mPerpentualBlessingTv;
    @BindView(R.id.lucky_chinese_jryc_one_tv)
    TextView mLuckyChineseJrycOneTv;
    TextView mLuckyChineseJrycTwoTv;
    @BindView(R.id.lucky_chinese_jrts_two_tv)
    TextView mLuckyChineseJrtTwoTv;
    @BindView(R.id.lucky_chinese_jrts_one_tv)
    TextView mLuckyChineseJrtsOneTv;
    @BindView(R.id.perpentual_good_time_tv)
    TextView mPerpentualGoodTimeTv;
    @BindView(R.id.lucky_chinese_xsyj_one_tv)
    TextView mLuckyChineseXsyjOneTv;
    @BindView(R.id.lucky_chinese_xsyj_two_tv)
    TextView mLuckyChineseXsyjTwoTv;
    @BindView(R.id.perpentual_history_time_tv)
    TextView mPerpentualHistoryTimeTv;
    @BindView(R.id.three_right_ses_tv)
    TextView mThreeRightSesTv;
    @BindView(R.id.three_right_zs_tv)
    TextView mThreeRightZsTv;
    @BindView(R.id.three_right_ebs_tv)
    TextView mThreeRightEbsTv;
    @BindView(R.id.three_right_jq_tv)
    TextView mThreeRightJqTv;
    @BindView(R.id.three_right_ly_tv)
    TextView mThreeRightLyTv;
    @BindView(R.id.perpentual_mc_tv)
    TextView mPerpentualMcTv;
    @BindView(R.id.perpentual_photo_custom_tv)
    TextView mPerpentualPhotoCustomTv;

    /**
     * The day currently shown. setCalendar creates it, and the arrow buttons and the picker move
     * it, so the next step or picker default always starts from the last day requested.
     */
    private Calendar mCl;
    /**
     * The loading dialog of the latest request. getTimeData dismisses any earlier one before
     * replacing it, so only one dialog is tracked at a time.
     */
    private Dialog mDialog;
    /**
     * Zero-padded month and day that getTime rewrites on every call; nothing reads them outside
     * getTime.
     */
    private String mS1;
    private String mS2;
    /**
     * One listener shared by every ShareAction from the share sheet. Success and failure show a
     * toast and are logged through showTAG, while start and cancel are only logged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA media) {
            showTAG("分享开始的回调"+media);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastView("分享成功");
            showTAG("分享成功"+platform);

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastView("分享失败");
            // Logs the error's message.
            showTAG("分享失败"+t.getMessage());

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showTAG("取消了");

        }
    };


    @Override
    public int getResId() {
        return R.layout.activity_perpetual_calendar;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("万年历");


        // The header's right icon opens the share bottom sheet.
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

    }

    @Override
    public void initData() {
        // setCalendar must run first, because getTime reads mCl and would fail on a null Calendar.
        setCalendar();
        String time = getTime(); //获取当前时间并进行网络请求
        getTimeData(time);
    }

    /**
     * Builds the request date from mCl as four-digit year, two-digit month and two-digit day.
     * Calendar.MONTH is zero-based, so one is added before padding.
     */
    public String getTime() {
        int year = mCl.get(Calendar.YEAR); //获取年月日
        int month = mCl.get(Calendar.MONTH);
        int day = mCl.get(Calendar.DATE);
        LogUtils.e("----------网络请求前获取------>" + year);
        LogUtils.e("----------网络请求前获取------>" + month);
        LogUtils.e("----------网络请求前获取------>" + day);
        // Pads to two digits so the string always has eight characters. For example, month index 8
        // becomes 09 and day 5 becomes 05, so the result ends in 0905.
        if (month + 1 < 10) {
            mS1 = "0" + (String.valueOf(month + 1));
        } else {
            mS1 = String.valueOf(month + 1);
        }
        if (day < 10) {
            mS2 = "0" + String.valueOf(day);
        } else {
            mS2 = String.valueOf(day);
        }

        String time = String.valueOf(year) + mS1 + mS2;
        LogUtils.e("----------网络请求参数------>" + time);
        showTAG(time);
        return time;
    }


    /**
     * Posts one date string, shows a loading dialog until the reply arrives, and then fills the
     * page from the reply. The callback runs on the reply, so the labels change only after the
     * server answers.
     */
    private void getTimeData(String time) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Replaces the tracked dialog before the request starts, so onSuccess dismisses the dialog
        // that belongs to this request.
        mDialog = LoadingView.showLoading(this, "正在获取数据.....");
        ((PostRequest) OkGo.post(ConstantUtils.GET_PERPETUAL_URL).params("date", time, new boolean[0])).execute(new MyBeanCallBack<PerpetualCalendarBean>(PerpetualCalendarBean.class, this) {
            @Override
            public void onSuccess(PerpetualCalendarBean bean) {
                mDialog.dismiss();
                PerpetualCalendarBean.DataBean data = bean.getData();


                // The day value is read as yyyyMMdd text: characters 0 to 3 are the year, 4 to 5
                // the month and 6 to 7 the day. The header and the large day label are rebuilt
                // from these parts, not from mCl.
                String year1 = "" + data.getDay();
                String year = year1.substring(0, 4);
                String month = year1.substring(4, 6);
                String day = year1.substring(6, 8);
                mPerpentualTimeTv.setText(year + "年" + month + "月" + day + "日");
                mPerpentualDayTv.setText(day);
                mPerpentualWeekTv.setText(data.getNongli() + "  " + data.getWeek());
                mPerpentualYearTv.setText(data.getNongli2());
                List<String> yi = data.getYi();
                // The list of suitable activities is shown as its first eight entries when it has
                // at least eight, its first four when it has four to seven, and otherwise only its
                // first entry. Entries beyond eight are dropped.
                if (yi.size() >= 8) {
                    mPerpentualOkTv.setText(yi.get(0) + " " + yi.get(1) + " " + yi.get(2) + " " + yi.get(3) + " " + yi.get(4) + " " + yi.get(5) + " " + yi.get(6) + " " + yi.get(7));
                } else if (yi.size() >= 4) {
                    mPerpentualOkTv.setText(yi.get(0) + " " + yi.get(1) + " " + yi.get(2) + " " + yi.get(3));
                } else {
                    mPerpentualOkTv.setText(yi.get(0));
                }

                // The list of activities to avoid follows the same eight, four or one rule as the
                // list above.
                List<String> ji = data.getJi();
                if (ji.size() >= 8) {
                    mPerpentualNoTv.setText(ji.get(0) + " " + ji.get(1) + " " + ji.get(2) + " " + ji.get(3) + " " + ji.get(4) + " " + ji.get(5) + " " + ji.get(6) + " " + ji.get(7));
                } else if (ji.size() >= 4) {
                    mPerpentualNoTv.setText(ji.get(0) + " " + ji.get(1) + " " + ji.get(2) + " " + ji.get(3));
                } else {
                    mPerpentualNoTv.setText(ji.get(0));
                }
                mPerpentualWoodTv.setText(data.getRiwuxing());
                mPerpentualRushTv.setText(data.getXiangchong());
                mPerpentualTwoOkTv.setText(data.getPengzubaiji());
                mPerpentualLikeTv.setText(data.getXishen());
                mPerpentualWealthTv.setText(data.getCaishen());
                mPerpentualBlessingTv.setText(data.getFushen()); //福神
                String jishenyishi = data.getJishenyishi();
                mLuckyChineseJrycOneTv.setText(jishenyishi);
                mLuckyChineseJrtsOneTv.setText(data.getJinritaishen());
                mLuckyChineseXsyjOneTv.setText(data.getXiongshayiji());

                mThreeRightSesTv.setText(data.getShiershen());
                mThreeRightZsTv.setText(data.getZhishen());
                mThreeRightJqTv.setText(data.getJieqi());
                mThreeRightLyTv.setText(data.getLiuyao());
                // This label is hidden but still takes its space, because INVISIBLE keeps the
                // layout unchanged.
                mThreeRightEbsTv.setVisibility(View.INVISIBLE);

            }
        });

    }

    @Override
    public void initEvent() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Routes the six bound click targets. The arrows and the date label change the day shown here,
     * and the other three open new screens.
     */
    @OnClick({R.id.perpentual_time_l_iv, R.id.perpentual_time_tv, R.id.perpentual_time_r_iv, R.id.perpentual_good_time_tv, R.id.perpentual_mc_tv, R.id.perpentual_photo_custom_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.perpentual_time_l_iv:
                getBeforeDay();
                break;
            case R.id.perpentual_time_tv:
                setTimeDigLog();
                break;
            case R.id.perpentual_time_r_iv:
                getAfterDay();
                break;
            case R.id.perpentual_good_time_tv:
                Intent intent2 = new Intent(this, GoodDayActivity.class);
                startActivity(intent2);
                break;
            case R.id.perpentual_mc_tv:
                Intent intent3 = new Intent(this, WordExplainActivity.class);
                startActivity(intent3);
                break;
            case R.id.perpentual_photo_custom_tv:
                Intent intent1 = new Intent(getActivity(), ContentActivity.class);
                // Opens ContentActivity with the extra "type" set to 1, which that screen reads.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Opens a year-month-day wheel picker that starts on the day in mCl. A confirmed choice
     * immediately updates the header, requests that day and then moves mCl to it.
     */
    private void setTimeDigLog() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is January 1 and the end bound is December 30.
        // The picker cannot go outside this range.
        startDate.set(2008, 0, 1);
        Calendar selectedDate = Calendar.getInstance();
        // Copies only the date fields from mCl. The time of day stays at now, which the picker
        // ignores.
        selectedDate.set(mCl.get(Calendar.YEAR), mCl.get(Calendar.MONTH), mCl.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 11, 30);

        TimePickerBuilder build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting with fixed-width fields gives exactly three dash-separated parts,
                // each already zero-padded, so the request string matches the format getTime
                // builds.
                String format1 = sdf.format(date); //选择的日期转换成String类型

                String[] split = format1.split("-"); //按年月日拆分
                mPerpentualTimeTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");

                String time = split[0] + split[1] + split[2];
                LogUtils.e("-----------选择日期----->" + time);
                // The request uses the string directly, so it does not depend on mCl being updated
                // first.
                getTimeData(time);

                Integer year = Integer.valueOf(split[0]);
                Integer month = Integer.valueOf(split[1]);
                Integer day = Integer.valueOf(split[2]);

                LogUtils.e("-----------选择后日期----->" + year);
                LogUtils.e("-----------选择后日期----->" + month);
                LogUtils.e("-----------选择后日期----->" + day);

                // The picker's month is one-based, so one is subtracted before storing it back.
                // This keeps later arrow steps and the next picker default on the chosen day.
                mCl.set(year, month - 1, day); //把选择的日期重新赋值给Calendar
            }
        });
        build.setSubmitColor(getResources().getColor(R.color.main_color)) //确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();

    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen. One click listener serves
     * all six buttons, and any tap closes the dialog.
     */
    private void showShareDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享的内容
                UMWeb web = new UMWeb("https://www.baidu.com");
                // Every platform shares this same title and description.
                web.setTitle("百度一下");
                web.setDescription("众里寻他千百度，有事找百度，没事也找百度");

                // Each platform button starts a ShareAction for its matching SHARE_MEDIA target,
                // with umShareListener as the callback.
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(PerpetualCalendarActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixinfriend:
                        new ShareAction(PerpetualCalendarActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ:
                        new ShareAction(PerpetualCalendarActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ_space:
                        new ShareAction(PerpetualCalendarActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weibo:
                        new ShareAction(PerpetualCalendarActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.share_cancel_btn:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every branch, so both a platform tap and cancel close the sheet.
                dialog.dismiss();
            }
        };

        TextView share_weixin = (TextView) view.findViewById(R.id.view_share_weixin);
        TextView share_weixinfriend = (TextView) view.findViewById(R.id.view_share_weixinfriend);
        TextView share_QQ = (TextView) view.findViewById(R.id.view_share_QQ);
        TextView share_QQ_space = (TextView) view.findViewById(R.id.view_share_QQ_space);
        TextView share_weibo = (TextView) view.findViewById(R.id.view_share_weibo);
        TextView share_cancel_btn = (TextView) view.findViewById(R.id.share_cancel_btn);
        //添加监听事件
        share_weixin.setOnClickListener(onClickListener);
        share_weixinfriend.setOnClickListener(onClickListener);
        share_QQ.setOnClickListener(onClickListener);
        share_QQ_space.setOnClickListener(onClickListener);
        share_weibo.setOnClickListener(onClickListener);
        share_cancel_btn.setOnClickListener(onClickListener);
        //解决对话框左右padding无效的问题（该设置在setContentView之后）
        Window window = dialog.getWindow();
        // Padding is cleared on the decor view after setContentView, so the content can reach both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口位置
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置窗口宽度为充满全屏
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口底部显示
        attributes.gravity = Gravity.BOTTOM;
        // Applies the full width and bottom gravity to the window; without this call, the edited
        // attributes have no effect.
        window.setAttributes(attributes);
    }

    /**
     * 首先获取系统当前日期
     */
    public void setCalendar() {

        // getInstance returns the current date and time in the default zone.
        mCl = Calendar.getInstance();
    }

    /**
     * 昨天
     */
    private void getBeforeDay() {
        int day = mCl.get(Calendar.DAY_OF_MONTH);
        LogUtils.e("-----------获取的日----->" + day);
        // Calendar is lenient by default, so setting the day to 0 rolls over to the last day of
        // the previous month, and the month and year follow. The new day is then fetched.
        mCl.set(Calendar.DAY_OF_MONTH, day - 1);
        String time = getTime();
        getTimeData(time);
    }

    /**
     * 明天
     */
    private void getAfterDay() {
        int day = mCl.get(Calendar.DAY_OF_MONTH);
        LogUtils.e("-----------获取的日----->" + day);
        // Leniency rolls a day past the month's end into the first of the next month, so stepping
        // forward never throws.
        mCl.set(Calendar.DAY_OF_MONTH, day + 1);
        String time = getTime();
        getTimeData(time);

    }


}
