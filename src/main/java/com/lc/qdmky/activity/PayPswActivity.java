/*
 * Screen with two pay-password rows: tapping one opens the change flow or the forgot flow through
 * startVerifyActivity.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qdmky.R;

public class PayPswActivity extends BaseActivity {



    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and the title wait until
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before mChangePsw or mForgetPsw are used, and it installs the click listeners
        // that call onClick.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.paypsw));
    }


    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.change_psw:

                startVerifyActivity(ChangePayPswActivity.class);

                break;
            case R.id.forget_psw:

                startVerifyActivity(ForgetPayPswActivity.class);

                break;
        }
    }
}
