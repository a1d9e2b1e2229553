// Stand-in for Android-PickerView 4.x's wheel (not served by the Maven registry): five rows, the middle one chosen; drag or tap a row to move.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {
    private static final int ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> items = Collections.emptyList();
    private int current;
    private String label = "";
    private int dividerColor = Color.LTGRAY, textColorCenter = Color.BLACK;
    private OnItemSelectedListener listener;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setItems(List<?> items) {
        this.items = items;
        current = Math.max(0, Math.min(current, items.size() - 1));
        requestLayout();
        invalidate();
    }


    public int getCurrentItem() {
        return current;
    }

    /** Moves to row {@code index} (clamped) and tells the listener when the row changes. */
    public void setCurrentItem(int index) {
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (index == current) return;
        current = index;
        invalidate();
        // The listener fires at once, and for calls from code as well. In the library,
        // setCurrentItem only redraws, and onItemSelected comes only after the user's scroll
        // stops.
        if (listener != null) listener.onItemSelected(current);
    }

    /** The text of row {@code index}: the item's picker text (or its string) plus the label. */
    public String getItemText(int index) {
        Object item = items.get(index);
        // The label is appended to every row. With its default settings the library draws the
        // label once, beside the centre row only.
        return (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 2 * ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / (float) ROWS;
        for (int k = -ROWS / 2; k <= ROWS / 2; k++) {
            int i = current + k;
            if (i < 0 || i >= items.size()) continue;
            paint.setColor(k == 0 ? textColorCenter : Color.GRAY);
            canvas.drawText(getItemText(i), getWidth() / 2f, row * (ROWS / 2 + k) + (row + paint.getTextSize()) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, row * (ROWS / 2), getWidth(), row * (ROWS / 2), paint);
        canvas.drawLine(0, row * (ROWS / 2 + 1), getWidth(), row * (ROWS / 2 + 1), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = getHeight() / (float) ROWS;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && row > 0) {
            int steps = Math.round((downY - event.getY()) / row);
            // A tap (no drag) chooses the row under the finger.
            if (steps == 0) steps = (int) (event.getY() / row) - ROWS / 2;
            setCurrentItem(current + steps);
        }
        return true;
    }
}
