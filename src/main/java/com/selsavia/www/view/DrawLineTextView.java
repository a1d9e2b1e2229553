/*
 * TextView that turns on the strike-through paint flag when it is constructed.
 */
package com.selsavia.www.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带删除线的 TextView（原价）
 */
public class DrawLineTextView extends TextView {

    public DrawLineTextView(Context context) {
        // Delegates so that both constructors set the flag.
        this(context, null);
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR keeps whatever paint flags are already set.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
