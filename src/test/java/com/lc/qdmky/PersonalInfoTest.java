/*
 * Drives the profile activity under Robolectric against the fake shop store. Each test logs a
 * member in, opens the screen and waits until the nickname row shows the store's nickname, then
 * taps rows and dialogs and answers the album, camera or crop request the screen started with a
 * made-up result. Upload tests finish only when three things have happened: a toast, a `UserInfo`
 * event, and the avatar preference matching the member's new avatar. Only then do they read the
 * stored upload. The test subscribes to the EventBus only after the first load, so only events
 * posted after that load are collected.
 */
package com.lc.qdmky;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qdmky.activity.NickNameActivity;
import com.lc.qdmky.activity.PersonalInfoActivity;
import com.lc.qdmky.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import shopserver.Request;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screen and its picture base: album, camera and crop.
 */
public class PersonalInfoTest extends ShopTest {

    /**
     * Kept so `close()` can drive the same activity through pause, stop and destroy.
     */
    private ActivityController<PersonalInfoActivity> controller;
    private PersonalInfoActivity activity;
    /**
     * The store's own record of the logged-in member, so assertions read what the screen's
     * requests changed in it.
     */
    private Store.Member member;
    /**
     * Filled by `onUserInfo`; `uploaded()` checks the state of the first entry.
     */
    private final List<UserInfo> events = new ArrayList<>();

    @Subscribe
    public void onUserInfo(UserInfo userInfo) {
        events.add(userInfo);
    }

    @Before
    public void openProfile() throws Exception {
        member = login("13800138000");
        // Set before the screen opens, so the sex row starts as the value for "0" and the sex
        // dialog test can see it change to "1".
        member.sex = "0";
        controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        activity = controller.get();
        // The nickname row matching the store shows the profile response has been applied to the
        // rows.
        waitFor(() -> value(R.id.personal_rl_nickname).equals(member.nickname));
        // Registered after the initial load, so the first `UserInfo` seen by `uploaded()` comes
        // from the upload's reload.
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        // Unregistered first so no event reaches this test while the activity is being torn down.
        controller.pause().stop().destroy();
    }

    private String value(int row) {
        // Each profile row is a ViewGroup whose second child is the TextView holding the value.
        return ((TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(1)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as showing a dialog, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the avatar row and picks album or camera in the head dialog; returns the started request. */
    private ShadowActivity.IntentForResult pick(int choice) {
        click(activity.findViewById(R.id.personal_rl_iv));
        // The choice is looked up in the dialog that the avatar-row click just showed.
        click(ShadowDialog.getLatestDialog().findViewById(choice));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void answer(ShadowActivity.IntentForResult request, Intent data) {
        // Delivered as `RESULT_OK` for the request whose intent was started, which reaches the
        // activity's result handling for that request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Waits for the upload's reload and checks the store kept the uploaded file. */
    private Request.Upload uploaded() throws Exception {
        // The toast and the event are waited for together because neither implies the other has
        // arrived.
        waitFor(() -> "上传成功".equals(toast()) && !events.isEmpty());
        assertEquals(1, events.get(0).state);
        // The store changes `member.avatar` on upload, so this waits until the screen has saved
        // that new path.
        waitFor(() -> BaseApplication.INSTANCE.getSharedPreferences("qdmky", 0).getString("avatar", "").equals(member.avatar));
        // Uploads are keyed by the stored avatar path.
        return store().uploads.get(member.avatar);
    }

    @Test
    public void profileShowsServerValues() {
        assertEquals("shopper", value(R.id.personal_rl_hym));
        assertEquals("女", value(R.id.personal_rl_sex));
        assertEquals(member.avatar, BaseApplication.INSTANCE.getSharedPreferences("qdmky", 0).getString("avatar", null));
        assertEquals("个人资料", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void albumPictureIsUploadedAsAvatar() throws Exception {
        ShadowActivity.IntentForResult request = pick(R.id.head_album);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // A five-byte file in the cache directory, answered as a `file:` URI, with no crop app
        // registered.
        File picture = new File(activity.getCacheDir(), "me.png");
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[]{1, 2, 3, 4, 5});
        out.close();
        answer(request, new Intent().setData(Uri.fromFile(picture)));

        Request.Upload upload = uploaded();
        // All five bytes arrive, so the album file is sent unchanged; the stored name still ends
        // in `.jpg` although the file is `.png`.
        assertEquals(5, upload.bytes.length);
        assertTrue(member.avatar.endsWith(".jpg"));
    }

    @Test
    public void albumPictureIsCroppedWhenACropAppIsThere() throws Exception {
        Intent crop = new Intent("com.android.camera.action.CROP");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("crop.app", "crop.app.Crop"));
        IntentFilter filter = new IntentFilter(crop.getAction(), "image/*");
        filter.addDataScheme("content");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("crop.app", "crop.app.Crop"), filter);
        answer(pick(R.id.head_album), new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        // The album answer leads the screen to start a second request, the crop.
        ShadowActivity.IntentForResult cropping = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(crop.getAction(), cropping.intent.getAction());
        assertEquals(1, cropping.intent.getIntExtra("aspectX", 0));
        // The crop result is a bitmap in the `data` extra; its encoded bytes are what get
        // uploaded.
        answer(cropping, new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        assertTrue(uploaded().bytes.length > 0);
    }

    @Test
    public void cameraPhotoIsUploadedOnceCameraIsAllowed() throws Exception {
        // Granted beforehand so the camera choice starts the capture directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult request = pick(R.id.head_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        answer(request, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        assertTrue(uploaded().bytes.length > 0);
    }

    @Test
    public void sexDialogChangesSex() throws Exception {
        click(activity.findViewById(R.id.personal_rl_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sex_man));
        waitFor(() -> "性别更换成功".equals(toast()));
        assertEquals("男", value(R.id.personal_rl_sex));
        assertEquals("1", member.sex);
    }

    @Test
    public void rowsOpenNicknameAndMemberCard() {
        // The saved parameter is what the member-card URL carries in its query.
        BaseApplication.BasePreferences.saveParamter("abc");
        click(activity.findViewById(R.id.personal_rl_hym));
        // The `hym` row starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.findViewById(R.id.personal_rl_nickname));
        Intent nickname = shadowOf(activity).getNextStartedActivity();
        assertEquals(NickNameActivity.class.getName(), nickname.getComponent().getClassName());
        assertEquals(member.nickname, nickname.getStringExtra("nickname"));

        // The `hyma` row opens the web screen with a title, a URL built from the saved parameter
        // and type "1".
        click(activity.findViewById(R.id.personal_rl_hyma));
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals("会员卡", card.getStringExtra("goods_name"));
        assertEquals("https://m.shop.example/v2.0/my/index_web?parameter=abc", card.getStringExtra("file"));
        assertEquals("1", card.getStringExtra("type"));
    }
}
