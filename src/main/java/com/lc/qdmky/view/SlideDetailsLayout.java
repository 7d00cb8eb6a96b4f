package com.lc.qdmky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Two pages on top of each other: the front (first child) and, once opened, the details (second
 * child) in its place.
 */
public class SlideDetailsLayout extends FrameLayout {

    private boolean open;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
    }

    public void open() {
        open = true;
        getChildAt(0).setVisibility(GONE);
        getChildAt(1).setVisibility(VISIBLE);
    }

    public void close() {
        open = false;
        getChildAt(0).setVisibility(VISIBLE);
        getChildAt(1).setVisibility(GONE);
    }

    public boolean isOpen() {
        return open;
    }
}
