/*
 * Scrolls the list by re-posting one Runnable on the view's own message queue; the running flag
 * and removeCallbacks together stop it.
 */
package com.selsavia.www.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自动向上滚动的列表：start() 开始，stop() 停止
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable mPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // 2 px per tick every 16 ms is about 125 px per second on each axis.
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first keeps repeated start calls from queuing a second task that would double
        // the speed.
        stop();
        running = true;
        postDelayed(mPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(mPollTask);
    }
}
