package com.lc.qdmky.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that scrolls itself slowly (the winners ticker) once start() is called, and begins again at
 * the top when it reaches the end.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!canScrollVertically(1)) {
                scrollToPosition(0);
            } else {
                scrollBy(0, 2);
            }
            postDelayed(this, 16);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (!running) {
            running = true;
            postDelayed(poll, 16);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(poll);
    }
}
