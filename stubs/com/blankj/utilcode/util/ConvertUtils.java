/*
 * Stand-in for utilcode's ConvertUtils (com.blankj.utilcode.util). The only served utilcode (1.30.7)
 * is built on androidx, while this app uses the support library, so this is own code written from
 * the app's callers: dp/px conversion with the system display density, rounded to the nearest int.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
}
