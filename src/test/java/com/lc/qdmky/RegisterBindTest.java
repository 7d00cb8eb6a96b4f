/*
 * Walks the account screens end to end under Robolectric against the fake store. It covers
 * registering from the login link, WeChat sign-in followed by phone binding, the two-step change
 * of bound phone, the balance record list with paging and filters, and the refreshing payment
 * barcode. Screens are chained with `next()`, which polls for the intent one activity starts and
 * builds the target activity from it. That way each step runs with the extras the previous screen
 * really sent. Verification codes are read from `store().smsCode` after a screen has asked for
 * one. Results are checked on the store's member objects and on the saved token.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.qdmky.activity.AccountDetailsActivity;
import com.lc.qdmky.activity.HorizontalBarCodeActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.ModifyBindPhoneNextActivity;
import com.lc.qdmky.activity.ModifyBingPhoneActivity;
import com.lc.qdmky.activity.RegisterActivity;
import com.lc.qdmky.activity.ThreeBoundActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.activity.WriteverActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.sharesdk.framework.Platform;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, third-party phone binding, changing the bound phone, the balance record and the payment
 * barcode.
 */
public class RegisterBindTest extends ShopTest {

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted on the main looper before the caller checks toasts or started
        // activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the activity that the screen starts, and opens it. */
    private <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // A one-element array lets the polling lambda keep the intent it took.
        final Intent[] started = new Intent[1];
        // Each poll consumes one started intent, so the first one found is the one checked.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        // Building from the started intent carries its extras into the new activity.
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    private static String token() {
        return BaseApplication.BasePreferences.getToken();
    }

    @Test
    public void registerFromTheLoginLinkMakesAndLogsInTheMember() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_tv_fashRegister);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_ed_phone, "13600136000");
        click(register, R.id.register_next);
        // Without the agreement ticked, the next step is refused with a toast.
        assertEquals("请同意协议", toast());
        click(register, R.id.register_agreen);
        click(register, R.id.register_next);
        WriteverActivity writever = next(register, WriteverActivity.class);
        assertEquals("13600136000", writever.getIntent().getStringExtra("phone"));
        // The code the store issued for the new phone.
        type(writever, R.id.writever_code, store().smsCode("13600136000"));
        type(writever, R.id.writever_password, "abc123");
        click(writever, R.id.writever_register);
        waitFor(writever::isFinishing);
        Store.Member member = store().memberByPhone("13600136000");
        assertEquals("abc123", member.password);
        // The saved token maps to the new member in the store, so registering also logged it in.
        assertEquals(member.member_id, store().tokens.get(token()));
    }

    @Test
    public void registerServiceWithoutContactAndAgreementLink() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.register_connect_kf);
        // With no customer-service phone available, the contact button only shows a toast.
        assertEquals("暂无客服电话", toast());
        click(register, R.id.register_agreement);
        Intent web = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("注册协议", web.getStringExtra("goods_name"));
    }

    @Test
    public void wechatSignInBindsAPhoneAndMergesTheGuestCart() throws Exception {
        // A cart item added while signed out, to see it move to the member after binding.
        Store.CartItem guest = new Store.CartItem();
        guest.goods_id = "102";
        store().guest_cart.add(guest);
        // Sets the account the WeChat sign-in picks up; it is cleared in `finally` so it cannot
        // affect later tests even if `next()` fails.
        System.setProperty(Platform.ACCOUNT_PROPERTY, "wx-bind-1");
        ThreeBoundActivity bound;
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            click(login, R.id.login_login_wx);
            bound = next(login, ThreeBoundActivity.class);
        } finally {
            System.clearProperty(Platform.ACCOUNT_PROPERTY);
        }
        assertEquals("微信登录", text(bound, R.id.title_name));
        // The bind screen receives the id of the member the store made for that account.
        Store.Member member = store().member(bound.getIntent().getStringExtra("member_id"));
        // Each tap meets the next check in turn: empty phone, then no code requested, then a code
        // of the wrong length.
        click(bound, R.id.three_gl);
        assertEquals("请输入手机号", toast());
        type(bound, R.id.three_ed_phone, "13700137000");
        click(bound, R.id.three_gl);
        assertEquals("请先获取验证码", toast());
        click(bound, R.id.three_get_verification);
        // `isGetVer` turns true once the code request has been answered.
        waitFor(() -> bound.isGetVer);
        type(bound, R.id.three_ed_ma, "123");
        click(bound, R.id.three_gl);
        assertEquals("验证码位数有误", toast());
        type(bound, R.id.three_ed_ma, store().smsCode("13700137000"));
        // With this code in `et_no`, the store sets the member's `superior_id` to "2".
        type(bound, R.id.et_no, "SC8866");
        click(bound, R.id.three_gl);
        waitFor(bound::isFinishing);
        assertEquals("13700137000", member.phone);
        assertEquals("2", member.superior_id);
        // The guest item itself is now first in the member's cart, and the guest cart is emptied.
        assertEquals(guest, member.cart.get(0));
        assertTrue(store().guest_cart.isEmpty());
        assertEquals(member.member_id, store().tokens.get(token()));
    }

    @Test
    public void passwordLoginLinkLeavesTheBindScreen() {
        // Status "1" with an empty token and a union id opens the screen as a QQ sign-in, as the
        // title shows.
        Intent intent = new Intent().putExtra("status", "1").putExtra("token", "").putExtra("unionId", "qq-1");
        ThreeBoundActivity bound = Robolectric.buildActivity(ThreeBoundActivity.class, intent).setup().get();
        assertEquals("QQ登录", text(bound, R.id.title_name));
        click(bound, R.id.three_pswlogin);
        assertTrue(bound.isFinishing());
    }

    @Test
    public void changingTheBoundPhoneChecksTheOldOneFirst() throws Exception {
        Store.Member member = login("13800138000");
        // Saved so step one shows the current phone in its field, which is disabled.
        BaseApplication.BasePreferences.savePhone("13800138000");
        ModifyBingPhoneActivity step1 = Robolectric.buildActivity(ModifyBingPhoneActivity.class).setup().get();
        assertFalse(step1.findViewById(R.id.bind_phone_phone).isEnabled());
        click(step1, R.id.title_right_name);
        // Confirming before asking for a code is refused.
        assertEquals("请先获取验证码", toast());
        click(step1, R.id.bind_phone_getver);
        waitFor(() -> step1.isGetVer);
        type(step1, R.id.bind_phone_ver, store().smsCode("13800138000"));
        click(step1, R.id.title_right_name);
        // Only a correct code for the old phone lets step one open step two.
        ModifyBindPhoneNextActivity step2 = next(step1, ModifyBindPhoneNextActivity.class);
        type(step2, R.id.bind_phone_phone, "13600136000");
        click(step2, R.id.bind_phone_getver);
        waitFor(() -> step2.isGetVer);
        type(step2, R.id.bind_phone_ver, store().smsCode("13600136000"));
        click(step2, R.id.title_right_name);
        waitFor(step2::isFinishing);
        assertEquals("13600136000", member.phone);
        // Both the store and the saved phone preference are updated.
        assertEquals("13600136000", BaseApplication.BasePreferences.getPhone());
    }

    private static Store.BalanceRecord record(String type, String time) {
        Store.BalanceRecord record = new Store.BalanceRecord();
        record.title = "余额变动";
        record.money = "10.00";
        record.type = type;
        record.create_time = time;
        return record;
    }

    @Test
    public void balanceRecordPagesAndFilters() throws Exception {
        Store.Member member = login("13800138000");
        for (int i = 0; i < 11; i++) {
            // Eleven type "2" records in May, on day i % 9 + 1: days 1 to 9, then i = 9 gives day
            // 1 and i = 10 gives day 2.
            member.balance_records.add(record("2", "2024-05-0" + (i % 9 + 1) + " 10:00:00"));
        }
        // One type "1" record in June and one type "3" in May make 13 records in all.
        member.balance_records.add(record("1", "2024-06-01 10:00:00"));
        member.balance_records.add(record("3", "2024-05-02 10:00:00"));
        AccountDetailsActivity details = Robolectric.buildActivity(AccountDetailsActivity.class).setup().get();
        RecyclerView list = details.findViewById(R.id.account_details_rec);
        // The first page shows 10 records.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        ((SmartRefreshLayout) details.findViewById(R.id.account_details_refreshLayout)).autoLoadMore();
        // Load-more fetches the remaining 3.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 13);
        click(details, R.id.account_details_expenditure);
        // The expenditure filter reloads from the first page, so 10 rows show again.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        click(details, R.id.account_details_rl);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June, which the month label shows as
        // "2024-06".
        picker.updateDate(2024, 5, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No record matches the expenditure filter in June, while the income filter finds the
        // single type "1" June record.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 0);
        assertEquals("2024-06", text(details, R.id.account_details_month));
        click(details, R.id.account_details_income);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
    }

    @Test
    public void paymentBarcodeFollowsTheServerEverySecondUntilBack() throws Exception {
        Store.Member member = login("13800138000");
        HorizontalBarCodeActivity barcode = Robolectric.buildActivity(HorizontalBarCodeActivity.class,
                new Intent().putExtra("quantity", "")).setup().get();
        // Waits until the store has issued a code and the screen shows it.
        waitFor(() -> !member.payment_code.isEmpty() && member.payment_code.equals(text(barcode, R.id.horizontal_barcode_number)));
        assertNotNull(((ImageView) barcode.findViewById(R.id.horizontal_barcode_pic)).getDrawable());
        member.payment_code = "280000010000000001";
        // Advancing the clock one second lets the screen's refresh fetch the code again and show
        // the new value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "280000010000000001".equals(text(barcode, R.id.horizontal_barcode_number)));
        click(barcode, R.id.horizontal_barcode_back);
        assertTrue(barcode.isFinishing());
        // Going back clears the handler, which ends the refresh.
        assertEquals(null, barcode.handler);
    }

    @Test
    public void paymentBarcodeStopsWhenTheScreenCloses() throws Exception {
        Store.Member member = login("13800138000");
        ActivityController<HorizontalBarCodeActivity> controller = Robolectric.buildActivity(HorizontalBarCodeActivity.class,
                new Intent().putExtra("quantity", "")).setup();
        HorizontalBarCodeActivity barcode = controller.get();
        waitFor(() -> !member.payment_code.isEmpty() && member.payment_code.equals(text(barcode, R.id.horizontal_barcode_number)));
        // the system back button
        controller.pause().stop().destroy();
        member.payment_code = "280000010000000001";
        // Two seconds pass and pending work is settled, yet the label keeps the old code and the
        // handler is null, so the refresh stopped with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals(null, barcode.handler);
        assertFalse("280000010000000001".equals(text(barcode, R.id.horizontal_barcode_number)));
    }
}
