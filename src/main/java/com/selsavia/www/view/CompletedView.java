/*
 * Draws a grey full ring, an orange arc for mProgress out of 100, and the number in the middle,
 * all scaled from the shorter side of the view.
 */
package com.selsavia.www.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0-100），中间显示分数；setProgress 可在子线程调用
 */
public class CompletedView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CompletedView(Context context) {
        super(context);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // postInvalidate queues a redraw from any thread, which is why this setter may run off the
        // UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        // The oval is inset by half the stroke so the ring stays inside: size 200 gives stroke 20
        // and an oval from 10 to 190 on the shorter axis.
        mOval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xffe5e5e5);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(0xfff5a623);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, mProgress * 360 / 100f, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(size / 4);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // to centre the text vertically.
        canvas.drawText(String.valueOf(mProgress), getWidth() / 2f,
                getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
