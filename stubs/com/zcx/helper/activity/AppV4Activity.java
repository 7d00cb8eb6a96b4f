/*
 * Replacement of com.zcx.helper's activity base (the library is not served by any registry).
 * setContentViewAsy sets the layout and then calls onAsyLayoutInit; every instance is kept in
 * ActivityStack while it lives.
 */
package com.zcx.helper.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AppV4Activity extends AppCompatActivity {

    public Context context;

    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        savedState = savedInstanceState;
        ActivityStack.add(this);
    }

    protected void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        onAsyLayoutInit(savedState);
    }

    /** Runs once the layout given to setContentViewAsy is the content. */
    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }
}
