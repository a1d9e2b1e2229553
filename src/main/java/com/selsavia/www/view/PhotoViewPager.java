/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the base class and
 * then declines the event, so the gesture stays with the page's own view.
 */
package com.selsavia.www.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放 PhotoView 的 ViewPager：双指缩放时 ViewPager 拦截会抛 IllegalArgumentException，这里忽略
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child, as if the pager had never wanted
            // it.
            return false;
        }
    }
}
