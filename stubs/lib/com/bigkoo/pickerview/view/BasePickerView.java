// Stand-in for Android-PickerView 4.x (not served by the Maven registry): the sheet laid over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    /** Dims the screen; a tap on it outside the sheet cancels. */
    private final FrameLayout overlay;
    protected View contentView;

    BasePickerView(PickerOptions options) {
        this.options = options;
        overlay = new FrameLayout(options.context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
    }

    /** The sheet: the custom layout or {@link #defaultLayout}, at the bottom of the screen. */
    void setContentView(View view) {
        contentView = view;
        view.setClickable(true);
        overlay.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** A bar of 取消, the title and 确定 above a row of wheels. */
    View defaultLayout(WheelView... wheels) {
        LinearLayout sheet = new LinearLayout(options.context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = button("取消", options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = button(options.textContentTitle, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定", options.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        sheet.addView(bar);
        LinearLayout row = new LinearLayout(options.context);
        for (WheelView wheel : wheels) row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sheet.addView(row);
        return sheet;
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    void styleWheel(WheelView wheel) {
        wheel.setDividerColor(options.dividerColor);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextSize(options.textSizeContent);
    }

    /** Hands the wheels' current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        if (overlay.getParent() == null) {
            ((ViewGroup) ((Activity) options.context).findViewById(android.R.id.content)).addView(overlay);
        }
    }

    public void dismiss() {
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
