/*
 * Wraps a PopupWindow built from home_add_pop whose three views, jd_icon, add_icon and yhy_icon,
 * all send clicks to one shared listener. That listener receives the clicked view and must tell
 * the three apart by it. The popup is created in the constructor, and onShow and onDismiss only
 * act when the showing state differs.
 */
package com.selsavia.www.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsavia.www.R;

public class HomeAddPopupWindow {

    private PopupWindow mPopupWindow;
    private TextView mAllSort;
    private View.OnClickListener mOnClickListener;
    private Context mContext;
    private TextView mCommentSort;
    private TextView mNewSort;
    private View mLeftV;

    public HomeAddPopupWindow(View.OnClickListener onClickListener, Context conext) {
        this.mOnClickListener = onClickListener;
        this.mContext = conext;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the layout root's own size attributes are ignored and the
        // popup's WRAP_CONTENT sizes apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_add_pop, null);
        mAllSort = (TextView) view.findViewById(R.id.jd_icon);
        mNewSort = (TextView) view.findViewById(R.id.add_icon);
        mCommentSort = (TextView) view.findViewById(R.id.yhy_icon);
        mAllSort.setOnClickListener(mOnClickListener);
        mNewSort.setOnClickListener(mOnClickListener);
        mCommentSort.setOnClickListener(mOnClickListener);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //和外界交互
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Without a background drawable, older platform versions would not close the popup on an
        // outside tap or the back key.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.update();
    }

    public void onShow(View anchor) {
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(anchor, 30, 50);
        }
    }

    public void onDismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
