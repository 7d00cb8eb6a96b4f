/*
 * Profile screen that shows avatar, username, nickname and sex, and lets the user change the
 * avatar and sex. On layout init it registers with EventBus and fetches the profile through
 * getInfomationPost, whose callback fills each row and caches the avatar in preferences. A new
 * avatar comes from the album or camera through resultPhotoPath and is uploaded by
 * changeAvatarPost; on success the screen refetches the profile and broadcasts UserInfo via
 * setBro. Sex changes go through sexAndNicknamePost, and nickname changes arrive as
 * MyInfomationChange events.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.ChangeAvatarPost;
import com.lc.qdmky.conn.ChangeSexAndNicknamePost;
import com.lc.qdmky.conn.GetInfomationPost;
import com.lc.qdmky.dialog.HeadDialog;
import com.lc.qdmky.dialog.SexDialog;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.eventbus.MyInfomationChange;
import com.lc.qdmky.eventbus.UserInfo;
import com.zcx.helper.entity.AppCrop;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BasePictureActivity {
    /**
     * Each row's value view is its child at index 1. The callbacks cast that child to ImageView
     * for the avatar row and to TextView for the others, so reordering a row's children breaks
     * them.
     */
    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;
    /**
     * Only code 0 is handled; any other code gives no toast, no refetch and no broadcast.
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            switch (info.code) {
                case 0:
                    ToastUtils.showShort("上传成功");
                    // Refetches the profile so that the avatar row and the cached avatar take the
                    // server's new value.
                    getInfomationPost.execute(false);
                    setBro();
                    break;
            }
        }

    });

    /**
     * On code 0 it fills every row; a sex value of "0" is shown as 女 and any other value as 男.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            switch (info.code) {
                case 0:
                    // An empty avatar shows the default image and caches an empty avatar.
                    // Otherwise GlideLoader loads the URL into the image, with the default
                    // resource passed too.
                    if (info.avatar.equals("")) {
                        ((ImageView) mPersonalRlIv.getChildAt(1)).setImageResource(R.mipmap.my_default_big);
                        BaseApplication.BasePreferences.saveAvatar("");
                    } else {
                        GlideLoader.getInstance().get(context, info.avatar, (ImageView) mPersonalRlIv.getChildAt(1), R.mipmap.my_default_big);
                        BaseApplication.BasePreferences.saveAvatar(info.avatar);
                    }
                    ((TextView) mPersonalRlHym.getChildAt(1)).setText(info.username);
                    ((TextView) mPersonalRlNickname.getChildAt(1)).setText(info.nickname);
                    ((TextView) mPersonalRlSex.getChildAt(1)).setText(info.sex.equals("0")?"女":"男");
                    break;
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered only after binding, because onEvent writes to a bound view; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.grzl));
        getInfomationPost.execute(context, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange info) {
        ((TextView) mPersonalRlNickname.getChildAt(1)).setText(info.nickname);
        // A nickname change also broadcasts UserInfo so other subscribers can reload.
        setBro();
    }

    @Override
    protected AppCrop getCrop() {
        // Turns on cropping for photos taken through the parent's album and camera flows.
        return new AppCrop().setCrop(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to PermissionGen, which calls onCamera when request code 100 is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        startCamera(null);
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String path) {
        // The picked file is set on the request before execute uploads it.
        changeAvatarPost.image = new File(path);
        Log.e("resultPhotoPath: ",path );
        changeAvatarPost.execute(this, 0, path);
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.personal_rl_iv:

                // Album opens at once. Camera first requests the CAMERA permission with code 100,
                // and the camera starts only when the grant reaches onCamera.
                new HeadDialog(this) {
                    @Override
                    protected void onAlbum() {
                        PersonalInfoActivity.this.startAlbum(null);
                    }

                    @Override
                    protected void onCamera() {
                        PermissionGen.needPermission(PersonalInfoActivity.this, 100, Manifest.permission.CAMERA);
                    }
                }.show();

                break;
            case R.id.personal_rl_hym:

                break;
            case R.id.personal_rl_nickname:
                // Passes the nickname currently shown, read from the row's text view.
                startActivity(new Intent(context, NickNameActivity.class).putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(1)).getText().toString()));

                break;
            case R.id.personal_rl_hyma:

                // Opens the web screen on a page URL that carries the stored parameter as a query
                // value.
                context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "会员卡") .putExtra("file", "https://m.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type","1"));

                break;
            case R.id.personal_rl_sex:
                new SexDialog(this) {
                    @Override
                    protected void onMan() {

                        // Marks the request as a "sex" change with value "1". The same value is
                        // passed to execute, so the callback gets it back as o to label the row.
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {

                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }
                }.show();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts a UserInfo with state 1 and the current token, so other EventBus subscribers can
     * reload user data.
     */
    public void setBro() {
        UserInfo userInfo = new UserInfo();
        userInfo.state = 1;
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);

    }

    /**
     * On code 0 the row text comes from o: "1" gives the man string, and anything else gives the
     * woman string.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            switch (info.code) {
                case 0:
                    ToastUtils.showShort("性别更换成功");
                    ((TextView)mPersonalRlSex.getChildAt(1)).setText(((String)o).equals("1")?getResources().getString(R.string.man):getResources().getString(R.string.woman));


                    break;
            }
        }

    });
}
