package com.lc.qdmky.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A password input.
 */
public class MyPassWord extends EditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * The password. When it is empty the toast (the hint when toast is null) is shown and an
     * exception is thrown.
     */
    public String getTextString(String toast) throws Exception {
        String password = getText().toString().trim();
        if (password.isEmpty()) {
            ToastUtils.showShort(toast != null ? toast : getHint());
            throw new Exception("empty password");
        }
        return password;
    }
}
