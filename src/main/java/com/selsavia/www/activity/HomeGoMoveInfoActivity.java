/*
 * Collects an expected moving date and a zodiac sign, then opens GoodDayResultActivity with
 * today's date and the chosen date as begin_time and over_time, type "yi" and key "入宅".
 * onViewClicked handles three text views: the date view builds a new time picker, the zodiac view
 * builds a new single-column picker over the twelve signs from initData, and the query view sends
 * the request. mOverTime, a yyyyMMdd string, is the state shared between the date picker's
 * callback and the query. The chosen zodiac sign is only displayed and is not part of the request.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selsavia.www.R;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.view.HeadTitleLinearView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HomeGoMoveInfoActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.home_go_info_time_tv)
    TextView mHomeGoInfoTimeTv;
    @BindView(R.id.home_go_info_zodiac_tv)
    TextView mHomeGoInfoZodiacTv;
    @BindView(R.id.home_go_info_cx_tv)
    TextView mHomeGoInfoCxTv;
    /**
     * The custom layout's finish and cancel buttons use this field, so it must point at the picker
     * they belong to; it is assigned before show is called.
     */
    private TimePickerView mTimeCustomLunar;
    /**
     * 0 means solar display and 1 means lunar display; the picker's lunar checkbox switches it.
     */
    private int mRightTimeType = 0;
    private OptionsPickerView<String> zodiacOptions;
    private ArrayList<String> mData;
    /**
     * Stays null until a date is confirmed, and the query is refused while it is null or empty.
     */
    private String mOverTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("搬家入宅的注意事项");
    }

    @Override
    public void initData() {
        // The index the zodiac picker returns goes straight into this list, so the order here
        // decides which sign is shown.
        mData=new ArrayList<>();
        mData.add("鼠");
        mData.add("牛");
        mData.add("虎");
        mData.add("兔");
        mData.add("龙");
        mData.add("蛇");
        mData.add("马");
        mData.add("羊");
        mData.add("猴");
        mData.add("鸡");
        mData.add("狗");
        mData.add("猪");
    }

    @Override
    public int getResId() {
        return R.layout.activity_home_go_move_info;
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.home_go_info_time_tv, R.id.home_go_info_zodiac_tv, R.id.home_go_info_cx_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_go_info_time_tv:
                setTimeDigLog();
                break;
            case R.id.home_go_info_zodiac_tv:
                initZodiacPicker();
                break;
            case R.id.home_go_info_cx_tv:
                // Stops the query until a date has been picked, because over_time would otherwise
                // be missing.
                if (mOverTime==null||"".equals(mOverTime)){
                    ToastView("请选择预期搬家时间");
                    return;
                }
                // getTime gives yyyy-MM-dd, and joining the three parts gives the same yyyyMMdd
                // shape as mOverTime.
                String yyyMmDd = getTime(new Date(System.currentTimeMillis()));
                String[] split = yyyMmDd.split("-");
                String format = split[0] + split[1] + split[2];//当前时间

                Intent mIntent=new Intent(this,GoodDayResultActivity.class);
                mIntent.putExtra("begin_time",format);
                mIntent.putExtra("over_time",mOverTime);
                mIntent.putExtra("type","yi");
                mIntent.putExtra("key","入宅");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * A new picker is built on every tap, and its wheel always starts on the first sign rather
     * than the sign shown before.
     */
    private void initZodiacPicker() {
        zodiacOptions =new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mHomeGoInfoZodiacTv.setText(mData.get(options1));
            }

        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }

                })
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .build();
        // With null second and third lists the picker shows only one wheel.
        zodiacOptions.setNPicker(mData,null,null);
        zodiacOptions.setSelectOptions(0, 0,0);
        zodiacOptions.show();
    }

    /**
     * Builds and shows a year-month-day picker limited to a fixed start and about one year and one
     * month ahead; confirming it stores the chosen day in mOverTime and shows it in the date view.
     */
    private void setTimeDigLog() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        // 时间选择器

        final Calendar selectedDate = Calendar.getInstance();
        // Each new picker opens in solar mode with the checkbox unchecked.
        mRightTimeType = 0;
        //时间选择范围设置
        Calendar startDate = Calendar.getInstance();
        // Month argument 1 is the second month, because Calendar months count from 0.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Adding 1 to a 0-based month moves one month ahead; in the last month the value 12 rolls
        // over into the first month of the following year.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1,
                endDate.get(Calendar.DAY_OF_MONTH));
        mTimeCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                mHomeGoInfoTimeTv.setText(time);
                String yyyMmDd = getTime(date);
                String[] split = yyyMmDd.split("-");
                String yesyMMdd = split[0]+"年"+ split[1]+"月"+ split[2]+ "日";
                // mOverTime always holds the solar yyyyMMdd of the picked date, whether or not
                // lunar mode is on.
                mOverTime = split[0] + split[1] + split[2];
                // In solar mode the view shows the 年月日 form; in lunar mode it shows the compact
                // yyyyMMdd string.
                if (mRightTimeType == 0) {
                    mHomeGoInfoTimeTv.setText(yesyMMdd);
                } else {
                    CalendarUtil.getLunar(split[0],split[1], split[2]);
                    mHomeGoInfoTimeTv.setText(mOverTime);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onTimeSelect with the date currently on the
                                // wheels before the picker closes.
                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb = v.findViewById(R.id.cb_lunar);
                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // This flips the mode without reading isChecked. It matches the
                                // checkbox only because every new picker starts unchecked and with
                                // mRightTimeType set to 0.
                                if (mRightTimeType == 0) {
                                    mRightTimeType = 1;
                                } else {
                                    mRightTimeType = 0;
                                }
                                // Switches the picker's wheels between the solar and lunar
                                // calendars.
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());
                                // When checked, the year column gets weight 0.8 and the others
                                // 1.0; when unchecked, the year column gets 1.0 and the others
                                // 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);
                            }
                        });
                    }

                    // Child 0 of the timepicker layout is taken as the year column and gets yw;
                    // every later child gets mw. The casts need the children to use LinearLayout
                    // parameters.
                    private void setTimePickerChildWeight(View v, float yw, float mw) {
                        ViewGroup timePicker = v.findViewById(R.id.timepicker);
                        View yPicker = timePicker.getChildAt(0);
                        LinearLayout.LayoutParams yParam = (LinearLayout.LayoutParams) yPicker.getLayoutParams();
                        yParam.weight = yw;
                        yPicker.setLayoutParams(yParam);
                        for (int i = 1; i < timePicker.getChildCount(); i++) {
                            View picker = timePicker.getChildAt(i);
                            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) picker.getLayoutParams();
                            param.weight = mw;
                            picker.setLayoutParams(param);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        mTimeCustomLunar.show();
    }


    /**
     * Formats in the default time zone as yyyy-MM-dd; callers split on "-" and expect exactly
     * three parts.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
