/*
 * Runs the first step of changing the bound phone: it shows the stored number, locked against
 * editing, and has the user confirm it with an SMS code before opening
 * ModifyBindPhoneNextActivity. The layout is set through setContentViewAsy, and the views are
 * bound and filled in onAsyLayoutInit. The code button sends MemberGetCodePost with type "2", and
 * a code-0 reply sets isGetVer. onRightClick needs that flag before it checks the code length and
 * sends CheckSmsPost, also with type "2". A code-0 reply to the check opens the next screen.
 */
package com.lc.qdmky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.CheckSmsPost;
import com.lc.qdmky.conn.MemberGetCodePost;
import com.lc.qdmky.conn.ModifyBindPhonePost;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here rather than in onCreate, so the @BindView fields stay null until
        // this callback runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));
        mBindPhonePhone.setText(BaseApplication.BasePreferences.getPhone());
        // Puts the cursor after the prefilled number; an 11-digit number places it at index 11.
        mBindPhonePhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
        // Disabled so the user cannot change which number the code is sent to and checked against.
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @Override
    public void onRightClick(View v) {
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (!isGetVer) {
                ToastUtils.showShort("请先获取验证码");
                return;
            }
            if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                ToastUtils.showShort(mBindPhoneVer.getHint());
                return;
            }
            // The same rule as the next screen applies: a trimmed length of 4 or 6 passes, and for
            // example 5 is rejected.
            if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
                ToastUtils.showShort("验证码位数有误");
                return;
            }
            checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
            checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
            // "2" matches the type that onClick sends with the code request.
            checkSmsPost.type = "2";
            checkSmsPost.execute(context, true);
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A -1 reply returns before the countdown, so the button can be tapped again at once.
            // Other non-zero codes still start the countdown but leave isGetVer unset.
            if (info.code == -1) {
                return;
            }
            mBindPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
                finish();
            }
        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // This screen is not finished here, so going back from the next screen returns to
                // it.
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
            }
        }

        // The empty body means this callback itself does nothing when the check fails.
        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });


    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // The type is set before the phone check, so it is assigned even when no request goes out.
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }
}
