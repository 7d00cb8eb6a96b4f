/*
 * A dialog to subclass. The get button closes the dialog and calls onGet, and the close button
 * only closes it. show records whether the dialog was shown without a login token, so callers can
 * avoid showing it again.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;

/**
 * The new-member advert: "get" calls onGet. Logged out it shows once.
 */
public abstract class NewPersonDialog extends Dialog {

    private boolean noLoginShown;

    public NewPersonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_person);
        findViewById(R.id.new_person_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onGet();
            }
        });
        findViewById(R.id.new_person_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Checked after showing; a null or empty token counts as logged out.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginShown = true;
        }
    }

    /** The advert was already shown to a logged-out user. */
    public boolean isNoLoginShown() {
        // True only while the user is still logged out. If it was shown logged out and the user
        // then logs in, this is false again because the token is no longer empty.
        return noLoginShown && TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
    }

    public abstract void onGet();
}
