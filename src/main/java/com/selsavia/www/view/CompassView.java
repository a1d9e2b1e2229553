/*
 * Rotates the normal ImageView drawing about the view centre by the last angle passed to
 * updateDirection.
 */
package com.selsavia.www.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 指南针表盘：图片绕中心旋转 direction 度
 */
public class CompassView extends ImageView {

    private float mDirection;

    public CompassView(Context context) {
        super(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateDirection(float direction) {
        mDirection = direction;
        // invalidate schedules onDraw, which reads mDirection; it must be called on the UI thread.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Positive degrees turn clockwise.
        canvas.rotate(mDirection, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
