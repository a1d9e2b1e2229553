/*
 * Drives an optional countdown display on top of CountDownTimer. Each tick shows the remaining
 * time on the TextView, either as whole seconds or through a date format, and keeps the view
 * unclickable. On finish, a registered OnFinishListener takes over entirely; otherwise the view is
 * reset to a clickable retry label.
 */
package com.selsavia.www.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.selsavia.www.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 计时器
 */
public class TimeCount extends CountDownTimer {
    private TextView textView = null;
    private String formatDateStr = null;
    private Context mContext;

    private OnFinishListener onFinishListener = null;

    /**
     * Without a view the timer only counts down; onFinish still calls its listener.
     */
    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * The context is used only to load the background drawable, so it must be non-null whenever
     * textView is set.
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.mContext = context;
    }

    /**
     * 设置日期格式
     */
    public void setFormatDateStr(String formatStr) {
        this.formatDateStr = formatStr;
    }

    /**
     * 设定完成后回调
     */
    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView == null)
            return;
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.regsiter_shape));
        textView.setClickable(false);
        // Example: 59500 ms remaining gives 59500 / 1000 = 59, shown as 59s; the fraction is
        // dropped.
        if (this.formatDateStr == null) {
            //millisUntilFinished为离完成还差多少时间
            //millisUntilFinished/1000就为当前的秒数
            textView.setText(millisUntilFinished / 1000 + "s");
        } else {
            //传长整型timemills作为转换参数
            Date date = new Date(millisUntilFinished);
            //设置与输出的格式（moth 月/minute分钟），注意一下
            SimpleDateFormat sdf = new SimpleDateFormat(this.formatDateStr);
            // The remaining milliseconds are a duration, not an instant, so formatting in UTC
            // keeps the device's zone offset out: 90000 ms with mm:ss shows 01:30.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            //将毫秒转换成时间
            textView.setText(sdf.format(date));
        }
    }

    @Override
    public void onFinish() {
        // When a listener is set, the view is neither relabelled nor made clickable here, so the
        // listener must do that if it is needed.
        if (this.onFinishListener == null) {
            if (textView == null)
                return;
            textView.setText("重新获取");
            textView.setClickable(true);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.regsiter_shape));
        } else
            onFinishListener.onFinish();
    }

    /**
     * 自定义计时完成的回调接口
     */
    public interface OnFinishListener {
        void onFinish();
    }

}
