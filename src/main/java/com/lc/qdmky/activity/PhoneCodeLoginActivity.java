/*
 * Login screen that sets the phone login layout synchronously and binds views right after; it
 * declares no fields or handlers of its own.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.lc.qdmky.R;

public class PhoneCodeLoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
    }
}
