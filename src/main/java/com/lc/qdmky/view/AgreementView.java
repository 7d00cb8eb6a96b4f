package com.lc.qdmky.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * The "I agree" tick box of a form.
 */
public class AgreementView extends AppCompatCheckBox {

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isChecked();
    }
}
