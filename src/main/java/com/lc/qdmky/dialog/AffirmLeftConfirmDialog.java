/*
 * A confirm dialog to subclass. The title, content and confirm text are fixed at construction and
 * set into dialog_affirm_left in onCreate. Both buttons go through one click handler.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.R;

/**
 * A title, a message, and the confirm button on the left of cancel; confirm closes the dialog and
 * calls onAffirm.
 */
public abstract class AffirmLeftConfirmDialog extends Dialog implements View.OnClickListener {

    private final String title;
    private final String content;
    private final String confirmText;

    public AffirmLeftConfirmDialog(Context context, String title, String content, String confirmText) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_affirm_left);
        ((TextView) findViewById(R.id.affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_left_content)).setText(content);
        TextView confirm = findViewById(R.id.affirm_left_confirm);
        // Set unconditionally, unlike the optional text in AffirmDialog, so callers must pass the
        // label they want.
        confirm.setText(confirmText);
        confirm.setOnClickListener(this);
        findViewById(R.id.affirm_left_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes first for either button, so the dialog is already gone when onAffirm runs; cancel
        // gets no callback.
        dismiss();
        if (v.getId() == R.id.affirm_left_confirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
