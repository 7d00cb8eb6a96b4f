/*
 * Binds a phone number to an account created by a third-party login, using extras from the
 * starting intent (status, token, unionId, member_id, avatar, nickname). The user first requests
 * an SMS code through memberGetCodePost, which starts the countdown and sets isGetVer. The bind
 * button then checks the phone, the code and the et_no field before sending wechatBindPhonePost. A
 * successful bind stores the login details in BaseApplication.BasePreferences and chains
 * combinePost, whose reply triggers distributionInfomationPost and, on code 0, posts a UserInfo
 * event. The agreement part of mThreexy is tinted and made into a tappable link that opens
 * WebActivity.
 */
package com.lc.qdmky.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.CombinePost;
import com.lc.qdmky.conn.DistributionInfomationPost;
import com.lc.qdmky.conn.MemberGetCodePost;
import com.lc.qdmky.conn.WechatBindPhonePost;
import com.lc.qdmky.entity.DistriInfomationList;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方登录绑定
 */
public class ThreeBoundActivity extends BaseActivity {


    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    @BindView(R.id.et_no)
    EditText et_no;
    /**
     * Becomes true only after the code request returns code 0, and it stays true afterwards; the
     * bind button refuses to submit until then.
     */
    public boolean isGetVer = false;
    /**
     * Request fields (unionId, token, code, phone, sale_code) are filled in intView and onClick
     * before execute. The callbacks below use combinePost and distributionInfomationPost, which
     * are declared later, but they run only when a reply arrives, after the activity is fully
     * constructed.
     */
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String totast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0, the intent's member_id is saved as both member id and uid. The intent's
            // token becomes both the stored token and the token of the follow-up combinePost
            // request.
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                userInfo.token = getIntent().getStringExtra("token");
                BaseApplication.BasePreferences.saveToken(userInfo.token);
                // combinePost is sent only after its token is refreshed, so it carries the token
                // just saved.
                combinePost.refreshToken(userInfo.token);
                combinePost.execute();
            }
        }

        @Override
        public void onFail(String totast, int type) throws Exception {
            super.onFail(totast, type);
            ToastUtils.showShort(totast);
        }
    });
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String totast, int type, Object o, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = getIntent().getStringExtra("token");
            // The distribution lookup runs on every successful reply, whatever info.code is, so
            // the distributor flags are refreshed even when the combine step reports an error.
            distributionInfomationPost.execute(false);
            if (info.code == 0) {

                // Subscribers receive a UserInfo with state 2 and the intent's token, and
                // MainActivity is then passed to retainActivity.
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String totast, int type) throws Exception {
            super.onFail(totast, type);
            ToastUtils.showShort(totast);
        }
    });
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String totast, int type, Info info) throws Exception {
            // The server message is shown whether or not the request succeeded; only code 0 starts
            // the resend countdown and unlocks binding.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mThreeGetVerification.startCountDown();
                isGetVer = true;
            }
        }
    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String totast, int type, DistriInfomationList distributionInformationBean) throws Exception {
            // A null cur means the account has no distribution record, so the flag is stored as
            // false and the id as the string "0"; otherwise the flag is true and the id comes from
            // cur.
            if (distributionInformationBean.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distributionInformationBean.data.cur.distribution_id);
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();
    }

    /**
     * The title comes from the status extra: "0" and "1" pick the two named logins, and any other
     * value falls to the third. The status extra has to be present, since equals is called on it.
     */
    private void intView() {
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // Token and unionId are set once here, and unionId is also reused as wechat_open_id when a
        // code is requested.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        mThreexy.setText(getClickableSpan());
        //设置部分文字点击事件
        mThreexy.setClickable(true);
        // LinkMovementMethod is what lets the ClickableSpan in the text receive taps.
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);

    }


    /**
     * The two edit-text ids are listed here but have no case below, so tapping them does nothing
     * beyond normal focus.
     */
    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_pswlogin:
                onBackPressed();
                break;
            case R.id.three_get_verification:

                // Code type "10" is sent together with the login's unionId. No request goes out if
                // PhoneUtils.checkPhone rejects the trimmed number.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context,true);
                }
                break;
            case R.id.three_gl:
                // Checks run in order and stop at the first failure: valid phone, code already
                // requested, code not empty, code length 4 or 6, then a non-empty et_no value. For
                // example, a 5-digit code passes the earlier checks and only shows the
                // wrong-length toast. An invalid phone ends here silently, with no toast.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {

                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    } else {
                        if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                            ToastUtils.showShort(mThreeEdMa.getHint());
                            return;
                        } else {
                            if (mThreeEdMa.getText().toString().trim().length() == 4 || mThreeEdMa.getText().toString().trim().length() == 6) {
                                String maker_no = et_no.getText().toString().trim();
                                if (TextUtils.isEmpty(maker_no)) {
                                    ToastUtils.showShort(et_no.getHint().toString());
                                    return;
                                }
                                // The et_no value is sent as sale_code alongside the code and
                                // phone.
                                wechatBindPhonePost.sale_code = maker_no;
                                wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                                wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                                wechatBindPhonePost.execute(context,true);
                            } else {
                                ToastUtils.showShort("验证码位数有误");
                            }
                        }
                    }
                }
                break;
        }
    }
    /**
     * Turns underlining off in the paint, so text covered by this span is drawn without an
     * underline.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
    /**
     * Builds the agreement text from mThreexy's current text. Everything from the first 《 to the
     * end is tinted with the saved main text color, or R.color.main_color when none is saved, and
     * is made tappable through TextClick. The whole text also gets NoUnderlineSpan. The text is
     * expected to contain 《, since the span start is taken from its first occurrence.
     */
    private SpannableStringBuilder getClickableSpan() {
        //设置字符串
        SpannableStringBuilder spanStr = new SpannableStringBuilder(mThreexy.getText());

        spanStr.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())), mThreexy.getText().toString().indexOf("《"),  mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mThreexy.setText(spanStr);

        //设置部分文字点击事件
        spanStr.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//设置没有下划线
        spanStr.setSpan(new NoUnderlineSpan(), 0,  mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanStr;
    }

    /**
     * Reapplies the spans to the current text, then opens the registration agreement page in
     * WebActivity.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "http://m.mall.example/v2.0/html/article_view?article_id=17");
        }


    }
}
