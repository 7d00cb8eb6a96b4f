package com.lc.qdmky.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The state view of a fragment's page (fragment_my).
 */
public class AsyFragmentView extends AsyViewLayout {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
