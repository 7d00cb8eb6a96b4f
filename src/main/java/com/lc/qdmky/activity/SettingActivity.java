/*
 * Shows the account settings screen: it loads the signed-in user's avatar, nickname and username,
 * and sends taps on each row to another screen, a cache-clear dialog or a logout flow. The layout
 * is set asynchronously, so view binding and the first request happen in onAsyLayoutInit rather
 * than in onCreate. While the activity exists it listens on the EventBus and re-runs the same
 * settingPost whenever a UserInfo event with state 1 arrives. The logout path wipes the stored
 * credentials and posts its own UserInfo with state 8. Every request goes through one SettingPost
 * instance whose callback writes into the bound views.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.SettingPost;
import com.lc.qdmky.dialog.AffirmDialog;
import com.lc.qdmky.dialog.AffirmLeftConfirmDialog;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.push.AliCloudManager;
import com.lc.qdmky.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    /**
     * These bound fields stay null until ButterKnife.bind runs in onAsyLayoutInit, so no code may
     * read them before that call.
     */
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    /**
     * The two rows below open web pages from onClick rather than other activities.
     */
    @BindView(R.id.setting_xieyi)
    RelativeLayout setting_xieyi;
    @BindView(R.id.setting_yinsi)
    RelativeLayout setting_yinsi;

    /**
     * Has no thread mode, so it runs on the thread that posted the event. A state of 1 refreshes
     * the profile through the shared request's no-argument execute. Any other state is ignored,
     * including the state 8 event that this activity's own logout posts.
     */
    @Subscribe
    public void onUserEvent(UserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.state == 1) {
                settingPost.execute();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation is deferred, so the bound views do not exist yet when onCreate returns.
        setContentViewAsy(R.layout.activity_setting);
        // Registration here pairs with the unregister in onDestroy, so user events reach this
        // screen only while it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the views are used below and before the request started next
        // can deliver its result.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        //调用接口
        settingPost.execute(context, true);

        try {
            // The cache-size label is assumed to be the row's third child. A layout with fewer
            // children or a different view type throws, and the catch only logs it, leaving the
            // label as it was laid out.
            TextView textCache = (TextView) mSettingClear.getChildAt(2);
            textCache.setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each listed id gets a debounced listener from the binding class that forwards here. Only the
     * ids handled by a case do anything, and the rest reach default.
     */
    @OnClick({R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security,
            R.id.setting_connect, R.id.setting_soundandbro, R.id.setting_feedback,
            R.id.setting_clear, R.id.setting_aboutus, R.id.setting_quit, R.id.setting_xieyi, R.id.setting_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_myinfomation://个人信息
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_address://地址管理
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_security://账号安全
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_connect://账号关联
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_feedback://意见反馈
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_clear://清除缓存
                // Nothing is cleared when the row is tapped. The work runs in onAffirm, only after
                // the dialog is confirmed.
                new AffirmLeftConfirmDialog(this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {

                    @Override
                    public void onAffirm() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        // Uses the same third-child lookup as onAsyLayoutInit, but without a try.
                        // The label is set to a fixed zero size instead of being recomputed.
                        TextView textCache = (TextView) mSettingClear.getChildAt(2);
                        textCache.setText("0K");
                    }
                }.show();

                break;
            case R.id.setting_aboutus://关于我们
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_copyright://版权认证
                startVerifyActivity(ShopIdentificationActivity.class);
                break;

            case R.id.setting_quit://退出当前账号
                // Logout resets the stored user fields to empty, false or "0", posts a state 8
                // UserInfo, then unbinds the push account before returning to MainActivity.
                new AffirmDialog(SettingActivity.this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        // This progress indicator is dismissed only in the unbind callback, which
                        // both outcomes reach.
                        Http.getInstance().show();
                        UserInfo userInfo = new UserInfo();
                        userInfo.state = 8;
                        userInfo.token = "";
                        BaseApplication.BasePreferences.saveToken(userInfo.token);
                        BaseApplication.BasePreferences.saveDistributionId("0");
                        BaseApplication.BasePreferences.saveAvatar("");
                        BaseApplication.BasePreferences.saveDistributionId("0");
                        BaseApplication.BasePreferences.savePhone("");
                        BaseApplication.BasePreferences.saveUid("");
                        BaseApplication.BasePreferences.saveNickname("");
                        BaseApplication.BasePreferences.saveMemberId("");
                        // Posting happens midway through the reset. Subscribers that use the
                        // default posting mode run before the superior id, the distribution flags
                        // and the code are cleared.
                        EventBus.getDefault().post(userInfo);
                        BaseApplication.BasePreferences.saveSuperiorId("");
                        BaseApplication.BasePreferences.saveIsDistribution(false);
                        BaseApplication.BasePreferences.saveIsBindDistribution(false);
                        BaseApplication.BasePreferences.saveCode("");
                        AliCloudManager.unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                // The dialog dismissal and the activity-stack change are moved
                                // onto the UI thread before they run.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Http.getInstance().dismiss();
                                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                                    }
                                });
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                // The account is logged out here already, so a failed unbind
                                // ends the same way.
                                onSuccess(errorMsg);
                            }
                        });
                    }
                }.show();
                break;
            case R.id.setting_xieyi:
                // Both agreement rows open WebActivity with a title and a fixed page address.
                WebActivity.startActivitys(context,"用户协议",  "http://m.shop.example/download/user_agreement.html");
                break;
            case R.id.setting_yinsi:
                WebActivity.startActivitys(context,"隐私权政策","http://m.shop.example/download/privacy_statement.html");
                break;
            default:
                break;
        }
    }

    /**
     * Created with the activity, before any view exists; it is first executed only after binding.
     * The callback changes the views only when info.code is 0, so any other code leaves the
     * earlier avatar and names showing. An empty avatar string shows the default image; otherwise
     * the address is loaded with that same default passed along.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                //头像
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().get(SettingActivity.this.context, info.avatar, avatar, R.mipmap.my_default_big);
                }
                //昵称
                mSettingNickname.setText(info.nickname);
                //用户名
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });

}
