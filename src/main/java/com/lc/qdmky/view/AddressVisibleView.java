package com.lc.qdmky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The "set as default address" switch: a tap toggles it.
 */
public class AddressVisibleView extends CheckBox {

    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isChecked();
    }

    public void setCheck(boolean check) {
        setChecked(check);
    }
}
