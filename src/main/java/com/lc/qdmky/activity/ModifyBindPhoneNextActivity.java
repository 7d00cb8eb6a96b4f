/*
 * Lets the user enter a new phone number, request a verification code for it, and submit the
 * number and code to change the bound phone. Tapping the code button sends MemberGetCodePost with
 * type "1". A success reply with code 0 sets isGetVer, and the right-hand title button needs that
 * flag before it validates the code and sends ModifyBindPhonePost. When that reply has code 0, the
 * submitted number is saved to the application preferences and the screen closes.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.MemberGetCodePost;
import com.lc.qdmky.conn.ModifyBindPhonePost;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Only a code-0 reply to the code request sets this, and nothing here clears it. Once it is
     * set, later submissions pass the "get a code first" check.
     */
    public boolean isGetVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on every success callback, whatever info.code is; only code 0
            // unlocks submission.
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
                // The number is read from the request object rather than the EditText, so the
                // saved value is the one actually sent even if the field changed afterwards.
                BaseApplication.BasePreferences.savePhone(modifyBindPhonePost.phone);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.complete));
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @Override
    public void onRightClick(View v) {
        // If the trimmed number fails PhoneUtils.checkPhone, the whole block is skipped and this
        // method shows no toast.
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (!isGetVer) {
                ToastUtils.showShort("请先获取验证码");
                return;
            }
            if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                ToastUtils.showShort(mBindPhoneVer.getHint());
                return;
            }
            // Only 4- or 6-character codes pass after trimming. For example, "12345" has length 5,
            // fails both comparisons and is rejected.
            if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
                ToastUtils.showShort("验证码位数有误");
                return;
            }
            // Both values are copied onto the single shared request object just before execute, so
            // each tap sends the field contents as they are at that moment.
            modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
            modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
            modifyBindPhonePost.execute(context, true);
        }
    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // The type is assigned before the phone check, so it is set even when the number is
        // rejected and no request is sent.
        memberGetCodePost.type = "1";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }
}
