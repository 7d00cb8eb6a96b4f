/*
 * A confirm dialog to subclass. The message and optional confirm text are stored and put into the
 * dialog_affirm layout when the dialog is created, and both buttons share one click handler.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.R;

/**
 * A message with cancel and confirm; confirm closes the dialog and calls onAffirm.
 */
public abstract class AffirmDialog extends Dialog implements View.OnClickListener {

    private final String message;
    /**
     * Null keeps the layout's own confirm text. It is read only in onCreate, so it must be set
     * before the dialog is first shown.
     */
    private String affirmText;

    public AffirmDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    /** The confirm button's text instead of 确定. */
    public void setAffirmText(String affirmText) {
        this.affirmText = affirmText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_message)).setText(message);
        TextView affirm = findViewById(R.id.affirm_affirm);
        if (affirmText != null) {
            affirm.setText(affirmText);
        }
        affirm.setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses for either button, then calls onAffirm only for confirm; cancel just closes.
        dismiss();
        if (v.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
