/*
 * Collects a door direction, a gender and a birth date for a geomancy reading, then opens the
 * payment screen with them. initData fetches the price into mPrice, and the gender radio group,
 * the date picker callback and the direction dialog each fill their own field (mMSex, mTime with
 * mMeasureTime, and mLocation). The go image reads all of these: it stops with a toast while the
 * direction or date is missing, and otherwise joins them into one comma-separated string and
 * starts SelectPayTypeActivity with type 8. The date picker and the direction dialog are rebuilt
 * on every tap of their labels.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GeomancyMeasureMainActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.radioButton_male)
    RadioButton mRadioButtonMale;
    @BindView(R.id.radioButton_female)
    RadioButton mRadioButtonFemale;
    @BindView(R.id.radioGroup_gender)
    RadioGroup mRadioGroupGender;
    @BindView(R.id.luck_man_time_tv)
    TextView mLuckManTimeTv;
    @BindView(R.id.gm_loction_tv)
    TextView mGmLoctionTv;
    @BindView(R.id.geomancy_m_go_iv)
    ImageView mGeomancyMGoIv;
    /**
     * Picker from the latest tap on the birth-date label; the submit, cancel and lunar-toggle
     * handlers inside it read this field, so it must be assigned before show.
     */
    private TimePickerView mTimeCustomLunars;//农历修改
    /**
     * Gender code sent to payment: 1 for male, 2 for female; it starts at 1 until the radio group
     * reports a change.
     */
    private String mMSex = "1";
    /**
     * mTime is the chosen date as year年month月day日 and gates submission; mMeasureTime is the first
     * four characters of the lunar text for that date. Both stay null until a date is picked.
     */
    private String mTime,mMeasureTime;
    private TimePickerView RighetCustomLunar;
    /**
     * Flips between 0 and 1 on each change of the lunar checkbox; as a field, its value carries
     * over into the next picker built by initLunarPicker.
     */
    private int mRightTimeType=0;
    private Dialog mLocationdialog;
    private TextView geomancy_dialog_one_tv;
    private TextView geomancy_dialog_two_tv;
    private TextView geomancy_dialog_three_tv;
    private TextView geomancy_dialog_four_tv;
    private TextView geomancy_dialog_five_tv;
    private TextView geomancy_dialog_six_tv;
    private TextView geomancy_dialog_seven_tv;
    private TextView geomancy_dialog_eight_tv;
    private TextView geomancy_dialog_no_tv;
    /**
     * Chosen door direction; setLocation empties it when the dialog opens and an option click
     * replaces it, and null or empty blocks submission.
     */
    private String mLocation;
    /**
     * Price string from the price request; it stays null until that response arrives.
     */
    private String mPrice;

    @Override
    public int getResId() {
        return R.layout.activity_geomancy_measure_main;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("风水测算");
        mTopHeader.setBack(getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setViewBack(getResources().getColor(R.color.cooperation_color_bc));
    }

    @Override
    public void initData() {
        // Requests the price as soon as data setup runs, so the value is in place before the go
        // image is tapped if the response has arrived by then.
        getPriceData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {
        mRadioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id to the gender code; any other id leaves mMSex as it was.
                switch (checkedId) {
                    case R.id.radioButton_male:
                        mMSex = "1";
                        break;
                    case R.id.radioButton_female:
                        mMSex = "2";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取金额
     */
    private void getPriceData() {
        // GET with type=fscs; the callback is given PriceBean.class, and onSuccess keeps only the
        // price string from its data.
        OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL)
                .params("type", "fscs")
                .execute(new MyBeanCallBack<PriceBean>(PriceBean.class, this) {
                    @Override
                    public void onSuccess(PriceBean priceBean) {
                        PriceBean.DataBean data = priceBean.getData();
                        mPrice = data.getPrice();
                    }
                });
    }

    @OnClick({R.id.luck_man_time_tv, R.id.gm_loction_tv, R.id.geomancy_m_go_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.luck_man_time_tv:
                initLunarPicker();
                break;
            case R.id.gm_loction_tv:
                setLocation();
                break;
            case R.id.geomancy_m_go_iv:
                // The non-short-circuit | evaluates both sides; "".equals(null) is false, so a
                // null mLocation is still caught by the left side without an exception.
                if (mLocation == null | "".equals(mLocation)) {
                    Toast.makeText(this, "请选择大门朝向", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTime == null | ("".equals(mTime))) {
                    Toast.makeText(this, "请输入出生年月", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Order is direction, gender, birth date, lunar part, e.g. 正北方,2,yyyy年MM月dd日
                // followed by the four lunar characters.
                String geomancy = mLocation + "," + mMSex + "," + mTime+","+mMeasureTime;
                //支付 pay
                Intent geomancyIntent = new Intent(this, SelectPayTypeActivity.class);
                // Type 8 goes both into the intent and, as "8", into shared preferences under
                // pay_type; pay_money carries mPrice, which is null if the price response has not
                // come back.
                geomancyIntent.putExtra("type", 8);
                geomancyIntent.putExtra("pay_message", "风水测算");
                geomancyIntent.putExtra("pay_data", geomancy);
                geomancyIntent.putExtra("pay_money", mPrice);
                SpUitls.setString(this, "pay_type", "8");
                startActivity(geomancyIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 农历修改
     */
    private void initLunarPicker() {
        // selectedDate opens the wheels on today. The range starts in 1900 at month index 1, which
        // is the second month because Calendar months count from 0, on day 23.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Ends one year and one month past today; a month index of 11 plus one gives 12, which the
        // default lenient Calendar rolls into the first month of the following year.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));


        //时间选择器 ，自定义布局
        mTimeCustomLunars = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime yields yyyy-MM-dd, so splitting on - gives three zero-padded parts in
                // the order year, month, day.
                String s = getTime(date);
                String[] split = s.split("-");
                mTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                String lunars = CalendarUtil.getLunars(split[0], split[1], split[2]);
                // Keeps the first four characters of CalendarUtil's lunar text as mMeasureTime; a
                // returned string shorter than four characters would throw here.
                String result = lunars.substring(0, 4);
                showTAG("---------------------->" + result);
                mMeasureTime = result;
                if (mRightTimeType==0) {
                    mLuckManTimeTv.setText(mTime);
                }else{
                    mLuckManTimeTv.setText(mTime);
                }
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间*/
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel selection to onTimeSelect
                                // above, filling mTime and the label, and dismiss then closes the
                                // picker. Cancel only dismisses, so nothing is recorded.
                                mTimeCustomLunars.returnData();
                                mTimeCustomLunars.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunars.dismiss();
                            }
                        });
//                        用于设置阳历和农历切换
                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);

                        // Each change inverts the picker's lunar mode, flips mRightTimeType and
                        // reweights the columns. Checked gives the year column 0.8 and the rest
                        // 1.0; unchecked gives the year 1.0 and the rest 1.1.
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (mRightTimeType==0) {
                                    mRightTimeType=1;
                                }else{
                                    mRightTimeType=0;
                                }
                                mTimeCustomLunars.setLunarCalendar(!mTimeCustomLunars.isLunarCalendar());
                                float weight1 = isChecked ? 0.8f : 1.0f;
                                float weight2 = !isChecked ? 1.1f : 1.0f;
                                setTimePickerChildWeight(v, weight1, weight2);
                            }
                        });

                    }

                    // Treats the first child of the timepicker container as the year column and
                    // gives it weight1; every later child gets weight2. Each child's params must
                    // be LinearLayout.LayoutParams or the cast fails, and setting them again makes
                    // the new weight take effect.
                    private void setTimePickerChildWeight(View v, float weight1, float weight2) {
                        //重置 Timepicker 各列的权重
                        ViewGroup timepicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        View year = timepicker.getChildAt(0);
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) year.getLayoutParams();
                        params1.weight = weight1;
                        year.setLayoutParams(params1);

                        for (int i = 1; i < timepicker.getChildCount(); i++) {
                            View child = timepicker.getChildAt(i);
                            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) child.getLayoutParams();
                            params2.weight = weight2;
                            child.setLayoutParams(params2);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        mTimeCustomLunars.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 大门朝向
     */

    public void setLocation() {
        // Builds a new dialog and view on each call. mLocation is cleared first, so closing with
        // the cancel option leaves it empty and the go image refuses to continue.
        mLocationdialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_geomancy_location_layout, null);
        mLocation = "";
        geomancy_dialog_one_tv = (TextView) view.findViewById(R.id.geomancy_dialog_one_tv);
        // Each of the eight option handlers stores its direction text in mLocation, shows it on
        // the direction label and closes the dialog; they differ only in that text.
        geomancy_dialog_one_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "西北方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_two_tv = (TextView) view.findViewById(R.id.geomancy_dialog_two_tv);
        geomancy_dialog_two_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "正北方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_three_tv = (TextView) view.findViewById(R.id.geomancy_dialog_three_tv);
        geomancy_dialog_three_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "东北方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_four_tv = (TextView) view.findViewById(R.id.geomancy_dialog_four_tv);
        geomancy_dialog_four_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "正西方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_five_tv = (TextView) view.findViewById(R.id.geomancy_dialog_five_tv);
        geomancy_dialog_five_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "正东方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_six_tv = (TextView) view.findViewById(R.id.geomancy_dialog_six_tv);
        geomancy_dialog_six_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "西南方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_seven_tv = (TextView) view.findViewById(R.id.geomancy_dialog_seven_tv);
        geomancy_dialog_seven_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "正南方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_eight_tv = (TextView) view.findViewById(R.id.geomancy_dialog_eight_tv);
        geomancy_dialog_eight_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocation = "东南方";
                mGmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
            }
        });
        geomancy_dialog_no_tv = (TextView) view.findViewById(R.id.geomancy_dialog_no_tv);
        geomancy_dialog_no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocationdialog.dismiss();
            }
        });


        mLocationdialog.setContentView(view);
        Window dialogWindow = mLocationdialog.getWindow();
        // With no window the method returns before show, so no dialog appears.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);

        mLocationdialog.show();

    }
}
