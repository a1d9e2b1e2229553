/*
 * Collects a name, a gender and a birth date for the 财位测算 reading and hands them to
 * SelectPayTypeActivity for payment. initData fetches the price for type "cwcs" into mPrice, and
 * the gender radio group keeps mMSex at "1" or "2". Tapping the date field builds and shows a
 * Gregorian/lunar date picker, and its selection fills mTime and mMeasureTime. Tapping the go
 * image checks that a name and mTime exist, joins the four values with commas and starts the
 * payment screen with that string, the price and pay type 7, which is also saved under "pay_type"
 * through SpUitls.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selsavia.www.R;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MoneyMeasureActivity extends BaseActivity {
    HeadTitleLinearView mTopHeader;
    EditText mMoneyMeasureNameEt;
    RadioButton mRadioButtonMale;
    RadioButton mRadioButtonFemale;
    RadioGroup mRadioGroupGender;
    TextView mMoneyMeasureTimeEt;
    ImageView mMoneyMeasureGoIv;
    private TimePickerView mTimeCustomLunar;
    /**
     * Gender code sent in the payload: "1" for the male button and "2" for the female one; it
     * starts at "1", so an untouched group still yields the male code.
     */
    private String mMSex = "1";
    /**
     * Birth date shown in the date field in the form yyyy年MM月dd日; it stays null until a date is
     * picked, and while it is null the go button stops with a toast.
     */
    private String mTime;
    private String mPrice;
    /**
     * First four characters of the lunar text that CalendarUtil.getLunars returns for the picked
     * date; it is sent as the fourth payload field.
     */
    private String mMeasureTime;
    /**
     * 0 while the picker shows Gregorian dates and 1 while it is in lunar mode; the lunar checkbox
     * flips it on each change.
     */
    private int mRightTimeType = 0;
    private TimePickerView RighetCustomLunar;

    @Override
    public int getResId() {
        return R.layout.activity_money_measure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("财位测算");
    }

    @Override
    public void initData() {
        getPriceData();
    }

    private void getPriceData() {
        // Asks the server for the price of type "cwcs"; mPrice stays null until onSuccess runs,
        // and the go button passes whatever it holds at that moment.
        OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL).params("type", "cwcs").execute(new MyBeanCallBack<PriceBean>(PriceBean.class, this) {

            @Override
            public void onSuccess(PriceBean bean) {
                PriceBean.DataBean data = bean.getData();
                mPrice = data.getPrice();
            }
        });
    }

    @Override
    public void initEvent() {
        mRadioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A checked id other than the two buttons leaves mMSex unchanged.
                switch (i) {
                    case R.id.radioButton_male:
                        mMSex = "1";
                        break;
                    case R.id.radioButton_female:
                        mMSex = "2";
                        break;
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.money_measure_time_et:
                // Hides the keyboard so it does not cover the picker; each tap builds a fresh
                // picker that opens on today's date.
                hideSoftKeyBoard();
                initLunarPicker();
                break;
            case R.id.money_measure_go_iv:
                String name = mMoneyMeasureNameEt.getText().toString();
                if (name == null || "".equals(name)) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTime == null || "".equals(mTime)) {
                    Toast.makeText(this, "请输入出生年月", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The payload joins four fields in this order: name, sex code, labelled date and
                // lunar prefix, for example a name, "2", yyyy年MM月dd日 and the four-character lunar
                // prefix.
                String json = name + "," + mMSex + "," + mTime + ","+mMeasureTime;
                Intent intent7 = new Intent(this, SelectPayTypeActivity.class);
                intent7.putExtra("type", 7);
                intent7.putExtra("pay_message", "财位测算");
                intent7.putExtra("pay_data", json);
                intent7.putExtra("pay_money", mPrice);
                // Stores pay type 7 in preferences, next to the intent extra that carries the same
                // value.
                SpUitls.setString(this, "pay_type", "7");
                startActivity(intent7);
        }
    }


    /**
     * 公历农历选择器
     */
    private void initLunarPicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so month index 1 makes the lower bound fall in February
        // 1900.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is next year with the month index raised by one, so it lies one year and
        // one month ahead; from December the index becomes 12, which a lenient Calendar rolls into
        // January of the year after.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DATE));
        //时间选择器
        mTimeCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {


            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime yields yyyy-MM-dd, so the split gives year, month and day strings, each
                // with its leading zeros.
                String time = getTime(date);
                String[] split = time.split("-");
                String lunar = CalendarUtil.getLunars(split[0], split[1], split[2]);
                // Keeps only the first four characters of the lunar text for the payload, so
                // getLunars must return at least four characters or substring throws.
                String ss = lunar.substring(0, 4);
                showTAG("---------------------->" + ss);
                mMeasureTime = ss;
                if (mRightTimeType == 0) {
                    // Stores the Gregorian date with 年/月/日 labels, turning yyyy-MM-dd into
                    // yyyy年MM月dd日.
                    mTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                    mMoneyMeasureTimeEt.setText(mTime);
                } else {
                    CalendarUtil.getLunar(split[0], split[1], split[2]);
                    mTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                    mMoneyMeasureTimeEt.setText(mTime);
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                //农历自定义布局
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel selection to onTimeSelect
                                // above, so the chosen date is stored before the dialog closes.
                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling returnData, so mTime
                                // and mMeasureTime keep their earlier values.
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);

                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (mRightTimeType == 0) {
                                    mRightTimeType = 1;
                                } else {
                                    mRightTimeType = 0;
                                }
                                // Switches the wheels between Gregorian and lunar display;
                                // mRightTimeType is toggled alongside it rather than read from
                                // isChecked.
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());
                                // When checked, the first column gets weight 0.8 and the others 1;
                                // when unchecked, the first gets 1 and the others 1.1, so the
                                // first column is narrower relative to the rest in lunar mode.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, !isChecked ? 1.1f : 1f);
                            }
                        });
                    }

                    // Sets the layout weight of the first child of R.id.timepicker to day and of
                    // every later child to month; each child must carry LinearLayout.LayoutParams,
                    // or the casts throw.
                    private void setTimePickerChildWeight(View v, float day, float month) {
                        ViewGroup timePickerGroup = (ViewGroup) v.findViewById(R.id.timepicker);

                        final View yearView = timePickerGroup.getChildAt(0);
                        final LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        yearParams.weight = day;
                        yearView.setLayoutParams(yearParams);

                        for (int i = 1; i < timePickerGroup.getChildCount(); i++) {
                            final View childAt = timePickerGroup.getChildAt(i);
                            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            params.weight = month;
                            childAt.setLayoutParams(params);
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
     * Formats with the default locale and time zone into yyyy-MM-dd, the shape that onTimeSelect
     * splits on "-".
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
