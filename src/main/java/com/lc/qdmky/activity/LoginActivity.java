/*
 * Logs a member in by one of three routes and hands the result to whoever asked.
 * CheckLoginStartActivity either runs the caller's callback straight away when a token is stored,
 * or parks it in a static field and opens this screen. Account, phone-code and platform logins
 * each fill their own request object, and all three report to the same loginBack callback. On a
 * code-0 response loginSuccess saves the account data to BaseApplication.BasePreferences, posts a
 * UserInfo event, runs and clears the parked callback, and closes the screen with RESULT_OK; a
 * code-2 response goes on to ThreeBoundActivity instead.
 */
package com.lc.qdmky.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.LoginPhonePost;
import com.lc.qdmky.conn.LoginPost;
import com.lc.qdmky.conn.MemberGetCodePost;
import com.lc.qdmky.conn.ThreeLoginPost;
import com.lc.qdmky.entity.AppUsernameLoginBean;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.view.MyPassWord;
import com.lc.qdmky.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 登录: account and password, or phone and SMS code, or a WeChat / QQ / Weibo account.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;

    /**
     * The callback of the screen that asked for the login; it runs once, after a successful login.
     */
    private static LoginCallBack loginCallBack;

    /** true: phone and SMS code; false: account and password. */
    private boolean phoneMode;

    public interface LoginCallBack {
        /**
         * Receives the stored phone when the member is already logged in, or the phone from the
         * login response after a new login.
         */
        void login(String phone);
    }

    /**
     * Runs the callback at once when logged in (a token is saved). Otherwise opens the login screen
     * (for result requestCode when started from an activity) and runs it after a successful login.
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack loginCallBack, int requestCode) {
        // A null or empty token counts as logged out; any other saved token skips the screen and
        // calls back at once, within this call.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            loginCallBack.login(BaseApplication.BasePreferences.getPhone());
            return;
        }
        // Kept in a static field because an Intent cannot carry the callback object; a second call
        // before any login replaces the first callback, which then never runs.
        LoginActivity.loginCallBack = loginCallBack;
        Intent intent = new Intent(context, LoginActivity.class);
        // From an activity, the screen opens for result so that caller sees the RESULT_OK set in
        // loginSuccess; any other context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
        // requestCode is then not used.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Shared by loginPost, loginPhonePost and threeLoginPost, so all three login routes end here.
     * The server message is shown for every code; code 0 completes the login, code 2 opens
     * ThreeBoundActivity, and any other code only leaves the toast.
     */
    private AsyCallBack<AppUsernameLoginBean> loginBack = new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            ToastUtils.showShort(bean.message);
            if (bean.code == 0) {
                loginSuccess(bean.data);
            } else if (bean.code == 2) {
                // status and unionId come from threeLoginPost as threeLogin last filled it, while
                // token, member_id, avatar and nickname come from the response data; this screen
                // stays open underneath.
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", threeLoginPost.type)
                        .putExtra("token", bean.data.token).putExtra("unionId", threeLoginPost.unionId)
                        .putExtra("member_id", bean.data.member_id).putExtra("avatar", bean.data.avatar)
                        .putExtra("nickname", bean.data.nickname));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Request failures only show the toast text the HTTP helper passes in; the form keeps
            // its input.
            ToastUtils.showShort(toast);
        }
    };

    private LoginPost loginPost = new LoginPost(loginBack);

    private LoginPhonePost loginPhonePost = new LoginPhonePost(loginBack);

    /**
     * The countdown on the code button starts only when the server answers code 0, so a failed
     * send does not start it.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    private ThreeLoginPost threeLoginPost = new ThreeLoginPost(loginBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitleName(getString(R.string.my_login));
        // The eye toggle: selected shows the password as plain text, unselected masks it; the
        // selection is then moved to the end so the cursor stays after the last character.
        mLoginVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoginVisible.setSelected(!mLoginVisible.isSelected());
                mLoginNamePassword.setTransformationMethod(mLoginVisible.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                mLoginNamePassword.setSelection(mLoginNamePassword.getText().length());
            }
        });
        // The screen always opens in account-and-password mode.
        setPhoneMode(false);
    }

    /**
     * Keeps the phoneMode flag and the visible rows in step: the flag picks the request in
     * onViewClick, and the rows decide which fields the member can fill.
     */
    private void setPhoneMode(boolean phoneMode) {
        this.phoneMode = phoneMode;
        mLoginUpLogin.setSelected(!phoneMode);
        mLoginUpPhone.setSelected(phoneMode);
        mLoginUsername.setVisibility(phoneMode ? View.GONE : View.VISIBLE);
        mLoginPassword.setVisibility(phoneMode ? View.GONE : View.VISIBLE);
        mLoginPhone.setVisibility(phoneMode ? View.VISIBLE : View.GONE);
        mLoginVer.setVisibility(phoneMode ? View.VISIBLE : View.GONE);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                setPhoneMode(false);
                break;
            case R.id.login_up_phone:
                setPhoneMode(true);
                break;
            case R.id.login_phone_getver:
                // A code is requested only for a number that PhoneUtils.checkPhone accepts; the
                // trimmed number and type "2" travel in memberGetCodePost.
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.type = "2";
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_login:
                if (phoneMode) {
                    phoneLogin();
                } else {
                    accountLogin();
                }
                break;
            case R.id.login_tv_fashRegister:
                startVerifyActivity(RegisterActivity.class);
                break;
            case R.id.login_tv_forgetpasw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
            // Each platform button passes its ShareSDK platform name and a type code ("0", "1",
            // "2") that threeLoginPost sends and ThreeBoundActivity receives as status.
            case R.id.login_login_wx:
                threeLogin("Wechat", "0");
                break;
            case R.id.login_login_qq:
                threeLogin("QQ", "1");
                break;
            case R.id.login_login_wb:
                threeLogin("SinaWeibo", "2");
                break;
        }
    }

    private void accountLogin() {
        String account = mLoginNameZh.getText().toString().trim();
        // An empty account (after trim) stops here and shows the field's hint as the message.
        if (TextUtil.isNull(account)) {
            ToastUtils.showShort(mLoginNameZh.getHint());
            return;
        }
        // getTextString rejects an unusable password by throwing; the catch ends the attempt
        // without sending a request.
        try {
            loginPost.password = mLoginNamePassword.getTextString(null);
        } catch (Exception e) {
            return;
        }
        loginPost.username = account;
        loginPost.execute(context, true);
    }

    private void phoneLogin() {
        String phone = mLoginPhonePhone.getText().toString().trim();
        // An invalid phone ends the attempt here; this method shows no message for it.
        if (!PhoneUtils.checkPhone(phone)) {
            return;
        }
        String code = mLoginPhoneVer.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mLoginPhoneVer.getHint());
            return;
        }
        // Only 4- or 6-character codes go on: "1234" and "123456" pass, "12345" shows the length
        // error.
        if (code.length() != 4 && code.length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        loginPhonePost.phone = phone;
        loginPhonePost.code = code;
        loginPhonePost.execute(context, true);
    }

    /**
     * Signs in on the platform; its account then logs in on the server.
     */
    private void threeLogin(String platformName, final String type) {
        // The listener is set before showUser(null) starts the platform sign-in; the outcome
        // arrives in one of its three methods.
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // Takes the unionid, user name and icon from the platform's stored account data,
                // and records the type so a code-2 response can forward it.
                threeLoginPost.unionId = platform.getDb().get("unionid");
                threeLoginPost.nickname = platform.getDb().getUserName();
                threeLoginPost.avatar = platform.getDb().getUserIcon();
                threeLoginPost.type = type;
                threeLoginPost.execute(context, true);
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("取消授权");
            }
        });
        platform.showUser(null);
    }

    /**
     * Saves the account, tells every screen (UserInfo state 2), runs the waiting callback and
     * closes.
     */
    private void loginSuccess(AppUsernameLoginBean.DataBean data) {
        // member_id is saved twice, as member id and as uid.
        BaseApplication.BasePreferences.saveToken(data.token);
        BaseApplication.BasePreferences.savePhone(data.phone);
        BaseApplication.BasePreferences.saveMemberId(data.member_id);
        BaseApplication.BasePreferences.saveUid(data.member_id);
        BaseApplication.BasePreferences.saveAvatar(data.avatar);
        BaseApplication.BasePreferences.saveNickname(data.nickname);
        UserInfo userInfo = new UserInfo();
        userInfo.state = 2;
        userInfo.token = data.token;
        // Subscribers to UserInfo see state 2 with the new token before the waiting callback runs.
        EventBus.getDefault().post(userInfo);
        // The static callback is cleared before it runs, so it fires once and a later login from
        // another screen cannot run it again.
        LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) {
            callBack.login(data.phone);
        }
        // RESULT_OK reaches a caller that opened this screen with startActivityForResult.
        setResult(RESULT_OK);
        finish();
    }
}
