package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces com.zcx.helper.view.asy.AsyViewLayout of the zcx helper library, which no registry
 * serves. Written from the app's callers: a plain FrameLayout base for the app's state views, and
 * AsyList, the description of an empty state.
 */
public class AsyViewLayout extends FrameLayout {

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty state: comeType ("0" or "1") and its resources in order (a mipmap, then strings).
     */
    public static class AsyList {
        public String comeType;
        public List list = new ArrayList();
    }
}
