/*
 * Reads the status bar height in pixels from the system dimension resource, and gives 0 when the
 * platform defines none.
 */
package com.lc.qdmky.utils;

import android.content.Context;

/**
 * The system status bar.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
