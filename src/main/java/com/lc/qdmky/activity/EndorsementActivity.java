/*
 * Collects an application form whose shown and mandatory fields are set by the server. On layout
 * init distributionSetGet fetches the settings, and the reply shows or hides each field row and is
 * kept in currentInfo. On submit, each required field is checked in a fixed order and passing
 * values are copied into becomePost, which is then sent. On success it calls setBroad(2), opens
 * ApplyEndorsementActivity and finishes. Sex is not typed in; it is set on becomePost by the
 * SexDialog callbacks.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.DistributionBecomePost;
import com.lc.qdmky.conn.DistributionSetGet;
import com.lc.qdmky.dialog.SexDialog;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

public class EndorsementActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.endorsement_name)
    EditText mEndorsementName;
    @BindView(R.id.endorsement_phone)
    EditText mEndorsementPhone;
    @BindView(R.id.endorsement_sex)
    RelativeLayout mEndorsementSex;
    @BindView(R.id.endorsement_address)
    EditText mEndorsementAddress;

    @BindView(R.id.endorsement_wechat)
    EditText mEndorsementWechat;
    @BindView(R.id.endorsement_aidcard)
    EditText idcard;

    @BindView(R.id.endorsement_endorse)
    TextView mEndorsementEndorse;

    @BindView(R.id.endorsement_name_bg)
    RelativeLayout namebg;
    @BindView(R.id.endorsement_phone_bg)
    RelativeLayout phonebg;
    @BindView(R.id.endorsement_address_bg)
    RelativeLayout addressbg;
    @BindView(R.id.endorsement_wechat_bg)
    RelativeLayout wechatbg;
    @BindView(R.id.endorsement_idcard)
    RelativeLayout idcardbg;


    /**
     * Null until the settings request succeeds with code 0. While it is null, submit does nothing.
     */
    private DistributionSetGet.Info currentInfo;
    /**
     * Settings are applied only on code 0. A display value of 1 shows a row and any other value
     * hides it; for example, phone_display 0 hides the phone row.
     */
    private DistributionSetGet distributionSetGet = new DistributionSetGet(new AsyCallBack<DistributionSetGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionSetGet.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                namebg.setVisibility(info.real_name_display == 1 ? View.VISIBLE : View.GONE);
                phonebg.setVisibility(info.phone_display == 1 ? View.VISIBLE : View.GONE);
                mEndorsementSex.setVisibility(info.sex_display == 1 ? View.VISIBLE : View.GONE);
                addressbg.setVisibility(info.address_display == 1 ? View.VISIBLE : View.GONE);
                idcardbg.setVisibility(info.id_card_display == 1 ? View.VISIBLE : View.GONE);

                wechatbg.setVisibility(info.wechat_no_display == 1 ? View.VISIBLE : View.GONE);
            }
        }
    });


    /**
     * Shows the server message for any reply. Only code 0 leads to the follow-up steps and closing
     * the screen.
     */
    private DistributionBecomePost becomePost = new DistributionBecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(2);
                startVerifyActivity(ApplyEndorsementActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.sqdy));
        ChangeUtils.setViewColor(mEndorsementEndorse);
        // Settings are requested once per layout init, and the submit handler depends on this
        // reply.
        distributionSetGet.execute();
    }

    @OnClick({R.id.endorsement_endorse, R.id.endorsement_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.endorsement_endorse:
                // If the settings have not arrived, the click is ignored with no message.
                if (currentInfo != null) {
                    // A require flag of 1 makes its field mandatory, checked separately from the
                    // display flags. Fields that are not required are never copied, so becomePost
                    // keeps whatever value it held before, such as one from an earlier attempt.
                    if (currentInfo.real_name_require == 1) {
                        String s = mEndorsementName.getText().toString().trim();
                        if (TextUtil.isNull(s)) {
                            ToastUtils.showShort(mEndorsementName.getHint());
                            return;
                        }
                        becomePost.real_name = s;
                    }
                    if (currentInfo.phone_require == 1) {
                        String s = mEndorsementPhone.getText().toString().trim();
                        if (TextUtil.isNull(s)) {
                            ToastUtils.showShort(mEndorsementPhone.getHint());
                            return;
                        }
                        // The format check runs after the empty check. On failure this method
                        // returns without showing a toast of its own.
                        if (!PhoneUtils.checkPhone(s)) return;
                        becomePost.phone = s;
                    }
                    if (currentInfo.sex_require == 1) {
                        // Sex is read from becomePost rather than from a view, so this check
                        // passes only after a SexDialog choice has set it.
                        if (TextUtils.isEmpty(becomePost.sex)) {
                            ToastUtils.showShort(getResources().getString(R.string.choose_sex));
                            return;
                        }
                    }
                    if (currentInfo.address_require == 1) {
                        String s = mEndorsementAddress.getText().toString().trim();
                        if (TextUtil.isNull(s)) {
                            ToastUtils.showShort(mEndorsementAddress.getHint());
                            return;
                        }
                        becomePost.address = s;
                    }
                    if (currentInfo.id_card_require == 1) {
                        String s = idcard.getText().toString().trim();
                        if (TextUtil.isNull(s)) {
                            ToastUtils.showShort(idcard.getHint());
                            return;
                        }
                        // Utils.isLegalCardId decides the format. A failure shows a fixed message.
                        if (!Utils.isLegalCardId(s)) {
                            ToastUtils.showShort("身份证格式错误");
                            return;
                        }
                        becomePost.id_card = s;
                    }
                    if (currentInfo.wechat_no_require == 1) {
                        String s = mEndorsementWechat.getText().toString().trim();
                        if (TextUtil.isNull(s)) {
                            ToastUtils.showShort(mEndorsementWechat.getHint());
                            return;
                        }
                        becomePost.wechat_no = s;
                    }
                    // Sent only after every required check above has passed.
                    becomePost.execute();
                }
                break;
            case R.id.endorsement_sex:
                // The choice is written into the row's second child, which must be a TextView. Sex
                // is sent as "1" or "2".
                new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("男");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        becomePost.sex = "1";
                    }

                    @Override
                    protected void onWoman() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("女");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        becomePost.sex = "2";
                    }
                }.show();
                break;
        }
    }
}
