/*
 * A dialog to subclass that reuses the dialog_affirm layout, with its own message, cancel text and
 * confirm text set in onCreate.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.R;

/**
 * Asks before an address is deleted: the message with a cancel and a confirm button; confirm calls
 * onDelete, which closes the dialog itself.
 */
public abstract class DeleteAddressDialog extends Dialog {

    private final String title;
    private final String cancel;
    private final String confirm;

    public DeleteAddressDialog(Context context, String title, String cancel, String confirm) {
        super(context);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_message)).setText(title);
        TextView cancelView = findViewById(R.id.affirm_cancel);
        cancelView.setText(cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes; no callback runs.
                dismiss();
            }
        });
        TextView confirmView = findViewById(R.id.affirm_affirm);
        confirmView.setText(confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing dismisses the dialog here, so an implementation of onDelete must close
                // it itself.
                onDelete();
            }
        });
    }

    public abstract void onDelete();
}
