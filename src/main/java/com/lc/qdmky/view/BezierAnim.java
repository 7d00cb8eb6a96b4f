package com.lc.qdmky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over a page on which an add-to-cart curve is drawn.
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context) {
        super(context);
    }

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
