/*
 * Positions a borderless, undimmed dialog so its content sits horizontally centred just above the
 * anchor's on-screen position.
 */
package com.selsavia.www.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 显示在 anchor 上方的 "复制" 气泡，背景不变暗，点别处取消
 */
public class CopyDialog extends Dialog {

    public CopyDialog(Context context, View contentView, TextView anchor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Measuring before show gives the content's natural size, which the offsets below need.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With TOP|START, x and y are offsets from the screen's top-left corner.
        lp.gravity = Gravity.TOP | Gravity.START;
        // Example: anchor at x 100 with width 200 and content width 80 gives x = 100 + (200 - 80)
        // / 2 = 160.
        lp.x = location[0] + (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
        // Subtracting the content height puts the bubble's bottom edge at the anchor's top.
        lp.y = location[1] - contentView.getMeasuredHeight();
        window.setAttributes(lp);
    }
}
