/*
 * Shows a new version's name and notes taken from an UpdataGet.Info, and leaves the update itself
 * to the subclass. Both buttons close the dialog; only the update button then calls updata().
 */
package com.lc.qdmky.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.UpdataGet;

/**
 * Tells of a newer version of the app; "update" calls updata().
 */
public abstract class NewVersonDialog extends Dialog {

    private UpdataGet.Info info;

    public NewVersonDialog(Activity activity, UpdataGet.Info info) {
        super(activity);
        // Read only in onCreate, so info must be non-null by the time the dialog is shown.
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_verson);
        ((TextView) findViewById(R.id.new_verson_name)).setText(info.version_name);
        ((TextView) findViewById(R.id.new_verson_content)).setText(info.content);
        findViewById(R.id.new_verson_updata).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before updata() runs, so whatever updata() starts begins with the
                // dialog already gone.
                dismiss();
                updata();
            }
        });
        findViewById(R.id.new_verson_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void updata();
}
