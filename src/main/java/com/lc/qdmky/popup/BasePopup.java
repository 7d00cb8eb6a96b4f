package com.lc.qdmky.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's popups: the layout becomes the content, as wide as the screen and as high as
 * its content.
 */
public abstract class BasePopup extends PopupWindow {

    public BasePopup(Context context, int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
