/*
 * TextView that reports itself as focused so its marquee keeps scrolling.
 */
package com.selsavia.www.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 不需要焦点也一直跑马灯的 TextView（布局里要 singleLine 和 ellipsize="marquee"）
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        // TextView starts the marquee only for focused or selected views, so always returning true
        // keeps it running.
        return true;
    }
}
