/*
 * Builds, shows and returns a message dialog, and later dismisses it only while it is still
 * showing.
 */
package com.selsavia.www.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.selsavia.www.R;

/**
 * 加载中对话框
 */
public class LoadingView {

    /**
     * 显示带 message 的加载框并返回它
     */
    public static Dialog showLoading(Context context, String message) {
        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.loading_tv)).setText(message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it; the back key still can, since cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * dialog 为 null 或已关闭时什么也不做
     */
    public static void dismissLoading(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
