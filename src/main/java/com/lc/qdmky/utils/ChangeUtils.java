/*
 * Applies the main colour, fetched anew on each call, to image tints, text colours, backgrounds
 * and shape strokes.
 */
package com.lc.qdmky.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.qdmky.BaseApplication;

/**
 * Paints views in the theme's main colour (BasePreferences.getMainTextColorString).
 */
public class ChangeUtils {

    /**
     * The stored colour string is parsed on every call, so each call sees the current value.
     * Color.parseColor throws IllegalArgumentException if the string is not a colour it can parse.
     */
    private static int mainColor() {
        return Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString());
    }

    public static void setImageColor(ImageView imageView) {
        setImageColorGray(imageView, mainColor());
    }

    public static void setImageColorGray(ImageView imageView, int color) {
        // SRC_IN keeps the icon's shape and transparency but paints every visible pixel in the
        // given colour.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setTextColor(TextView textView) {
        textView.setTextColor(mainColor());
    }

    /** Fills the view's shape background with the main colour, keeping its corners. */
    public static void setViewColor(View view) {
        Drawable background = view.getBackground();
        // mutate gives this view its own drawable state, so recolouring does not spread to other
        // views that share the same background resource.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(mainColor());
        } else {
            // Any other background, or none, is replaced by a flat colour, which loses its corners
            // or image.
            view.setBackgroundColor(mainColor());
        }
    }

    public static void setViewBackground(View view) {
        view.setBackgroundColor(mainColor());
    }

    public static void setstroke(TextView textView, int width) {
        setStrokeColor(textView, width, mainColor());
    }

    public static void setStrokeColor(TextView textView, int width, int color) {
        // If the background is not a shape drawable, nothing happens; width is in pixels.
        Drawable background = textView.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setStroke(width, color);
        }
    }
}
