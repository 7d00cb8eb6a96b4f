/*
 * Second step of registration: the user types the code sent to the phone and a password, and the
 * click posts them with the phone taken from the intent. On a reply with code 0 the login data is
 * saved to the preferences, a UserInfo event with state 2 and the new token goes out on EventBus,
 * and retainActivity is called with MainActivity.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.RegisterPost;
import com.lc.qdmky.entity.AppUsernameLoginBean;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Registration, second step: the code sent to the phone (extra "phone") and a password. A
 * registered member is logged in.
 */
public class WriteverActivity extends BaseActivity {

    private EditText code;
    private EditText password;

    /**
     * One RegisterPost is kept and reused: each click overwrites its phone, code and password
     * before executing it.
     */
    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            // The server's message is shown whether or not registration worked; only code 0 goes
            // on.
            ToastUtils.showShort(bean.message);
            if (bean.code == 0) {
                BaseApplication.BasePreferences.saveToken(bean.data.token);
                BaseApplication.BasePreferences.savePhone(bean.data.phone);
                BaseApplication.BasePreferences.saveMemberId(bean.data.member_id);
                // The uid is saved from member_id as well, so both preferences hold the same
                // value.
                BaseApplication.BasePreferences.saveUid(bean.data.member_id);
                BaseApplication.BasePreferences.saveAvatar(bean.data.avatar);
                BaseApplication.BasePreferences.saveNickname(bean.data.nickname);
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                userInfo.token = bean.data.token;
                // Posted only after the preferences are written, so subscribers that read them see
                // the new login.
                EventBus.getDefault().post(userInfo);
                // Runs last, after the saved data and the event are in place.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writever);
        setTitleName(getString(R.string.fast_register));
        code = findViewById(R.id.writever_code);
        password = findViewById(R.id.writever_password);
        findViewById(R.id.writever_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank code, after trim, stops here and shows the field's hint as the toast.
                if (TextUtil.isNull(code.getText().toString().trim())) {
                    ToastUtils.showShort(code.getHint());
                    return;
                }
                // The phone is read from the starting intent at click time.
                registerPost.phone = getIntent().getStringExtra("phone");
                registerPost.code = code.getText().toString().trim();
                registerPost.password = password.getText().toString().trim();
                // The reply arrives in the callback held by registerPost above.
                registerPost.execute(context, true);
            }
        });
    }
}
