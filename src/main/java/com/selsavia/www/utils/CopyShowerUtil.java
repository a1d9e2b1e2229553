/*
 * Turns a TextView into a copy source: a long press highlights it and shows a CopyDialog built
 * from the tv_corner_copy layout, and tapping that layout copies the view's text to the clipboard.
 * The ifCopyState flag links the two halves: it is set once the dialog is shown and cleared
 * through the dialog's cancel listener, which also restores the background color.
 */
package com.selsavia.www.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.view.CopyDialog;

/**
 * 【复制工具类】：
 * 当前是开放状态，一旦点了别的地方，就该状态就关闭了
 */
public class CopyShowerUtil {
    private Context mContext;
    private TextView tv_test;//需要复制功能的控件
    private int originalColor = 0xffffffff;//原始的背景颜色
    private int highLightColor = 0xffcccccc;//被长按选中时高亮的颜色
    /**
     * Guards against stacking dialogs: while it is true, further long presses do nothing.
     */
    private boolean ifCopyState = false;//复制功能是否开启

    public CopyShowerUtil(Context context, TextView textView) {
        this.mContext = context;
        this.tv_test = textView;
        tv_test.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                gotoCopyState();
                // Returning false leaves the long click unconsumed, so other long-press handling
                // on the view can still run.
                return false;
            }
        });
    }

    /**
     * 设置原始背景颜色
     *
     * @param originalColor
     */
    public void setOriginalColor(int originalColor) {
        // Applied only when copy state is left; it does not repaint the view immediately.
        this.originalColor = originalColor;
    }

    /**
     * 设置高亮的颜色
     *
     * @param highLightColor
     */
    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    /**
     * 进入复制状态
     */
    private void gotoCopyState() {
        if (!ifCopyState) {
            //进入高亮状态
            tv_test.setBackgroundColor(highLightColor);

            View copyView = LayoutInflater.from(mContext).inflate(R.layout.tv_corner_copy, null);
            final CopyDialog copyDialog = new CopyDialog(mContext, copyView, tv_test);
            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //字符串复制到剪切板
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newHtmlText(null, tv_test.getText().toString(), null);//注意后一参数是HTML格式化类型的！
                    clipboard.setPrimaryClip(clip);
                    copyDialog.dismiss();
                    // Calling cancel after dismiss is what triggers the cancel listener registered
                    // below, so the highlight is removed; on a standard Dialog, dismiss alone does
                    // not notify a cancel listener.
                    copyDialog.cancel();
                }
            });
            // Cancelling is the only path back out of copy state, so returning to the original
            // color depends on this listener.
            copyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    //自动取消复制功能
                    leaveCopyState();
                }
            });
            copyDialog.show();

            ifCopyState = true;
        }
    }

    /**
     * 离开复制状态
     */
    private void leaveCopyState() {
        // The flag is reset and the background returns to the original color.
        if (ifCopyState) {
            tv_test.setBackgroundColor(originalColor);
            ifCopyState = false;
        }
    }
}
