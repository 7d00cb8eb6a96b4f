/*
 * A dialog to subclass that offers album, camera or cancel. One click handler closes the dialog,
 * then calls onAlbum or onCamera for the first two buttons.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lc.qdmky.R;

/**
 * Where the new avatar comes from: album or camera (or cancel). A choice closes the dialog.
 */
public abstract class HeadDialog extends Dialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes before any callback for every button; cancel gets no callback.
        dismiss();
        if (v.getId() == R.id.head_album) {
            onAlbum();
        } else if (v.getId() == R.id.head_camera) {
            onCamera();
        }
    }

    protected abstract void onAlbum();

    protected abstract void onCamera();
}
