/*
 * Lets the user pick a start date, an end date, a favourable-or-unfavourable mode and one activity
 * term, then opens GoodDayResultActivity with those four values as extras. Each date row builds
 * its own TimePickerView on every tap. The picker's callback turns the chosen Date into a yyyyMMdd
 * string for the request and a label for the row. The label is Gregorian or lunar depending on a
 * per-picker mode flag that the picker's checkbox flips. The term row opens a dialog with a grid
 * of fixed terms, and tapping one stores it in mKey, while the radio group listener set in
 * initEvent keeps mType in step with the checked button.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.GoodDayDialogAdapter;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.view.HeadTitleLinearView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GoodDayActivity extends BaseActivity {

    TextView mGoodDayFromTv;
    TextView mGoodDayToTv;
    HeadTitleLinearView mTopHeader;
    TextView mGoodDayTypeTv;
    RadioButton mRadioButtonGoodRb;
    RadioButton mRadioButtonNoRb;
    RadioGroup mRadioGroupGoodNoRg;
    RelativeLayout mGoodDayTypell;
    ImageView mGoodDayGoodIv;
    private TimePickerView mTimeCustomLunar;
    /**
     * Start date as eight digits in yyyyMMdd form, built in the start picker's callback; it stays
     * null until a date is confirmed and is sent as it stands as BEGIN_TIME.
     */
    private String mBeginTime;
    /**
     * End date in the same eight-digit form, set by the end picker's callback and sent as
     * OVER_TIME.
     */
    private String mOverTime;
    /**
     * Sent as TYPE; "yi" matches the good radio button, and the radio group listener swaps it to
     * "ji" when the other button is checked.
     */
    private String mType = "yi";
    private TimePickerView mTimeCustomLunars;
    private Dialog mTyoeDialog;
    private List<String> mDataBean;
    private GoodDayDialogAdapter mGoodDayDialogAdapter;
    /**
     * Activity term chosen in the dialog grid and sent as KEY; null until an item is tapped.
     */
    private String mKey;


    @Override
    public void initView() {
        mTopHeader.setTitle("吉日查询");
    }

    @Override
    public void initData() {
        // Fixed-size list that backs the dialog grid; onItemClick indexes it by adapter position,
        // so the order here is the order shown, five per row.
        mDataBean = Arrays.asList(("破土,启鑽,修坟,安葬,纳采,嫁娶,招赘,纳婿,入宅,祭祀," +
                "祈福,赴任,求嗣,解除,移徙,纳财,竖柱,上梁,出行,词讼,斋醮,安床,开仓,治道,修造," +
                "动土,纳畜,栽种,掘渠,放水,经络,筑堤").split(","));

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.activity_good_day;
    }

    @Override
    public void initEvent() {

        // Only the two known button ids change mType; any other id leaves the previous value in
        // place.
        mRadioGroupGoodNoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {

                switch (checkedId) {
                    case R.id.radioButton_good_rb:
                        mType = "yi";
                        break;

                    case R.id.radioButton_no_rb:
                        mType = "ji";
                        break;

                }
            }
        });
    }

    /**
     * Receives the clicks wired in GoodDayActivity_ViewBinding and routes them by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.good_day_from_tv:
                setBeginTimeDigLog();
                break;
            case R.id.good_day_to_tv:
                setToTimeDigLog();
                break;
            case R.id.good_day_good_iv:

                // Sends whatever the fields hold at this moment, so a date or term the user has
                // not picked goes out as a null extra.
                Intent intent = new Intent(this, GoodDayResultActivity.class);
                intent.putExtra(GoodDayResultActivity.BEGIN_TIME, mBeginTime);
                intent.putExtra(GoodDayResultActivity.OVER_TIME, mOverTime);
                intent.putExtra(GoodDayResultActivity.TYPE, mType);
                intent.putExtra(GoodDayResultActivity.KEY, mKey);
                startActivity(intent);
                break;
            case R.id.good_day_type_ll:
                setType();
                break;
        }
    }

    /**
     * Builds a new picker on every tap and replaces mTimeCustomLunar. The checkbox and column
     * weights start from the layout each time, and mRightTimeType is reset to match them.
     */
    private void setBeginTimeDigLog() {
        mRightTimeType = 0;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is the second month of the year; this is the
        // earliest date the picker allows.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Ends one year and one month after today. Calendar is lenient, so in the last month MONTH
        // + 1 gives 12, which rolls into the first month of the year after, two years on. A day
        // past the end of the target month likewise spills into the month after it.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DATE));

        mTimeCustomLunar = new TimePickerBuilder(GoodDayActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, final View v) {//选中事件回调
                // getTime yields yyyy-MM-dd, so the split gives exactly three zero-padded parts:
                // year, month, day.
                String stringTime = getTime(date);
                String[] time = stringTime.split("-");
                String mTime = time[0] + "年" + time[1] + "月" + time[2] + "日";
                // Always the Gregorian digits of the returned Date, whichever mode the row label
                // uses.
                mBeginTime = time[0] + time[1] + time[2];
                // Mode 0 shows the three parts with 年/月/日 labels; otherwise the row shows
                // CalendarUtil.getLunar's text for the same parts.
                if (mRightTimeType == 0) {
                    mGoodDayFromTv.setText(mTime);

                } else {
                    String lunar = CalendarUtil.getLunar(time[0], time[1], time[2]);
                    mGoodDayFromTv.setText(lunar);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // returnData makes the picker call onTimeSelect with its current
                                // selection, so it has to run before dismiss; the cancel icon only
                                // dismisses and leaves the fields unchanged.
                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                                // Each checkbox change toggles the flag. The flag matches the
                                // checkbox only because both start from the layout's initial state
                                // when the picker is built.
                                if (mRightTimeType == 0) {
                                    mRightTimeType = 1;
                                } else {
                                    mRightTimeType = 0;
                                }
                                // Switches the wheels between lunar and Gregorian by inverting the
                                // picker's current state rather than reading isChecked.
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());
                                // Checked gives the year 0.8 against 1 for the other columns;
                                // unchecked gives 1 against 1.1. The year column is therefore
                                // relatively narrower in lunar mode.
                                float yearWeight = isChecked ? 0.8f : 1f;
                                float withoutYearWeight = !isChecked ? 1.1f : 1f;
                                setTimePickerChildWeight(v, yearWeight, withoutYearWeight);
                            }


                        });
                    }

                    // Treats child 0 of the timepicker group as the year column and every later
                    // child as the other columns. The casts need those children to carry
                    // LinearLayout params, and setLayoutParams is called again so the changed
                    // weight is applied.
                    private void setTimePickerChildWeight(final View v, final float yearWeight, final float withoutYearWeight) {
                        ViewGroup timePickerView = v.findViewById(R.id.timepicker);

                        View year = timePickerView.getChildAt(0);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) year.getLayoutParams();
                        layoutParams.weight = yearWeight;
                        year.setLayoutParams(layoutParams);

                        for (int i = 1; i < timePickerView.getChildCount(); i++) {
                            View child = timePickerView.getChildAt(i);
                            layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                            layoutParams.weight = withoutYearWeight;
                            child.setLayoutParams(layoutParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        mTimeCustomLunar.show();

    }

    @SuppressWarnings("all")
    private String getTime(final Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // This pattern fixes the dash-separated shape that both pickers' callbacks split on.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Same flow as setBeginTimeDigLog, but it keeps separate state: its own picker field, the mode
     * flag mRightLeftType, the target mOverTime and the end-date row.
     */
    private void setToTimeDigLog() {
        // Reset because each call builds a new picker whose checkbox starts from the layout's
        // initial state.
        mRightLeftType = 0;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        mTimeCustomLunars = new TimePickerBuilder(GoodDayActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, final View v) {//选中事件回调
                String stringTime = getTime(date);
                String[] time = stringTime.split("-");
                String mTime = time[0] + "年" + time[1] + "月" + time[2] + "日";
                // Same eight-digit Gregorian form as mBeginTime, in either display mode.
                mOverTime = time[0] + time[1] + time[2];
                if (mRightLeftType == 0) {

                    mGoodDayToTv.setText(mTime);
                } else {
                    String lunar = CalendarUtil.getLunar(time[0], time[1], time[2]);
                    mGoodDayToTv.setText(lunar);
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // As in the start picker, returnData delivers the selection to
                                // onTimeSelect before the dialog closes.
                                mTimeCustomLunars.returnData();
                                mTimeCustomLunars.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                mTimeCustomLunars.dismiss();
                            }
                        });
                        CheckBox cb_lunar = v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                                if (mRightLeftType == 0) {
                                    mRightLeftType = 1;
                                } else {
                                    mRightLeftType = 0;
                                }
                                mTimeCustomLunars.setLunarCalendar(!mTimeCustomLunars.isLunarCalendar());
                                float yearWeight = isChecked ? 0.8f : 1f;
                                float withoutYearWeight = !isChecked ? 1.1f : 1f;
                                setTimePickerChildWeight(v, yearWeight, withoutYearWeight);
                            }

                        });
                    }

                    private void setTimePickerChildWeight(final View v, final float yearWeight, final float withoutYearWeight) {
                        ViewGroup timePickerView = v.findViewById(R.id.timepicker);
                        View year = timePickerView.getChildAt(0);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) year.getLayoutParams();
                        layoutParams.weight = yearWeight;
                        year.setLayoutParams(layoutParams);
                        for (int i = 1; i < timePickerView.getChildCount(); i++) {
                            View child = timePickerView.getChildAt(i);
                            layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                            layoutParams.weight = withoutYearWeight;
                            child.setLayoutParams(layoutParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        mTimeCustomLunars.show();

    }

    /**
     * Display mode of the start-date picker: 0 is Gregorian and 1 is lunar. It is reset to 0 each
     * time that picker is built and flipped by its checkbox.
     */
    private int mRightTimeType = 0;
    /**
     * Display mode of the end-date picker, with the same values and the same reset-and-toggle
     * rules as mRightTimeType.
     */
    private int mRightLeftType = 0;


    /**
     * Builds a fresh dialog and adapter on every call, so nothing set on an earlier adapter
     * carries over, while mKey and the row text keep the last pick.
     */
    public void setType() {
        mTyoeDialog = new Dialog(this, R.style.DialogStyle);

        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_good_day_type_layout, null);
        //初始化控件
        RecyclerView mGoodDayDialogRv = inflate.findViewById(R.id.dialog_good_rv);
        TextView mGoodDayDialogCxTv = inflate.findViewById(R.id.dialog_good_cx_tv);
        // The adapter reads mDataBean itself, so grid positions index that same list.
        mGoodDayDialogAdapter = new GoodDayDialogAdapter(R.layout.item_good_day_dialog_layout, mDataBean);
        mGoodDayDialogRv.setLayoutManager(new GridLayoutManager(this, 5));
        mGoodDayDialogRv.setAdapter(mGoodDayDialogAdapter);
        mGoodDayDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // Hands the tapped position to the adapter and redraws every item. The key and row
                // text are stored at once, so the choice holds however the dialog is closed.
                mGoodDayDialogAdapter.setPostion(position);
                mGoodDayDialogAdapter.notifyDataSetChanged();
                mKey = mDataBean.get(position);
                mGoodDayTypeTv.setText(mKey);
            }
        });

        //为按钮设置点击事件
        mGoodDayDialogCxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //对话框消失
                mTyoeDialog.dismiss();
            }
        });

        //将布局设置给Dialog
        mTyoeDialog.setContentView(inflate);
        //获取对话框所在的窗体
        Window dialogWindow = mTyoeDialog.getWindow();
        // getWindow can return null; in that case the dialog is never shown.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);//设置Dialog居中显示
        //显示对话框
        mTyoeDialog.show();
    }
}
