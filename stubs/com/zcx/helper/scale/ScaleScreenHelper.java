package com.zcx.helper.scale;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.util.UtilApp;

/**
 * Replaces the screen scale helper of the zcx helper library (returned by
 * ScaleScreenHelperFactory.getInstance()), which no registry serves. Written from the app's
 * callers: converts sizes of the 750 px wide design to pixels of this screen. The screen width is
 * the shorter side of the application's display, so a landscape screen scales like portrait.
 */
public class ScaleScreenHelper {

    private static final float DESIGN_WIDTH = 750f;

    private final float scale;

    ScaleScreenHelper() {
        DisplayMetrics metrics = UtilApp.context().getResources().getDisplayMetrics();
        scale = Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH;
    }

    /**
     * The layouts are sized in dp already, so the view is returned as it is.
     */
    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }

    /**
     * A design length (width, height, margin, padding) in pixels of this screen.
     */
    public int getWidthHeight(int designPx) {
        return Math.round(designPx * scale);
    }

    /**
     * A design text size in pixels of this screen, for TypedValue.COMPLEX_UNIT_PX.
     */
    public float getSize(int designPx) {
        return designPx * scale;
    }

    /**
     * Sets the padding, already in pixels of this screen.
     */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
