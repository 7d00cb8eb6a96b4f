/*
 * Collects a phone number for sign-up, checks it and the agreement box, then asks the server for a
 * verification code through MemberGetCodePost. On a zero result code it opens WriteverActivity
 * with the same number. Views are bound in onAsyLayoutInit, so the click handler relies on that
 * having run. A customer-service button requests CALL_PHONE under code 89.
 * onRequestPermissionsResult hands the outcome to PermissionGen, which calls callPhone on grant to
 * open the dialer with the stored contact number.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.MemberGetCodePost;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.view.AgreementView;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * One request object is reused for every tap. onClick writes phone and type into it before
     * execute, and the callback reads phone back from the same object, so the number passed on is
     * the one that was sent. Any result code other than 0 only shows the server message.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_connect_kf, R.id.register_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // Nothing past this point runs unless PhoneUtils.checkPhone accepts the trimmed
                // text. The agreement check comes second, so an invalid number never reaches it.
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (!agreementView.isCheck()){
                        ToastUtils.showShort("请同意协议");
                        return;
                    }
                    memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "1";
                    memberGetCodePost.execute(context,true);
                }
                break;
            case R.id.register_connect_kf:
                // The contact is read from preferences at tap time. When TextUtil.isNull reports
                // it as null, a toast is shown instead of requesting the permission.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    PermissionGen.with(this).addRequestCode(89).permissions(
                            Manifest.permission.CALL_PHONE)
                            .request();
                }else{
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(this,"注册协议","http://m.app.example/v2.0/html/article_view?article_id=17");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding PermissionGen never learns the result, and callPhone is never
        // invoked.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * This is read once, when the activity instance is constructed. callPhone reads the contact
     * afresh, as the check before it does.
     */
    private String phone = BaseApplication.BasePreferences.readContact();

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }
}
