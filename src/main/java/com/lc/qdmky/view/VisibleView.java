package com.lc.qdmky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The eye beside a password: selected = the password is shown.
 */
public class VisibleView extends ImageView {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
