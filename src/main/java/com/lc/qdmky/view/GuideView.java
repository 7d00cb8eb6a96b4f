/*
 * Subclasses the helper library's Guide pager and adds only the constructor with attributes, so it
 * can be inflated from XML.
 */
package com.lc.qdmky.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/**
 * The first-run guide pages.
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
