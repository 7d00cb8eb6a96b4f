/*
 * Drives the login screen under Robolectric against the shop store that ShopTest provides. It
 * covers SMS-code login, a rejected code, the empty-phone check, the login gate that other screens
 * call, the forgot-password link and the third-party account binding flow. Each test opens
 * LoginActivity either directly or with the intent another screen started, then types into fields
 * by view id and taps through click so that queued main-looper work runs. The outcome is read back
 * from the store's token and SMS tables and the saved preferences, and asynchronous answers are
 * awaited with waitFor before they are asserted.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.qdmky.activity.ForgetPswActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login gate.
 */
public class LoginTest extends ShopTest {

    /**
     * Reads the token saved in the app preferences; the tests look it up in the store's token
     * table to prove which member is logged in.
     */
    private static String token() {
        return BaseApplication.BasePreferences.getToken();
    }

    /**
     * The cast assumes the id names an EditText; any other view type throws ClassCastException.
     */
    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap; the binding's clicks stay debounced (for every screen) until the main looper has run. */
    private static void click(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Once the looper has idled, any activity start or toast caused by the tap can be asserted
        // straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LoginActivity openLogin(Intent intent) {
        // setup() runs the lifecycle through resume so the views exist. With a null intent no
        // extras are passed, and the account-and-password fields are the ones in use, as the gate
        // test relies on.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * The tap switches to the phone-and-code form, which shows login_ver and hides login_password,
     * as the first test checks.
     */
    private LoginActivity openPhoneLogin() {
        LoginActivity activity = openLogin(null);
        click(activity, R.id.login_up_phone);
        return activity;
    }

    @Test
    public void smsLoginFromTheMyTabShowsTheNickname() throws Exception {
        // Starting from the main screen means the My tab's redirect is what opens LoginActivity.
        // The intent it started is replayed into openLogin, so the login screen gets the same
        // extras a real tap would give it.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.navigation4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final LoginActivity login = openLogin(shadowOf(host).getNextStartedActivity());
        click(login, R.id.login_up_phone);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_ver).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_password).getVisibility());
        type(login, R.id.login_phone_phone, "13800138000");
        click(login, R.id.login_phone_getver);
        // The code button turning disabled is taken as the sign that the request went out, so the
        // store now holds a code for the number.
        waitFor(() -> !login.findViewById(R.id.login_phone_getver).isEnabled());
        // Reads the code the store issued for this number, the way a user would read it from the
        // SMS.
        type(login, R.id.login_phone_ver, store().smsCode("13800138000"));
        click(login, R.id.login_login);
        // A successful login finishes the screen; waiting on isFinishing covers the asynchronous
        // login request.
        waitFor(login::isFinishing);
        // The token the app saved maps to member id "1" in the store, which ties the session to
        // that seeded member.
        assertEquals("1", store().tokens.get(token()));
        assertEquals("13800138000", BaseApplication.BasePreferences.getPhone());
        // Tapping the tab again makes the main screen load the profile with the new token. The
        // nickname view may not exist yet, so the wait checks it for null before reading its text.
        host.findViewById(R.id.navigation4).performClick();
        waitFor(() -> host.findViewById(R.id.tv_name) != null && "小青".equals(((TextView) host.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(View.GONE, host.findViewById(R.id.tv).getVisibility());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        final LoginActivity login = openPhoneLogin();
        type(login, R.id.login_phone_phone, "13800138000");
        click(login, R.id.login_phone_getver);
        // Only the store's state matters here, so the wait is on the issued code rather than on
        // the button.
        waitFor(() -> store().smsCode("13800138000") != null);
        // Picks a value that always differs from the real code: if the issued code is 000000 the
        // test types 111111, otherwise it types 000000.
        String wrong = store().smsCode("13800138000").equals("000000") ? "111111" : "000000";
        type(login, R.id.login_phone_ver, wrong);
        click(login, R.id.login_login);
        waitFor(() -> "验证码错误".equals(toast()));
        // A wrong code must leave the screen open and save no token.
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void emptyPhoneIsCheckedBeforeAnyCode() throws Exception {
        LoginActivity login = openPhoneLogin();
        // With no number typed, the toast must appear synchronously and the store must hold no
        // code, so the check runs before any request is made.
        click(login, R.id.login_phone_getver);
        assertEquals("请输入手机号", toast());
        assertTrue(store().smsCodes.isEmpty());
    }

    @Test
    public void gateRunsTheCallbackAfterPasswordLoginOrAtOnce() throws Exception {
        // A plain FragmentActivity acts as the caller, so the only activity recorded as started is
        // the one the gate launches.
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // While logged out, the gate does not call the callback yet; it starts LoginActivity,
        // whose intent is picked up below.
        LoginActivity.CheckLoginStartActivity(caller, calls::add, 200);
        assertTrue(calls.isEmpty());
        final LoginActivity login = openLogin(shadowOf(caller).getNextStartedActivity());
        type(login, R.id.login_name_zh, "shopper");
        type(login, R.id.login_name_password, "123456");
        click(login, R.id.login_login);
        // The callback runs only after the password login completes, so the test waits for calls
        // to fill before checking that the screen closed.
        waitFor(() -> !calls.isEmpty());
        assertTrue(login.isFinishing());
        assertEquals("1", store().tokens.get(token()));
        // Now that the user is logged in, a second gate call runs the callback at once (two
        // entries) and starts no activity.
        LoginActivity.CheckLoginStartActivity(caller, calls::add, 200);
        assertEquals(2, calls.size());
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void forgetPasswordLinkOpensItsScreen() {
        LoginActivity login = openLogin(null);
        click(login, R.id.login_tv_forgetpasw);
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatLoginAsksForAPhoneThenLogsTheBoundAccountIn() throws Exception {
        // The account id for the third-party login is supplied through this system property. It is
        // cleared in finally so later tests do not inherit it.
        System.setProperty(Platform.ACCOUNT_PROPERTY, "wx-openid-1");
        try {
            final LoginActivity login = openLogin(null);
            // Records the member count first, so the member created by the first third-party login
            // is found at that index.
            int members = store().members.size();
            // The first tap creates a member for the account with no phone, so the app asks for a
            // phone to be bound and saves no token.
            click(login, R.id.login_login_wx);
            waitFor(() -> "请绑定手机号".equals(toast()));
            assertEquals("", token());
            Store.Member member = store().members.get(members);
            assertEquals("user-wx-openid-1", member.nickname);
            // Setting the phone directly on the stored member takes the place of the binding step,
            // so the second tap can log in.
            member.phone = "13700137000";
            click(login, R.id.login_login_wx);
            waitFor(login::isFinishing);
            assertEquals(member.member_id, store().tokens.get(token()));
            // Only one extra member exists, which shows the second login reused the bound account
            // instead of creating another.
            assertEquals(members + 1, store().members.size());
        } finally {
            System.clearProperty(Platform.ACCOUNT_PROPERTY);
        }
    }
}
