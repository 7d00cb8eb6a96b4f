/*
 * Asks for the member's sex and hands the choice to the subclass through onMan or onWoman.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lc.qdmky.R;

/**
 * Man or woman (or cancel). A choice closes the dialog.
 */
public abstract class SexDialog extends Dialog implements View.OnClickListener {

    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing comes first for all three buttons; the cancel button reaches neither hook, so it
        // only closes.
        dismiss();
        if (v.getId() == R.id.sex_man) {
            onMan();
        } else if (v.getId() == R.id.sex_woman) {
            onWoman();
        }
    }

    /**
     * Runs after the dialog has been dismissed, from the button's click.
     */
    protected abstract void onMan();

    protected abstract void onWoman();
}
