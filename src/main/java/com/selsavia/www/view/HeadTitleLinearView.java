/*
 * Vertical container whose top padding equals the system status bar height and whose first child
 * is the inflated title bar; the setters show, hide, fill or attach listeners to the back icon,
 * title, right text and right icon inside that bar.
 */
package com.selsavia.www.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavia.www.R;

/**
 * 通用标题栏：返回键（默认关闭当前页面）、标题、右侧文字按钮和右侧图标（默认都隐藏）。
 * BaseActivity 让状态栏透明，所以标题栏顶部留出状态栏的高度，setBack 设置这部分的颜色。
 */
public class HeadTitleLinearView extends LinearLayout {

    private View mBar;
    private ImageView mBackIv;
    private TextView mTitleTv;
    private TextView mRightTv;
    private ImageView mRightIv;

    public HeadTitleLinearView(Context context) {
        this(context, null);
    }

    public HeadTitleLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // getIdentifier returns 0 when the system has no status_bar_height dimen, and then no top
        // padding is added.
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        setPadding(0, statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0, 0, 0);
        // Inflated with attachToRoot false and then added explicitly, so the bar becomes the first
        // child of this layout.
        mBar = LayoutInflater.from(context).inflate(R.layout.view_head_title, this, false);
        addView(mBar);
        mBackIv = mBar.findViewById(R.id.head_back_iv);
        mTitleTv = mBar.findViewById(R.id.head_title_tv);
        mRightTv = mBar.findViewById(R.id.head_right_tv);
        mRightIv = mBar.findViewById(R.id.head_right_iv);
        // Both right-side controls start hidden; setRightName and setRightIconUrl make them
        // visible.
        mRightTv.setVisibility(GONE);
        mRightIv.setVisibility(GONE);
        // The default back action casts the context to Activity, so the view must be created with
        // an Activity context.
        mBackIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * 设置右侧文字并显示
     */
    public void setRightName(String name) {
        mRightTv.setText(name);
        mRightTv.setVisibility(VISIBLE);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; a later setRightName shows the text again.
     */
    public void setRightBtnVisible(int visibility) {
        mRightTv.setVisibility(visibility);
    }

    public void setRightListener(OnClickListener l) {
        mRightTv.setOnClickListener(l);
    }

    /**
     * 设置右侧图标并显示
     */
    public void setRightIconUrl(Drawable drawable) {
        mRightIv.setImageDrawable(drawable);
        mRightIv.setVisibility(VISIBLE);
    }

    public void setRightIconVisible(int visibility) {
        mRightIv.setVisibility(visibility);
    }

    public void setRightIconListener(OnClickListener l) {
        mRightIv.setOnClickListener(l);
    }

    /**
     * Exposes the icon so callers can change it beyond these setters, for example by loading an
     * image into it.
     */
    public ImageView getRightIcon() {
        return mRightIv;
    }

    /**
     * 状态栏部分的颜色
     */
    public void setBack(int color) {
        // The padding area shows this layout's own background, while setViewBack colours only
        // mBar.
        setBackgroundColor(color);
    }

    /**
     * 标题栏部分的颜色
     */
    public void setViewBack(int color) {
        mBar.setBackgroundColor(color);
    }

    /**
     * 隐藏返回键
     */
    public void setLeftIconVisible() {
        mBackIv.setVisibility(GONE);
    }

    /**
     * 隐藏返回键
     */
    public void setLeftBtnVisible() {
        mBackIv.setVisibility(GONE);
    }
}
