/*
 * Tests the settings screen, the web page screen and the customer service screen against the
 * seeded server. Every screen opened through open keeps its controller, so that the After hook can
 * pause, stop and destroy it. Screens built directly with Robolectric stay open. The test object
 * subscribes to the event bus only in the logout test, where it collects the UserInfo posts. click
 * idles the main looper once after each tap, and waitFor from the base class covers anything that
 * needs a server answer.
 */
package com.lc.qdmky;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.qdmky.activity.AboutUsActivity;
import com.lc.qdmky.activity.CustomerServiceActivity;
import com.lc.qdmky.activity.MainActivity;
import com.lc.qdmky.activity.PersonalInfoActivity;
import com.lc.qdmky.activity.SettingActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account settings, the web page and the customer service.
 */
public class SettingTest extends ShopTest {

    /**
     * Filled by open in opening order; closeAll destroys the screens in that same order.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Filled only while this test object is registered on the event bus.
     */
    private final List<UserInfo> events = new ArrayList<>();

    /**
     * The event bus finds this through the annotation, so it must stay public; with the default
     * thread mode it runs on the posting thread.
     */
    @Subscribe
    public void onUserInfo(UserInfo userInfo) {
        events.add(userInfo);
    }

    @After
    public void closeAll() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Only the logout test registers, so the check keeps the other tests from unregistering a
        // subscriber that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * A single idle runs what the click posted on the main looper, but it does not wait for server
     * answers.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The nickname comes from the server's profile answer, so matching it shows that the first
     * load has been handled.
     */
    private SettingActivity openSetting(Store.Member member) throws Exception {
        SettingActivity activity = open(SettingActivity.class, null);
        waitFor(() -> text(activity, R.id.setting_nickname).equals(member.nickname));
        return activity;
    }

    @Test
    public void settingShowsProfileOpensRowsAndReloadsOnUserInfo() throws Exception {
        Store.Member member = login("13800138000");
        SettingActivity activity = openSetting(member);
        assertEquals("用户名:shopper", text(activity, R.id.setting_username));
        // Child 2 of the clear row holds the cache size text, which is filled in when the screen
        // opens.
        assertFalse(((TextView) ((RelativeLayout) activity.findViewById(R.id.setting_clear)).getChildAt(2)).getText().toString().isEmpty());

        click(activity.findViewById(R.id.setting_myinfomation));
        // getNextStartedActivity takes the intent off the queue, so each check sees only the
        // screen started by the click just before it.
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.setting_aboutus));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.setting_yinsi));
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The privacy row opens the web screen, passing its title as goods_name and the page
        // address as file.
        assertEquals("隐私权政策", web.getStringExtra("goods_name"));
        assertEquals("http://m.shop.example/download/privacy_statement.html", web.getStringExtra("file"));

        // Changes the member on the server, then posts state 1; the new nickname can only reach
        // the screen through a fresh profile load.
        member.nickname = "新昵称";
        UserInfo changed = new UserInfo();
        changed.state = 1;
        EventBus.getDefault().post(changed);
        waitFor(() -> text(activity, R.id.setting_nickname).equals("新昵称"));
    }

    @Test
    public void clearCacheAfterConfirmShowsZero() throws Exception {
        SettingActivity activity = openSetting(login("13800138000"));
        // Writes 4096 bytes into the cache directory, so that there is something to clear and
        // something for the clear to delete.
        File cached = new File(activity.getCacheDir(), "cached.bin");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[4096]);
        out.close();

        click(activity.findViewById(R.id.setting_clear));
        // The clear only happens once the dialog's left confirm button is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_left_confirm));
        assertEquals("已清除缓存", toast());
        // After the clear, the size text reads "0K".
        assertEquals("0K", ((TextView) ((RelativeLayout) activity.findViewById(R.id.setting_clear)).getChildAt(2)).getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void logoutClearsAccountPostsStateEightAndKeepsOnlyMain() throws Exception {
        // Left open like the app's main screen: its tabs still get the answers of their reloads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sits below the settings screen; logout must finish it along with settings.
        AboutUsActivity below = open(AboutUsActivity.class, null);
        SettingActivity activity = openSetting(login("13800138000"));
        // Registers only after the screens are open, so the single event counted comes from the
        // logout itself.
        EventBus.getDefault().register(this);

        click(activity.findViewById(R.id.setting_quit));
        // Logout only proceeds once the dialog's affirm button is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm));
        // Logout leaves an empty token behind.
        assertEquals("", BaseApplication.BasePreferences.getToken());
        // Exactly one UserInfo is posted, and its state is 8.
        assertEquals(1, events.size());
        assertEquals(8, events.get(0).state);
        assertTrue(activity.isFinishing());
        assertTrue(below.isFinishing());
        // The main screen, built outside open, is the only one still running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void memberCardPageSendsTokenToItsHostOnlyAndOpensHelp() throws Exception {
        login("13800138000");
        // Opens the member card page with type "1", the extra that makes the title bar offer its
        // help entry.
        WebActivity activity = open(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("goods_name", "会员卡").putExtra("file", "https://m.shop.example/v2.0/my/index_web?parameter=p").putExtra("type", "1"));
        WebView webView = activity.findViewById(R.id.helpcenter_list_webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("会员卡", text(activity, R.id.title_name));
        assertEquals("https://m.shop.example/v2.0/my/index_web?parameter=p", shadow.getLastLoadedUrl());
        // The first load carries the saved login token as a "token" header.
        assertEquals(BaseApplication.BasePreferences.getToken(), shadow.getLastAdditionalHttpHeaders().get("token"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Navigating to another host loads it with no extra headers at all, so the token is sent
        // only to the page's own host.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://other.example/page");
        assertEquals("https://other.example/page", shadow.getLastLoadedUrl());
        assertNull(shadow.getLastAdditionalHttpHeaders());

        // The right title button opens the usage rules page, passing that title as goods_name.
        click(activity.findViewById(R.id.title_right_name));
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals("会员卡使用规则", help.getStringExtra("goods_name"));

        // The old four-argument error callback, given code -2, hides the web view.
        shadow.getWebViewClient().onReceivedError(webView, -2, "offline", "https://m.shop.example/");
        assertEquals(View.GONE, webView.getVisibility());
    }

    @Test
    public void customerServiceShowsHotlineAndContacts() throws Exception {
        CustomerServiceActivity activity = open(CustomerServiceActivity.class, null);
        // The contact names come from the server, so this waits for the first one before reading
        // the rest.
        waitFor(() -> text(activity, R.id.kefu1).equals("客服小美"));
        assertEquals("客服小丽", text(activity, R.id.kefu2));
        // Child 1 of the phone row shows the hotline number taken from the server's store.
        assertEquals("400-800-1234", ((TextView) ((ViewGroup) activity.findViewById(R.id.khfu_rl_phone)).getChildAt(1)).getText().toString());
        assertEquals("客户服务", text(activity, R.id.title_name));
    }

    @Test
    public void phoneRowWithoutContactSaysNoPhone() throws Exception {
        // Empties the store's hotline, so tapping the phone row only shows a toast and starts
        // nothing.
        store().hotline.phone = "";
        CustomerServiceActivity activity = open(CustomerServiceActivity.class, null);
        waitFor(() -> !text(activity, R.id.kefu1).isEmpty());
        click(activity.findViewById(R.id.khfu_rl_phone));
        assertEquals("暂无客服电话", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void phoneRowDialsTheServersHotline() throws Exception {
        // Saves a different contact number in preferences; the dial intent still carries the
        // server's hotline, so this saved value is not the one used.
        RuntimeEnvironment.getApplication().getSharedPreferences("qdmky", Context.MODE_PRIVATE).edit().putString("contact", "0532-8888").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerServiceActivity activity = open(CustomerServiceActivity.class, null);
        waitFor(() -> !text(activity, R.id.kefu1).isEmpty());
        click(activity.findViewById(R.id.khfu_rl_phone));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longPressSavesTheServedPicture() throws Exception {
        // Reaches customer service as a logged-in user would, through the fourth navigation tab
        // and the 客服 tile, and then builds that screen from the intent the tap started.
        login("13800138000");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.navigation4).performClick();
        waitFor(() -> HomeTest.find(main.getWindow().getDecorView(), "客服") != null);
        HomeTest.tap(main, "客服");
        CustomerServiceActivity activity = open(CustomerServiceActivity.class, HomeTest.next(main));
        ImageView image = activity.findViewById(R.id.kefu1_img);
        // The picture must be showing before the long press can offer to save it.
        waitFor(() -> image.getDrawable() != null);
        // the saved bitmap is a second load of the picture: the user tries again until it has come
        waitFor(() -> {
            image.performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            return "保存成功".equals(toast());
        });
        // One file is saved, in a "shy" folder on external storage, and its name starts with
        // "shy_".
        String[] saved = new File(Environment.getExternalStorageDirectory(), "shy").list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].startsWith("shy_"));

        // storage that cannot be written: "shy" is a file, not a folder
        new File(Environment.getExternalStorageDirectory(), "shy/" + saved[0]).delete();
        new File(Environment.getExternalStorageDirectory(), "shy").delete();
        // Puts a plain file named "shy" where the folder was, so the next save cannot write there.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "shy").createNewFile());
        // Long-presses again and picks the first dialog item, the same save action as before.
        image.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // the home tab's location toast may come after it
        waitFor(() -> ShadowToast.showedToast("保存失败"));
    }
}
