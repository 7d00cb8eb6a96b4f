/*
 * Runs the create-store form: it pre-fills the region from saved preferences, keeps the name and
 * address inputs filtered, and enables the create button only when `check()` passes.
 * `securityPost` runs once the layout is ready. Its reply sets `password_state`, which decides
 * whether a password is shown in the form and sent with the request. The create button copies the
 * form into `createStorePost` and sends it. A success reply broadcasts, closes
 * `ShopAdmissionActivity` and finishes this screen. The category and region pickers write their
 * picks into the same post object and re-run `check()`.
 */
package com.lc.qdmky.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.CreateStorePost;
import com.lc.qdmky.conn.SecurityPost;
import com.lc.qdmky.dialog.AffirmDialog;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.recycler.item.ClassilyItem;
import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.view.MyPassWord;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * @Function: 创建店铺
 */
public class CreateStoreActivity extends BaseActivity {

    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;
    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;
    /**
     * Written only by `check()`. The create click is ignored while this is false, so the button's
     * colour and this flag change together.
     */
    private boolean isCanCreate = false;
    /**
     * Empty until `securityPost` answers with code 0. When it equals "0", the password row is
     * shown and the password is read on submit.
     */
    private String password_state = "";

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // Any other code leaves `password_state` empty, so the password row stays hidden and
            // no password is sent.
            if (info.code == 0) {
                password_state = info.password_state;
                if (info.password_state.equals("0")) {
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }
            }

        }

    });
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the request succeeded. Only code 0 leaves
            // the screen.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // After the broadcast, `ShopAdmissionActivity` is closed and so is this screen, so
                // going back does not return to the admission flow.
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));
        // Child 1 of each picker row is its value label. `check()` later compares that label with
        // the placeholder text.
        TextView textView = (TextView) mCreateStoreArea.getChildAt(1);
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();
        // The region is shown as the plain join of the three names, so "A", "B" and "C" display as
        // "ABC".
        StringBuffer stringBuffer = new StringBuffer(createStorePost.province);
        stringBuffer.append(createStorePost.city);
        stringBuffer.append(createStorePost.area);
        textView.setText(stringBuffer.toString());
        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting the filtered text fires this watcher again. The second time the content
                // already equals its filtered form, so the loop stops after one pass.
                String content = mCreateStoreName.getText().toString();
                String trim = stringFilter(content);
                if (!content.equals(trim)) {
                    mCreateStoreName.setText(trim);
                    // The cursor is moved to the end, because `setText` would otherwise leave it
                    // at the start.
                    mCreateStoreName.setSelection(trim.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = mCreateStoreAddress.getText().toString();
                String trim = stringFilter(content);
                if (!content.equals(trim)) {
                    mCreateStoreAddress.setText(trim);
                    mCreateStoreAddress.setSelection(trim.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                check();
            }
        });
        tv_phone.setText(BaseApplication.BasePreferences.getPhone());
        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);
        tv_hot.setText(BaseApplication.BasePreferences.readContact());
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Fades the hotline row in over 1000 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ll_hot, "alpha", 0, 1);
        alpha.setDuration(1000);
        alpha.start();
        // The password decision depends on this reply. A create click before the reply arrives
        // sends no password.
        securityPost.execute(context, true);
    }

    //弹出电话窗口
    private void showDialog() {
        AffirmDialog affirmDialog = new AffirmDialog(CreateStoreActivity.this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are removed from the displayed contact number before it is put into the
                // `tel:` URI. `ACTION_DIAL` only opens the dialer, so nothing is called without
                // the user.
                Uri data = Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", ""));
                intent.setData(data);
                startActivity(intent);
            }
        };
        affirmDialog.setAffirmText("拨打");
        affirmDialog.show();
    }

    /**
     * Checks the fields in order: name, category label, region label, then address. It stops at
     * the first failing one, greys the button, clears `isCanCreate` and returns that step's code
     * (1–4). When all pass, it returns 6 and colours the button. For example, a filled name with
     * the category label still showing its placeholder returns 2.
     */
    private int check() {
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        TextView category = (TextView) mCreateStoreMainproject.getChildAt(1);
        // A category counts as chosen only once the label no longer equals the placeholder string.
        if (category.getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        TextView address = (TextView) mCreateStoreArea.getChildAt(1);
        if (address.getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }
        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_mainproject:
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem item) {

                        // A null pick leaves the label, the post field and the button state
                        // unchanged.
                        if (item != null) {
                            TextView textView = (TextView) mCreateStoreMainproject.getChildAt(1);
                            textView.setText(item.title);
                            textView.setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.category = item.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem cityItem, ExpressAddressItem areaItem) {
                        // All three levels must be present. A partial pick keeps the previous
                        // region.
                        if (province != null && cityItem != null && areaItem != null) {
                            TextView textView = (TextView) mCreateStoreArea.getChildAt(1);
                            textView.setText(province.name + cityItem.name + areaItem.name);
                            textView.setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = cityItem.name;
                            createStorePost.area = areaItem.name;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(CreateStoreActivity.this, "主营类目", "http://m.shop.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create:
                if (isCanCreate) {
                    // If `getTextString` throws, the click is dropped without sending. Any message
                    // is left to `MyPassWord`.
                    if (password_state.equals("0")) {
                        try {
                            createStorePost.password = myPasswordEt.getTextString(null);
                        } catch (Exception e) {
                            return;
                        }
                    }

                    // The name and address are trimmed again here even though the watchers already
                    // filter them.
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    // The phone is taken from preferences, not from the `tv_phone` label.
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    createStorePost.execute();
                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "http://m.shop.example/v2.0/html/article_view?article_id=34");

                break;
        }
    }

    /**
     * Removes every character that is not an ASCII letter, an ASCII digit or a CJK ideograph
     * (U+4E00–U+9FA5). For example, "Tea Shop#1" becomes "TeaShop1".
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

}
