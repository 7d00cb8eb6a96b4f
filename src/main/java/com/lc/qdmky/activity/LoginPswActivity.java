/*
 * Shows a screen with two rows: one opens ChangePswActivity and the other opens ForgetPswActivity,
 * both through startVerifyActivity. onCreate only hands the layout to setContentViewAsy; binding,
 * the title and click handling are set up later in onAsyLayoutInit.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qdmky.R;

public class LoginPswActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding happens here, after the layout passed to setContentViewAsy is available, rather
        // than in onCreate.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Taps from any other id match no case and do nothing.
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }

}
