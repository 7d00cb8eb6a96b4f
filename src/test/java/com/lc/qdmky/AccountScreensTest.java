/*
 * Robolectric tests for the bank-card form, the two password menus and the phone-code login
 * screen, run against the in-process shop server. The bank-card tests type into the three fields,
 * press confirm and check three things: the toast, whether the activity finishes, and the cards
 * held by the logged-in Store.Member. The success test also subscribes this test instance to the
 * default EventBus to count BankCardEvent posts. The menu tests follow each row's started Intent
 * and start the target screen from it.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lc.qdmky.activity.AddBankCardActivity;
import com.lc.qdmky.activity.ChangePayPswActivity;
import com.lc.qdmky.activity.ChangePswActivity;
import com.lc.qdmky.activity.ForgetPayPswActivity;
import com.lc.qdmky.activity.ForgetPswActivity;
import com.lc.qdmky.activity.LoginPswActivity;
import com.lc.qdmky.activity.PayPswActivity;
import com.lc.qdmky.activity.PhoneCodeLoginActivity;
import com.lc.qdmky.eventbus.BankCardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountScreensTest extends ShopTest {

    /**
     * Filled by onCard only while this instance is registered on the bus. JUnit makes a new
     * instance per test, so it starts empty each time.
     */
    private final List<BankCardEvent> events = new ArrayList<>();

    @Subscribe
    public void onCard(BankCardEvent event) {
        events.add(event);
    }

    private AddBankCardActivity openBankCard() {
        // setup() drives the activity through create, start and resume, so its views and click
        // listeners are ready on return.
        return Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addBankCardKeepsTheCardOnTheServerAndCloses() throws Exception {
        Store.Member member = login("13800138000");
        // Counting first makes the later check independent of how many cards the member was seeded
        // with.
        int before = member.cards.size();
        // Registering before opening the form ensures the event posted on success is not missed.
        EventBus.getDefault().register(this);
        final AddBankCardActivity activity = openBankCard();
        assertEquals("添加银行卡", activity.<android.widget.TextView>findViewById(R.id.title_name).getText().toString());
        type(activity, R.id.add_bank_name_et, "工商银行");
        type(activity, R.id.add_bank_cardName_et, "张三");
        type(activity, R.id.add_bank_cardId_et, "6222020200112233445");
        activity.findViewById(R.id.confirm_band_tv).performClick();
        // The server reply arrives after the click returns, so the test waits for the activity to
        // finish before checking anything.
        waitFor(activity::isFinishing);
        // Unregistering before the assertions means a failed assertion cannot leave this instance
        // subscribed to the shared default bus.
        EventBus.getDefault().unregister(this);
        assertEquals("银行卡添加成功", toast());
        assertEquals(1, events.size());
        assertEquals(before + 1, member.cards.size());
        // The new card is expected to be appended, so it is read from the last index.
        Store.Card card = member.cards.get(member.cards.size() - 1);
        assertEquals("工商银行", card.card_bank_name);
        assertEquals("张三", card.card_bank_owner);
        assertEquals("6222020200112233445", card.card_number);
    }

    @Test
    public void addBankCardShowsTheHintOfTheFirstEmptyFieldAndSendsNothing() throws Exception {
        Store.Member member = login("13800138000");
        int before = member.cards.size();
        AddBankCardActivity activity = openBankCard();
        activity.findViewById(R.id.confirm_band_tv).performClick();
        assertEquals(activity.getString(R.string.bank_name_hint), toast());
        // A name of only spaces still counts as empty.
        type(activity, R.id.add_bank_name_et, "  ");
        activity.findViewById(R.id.confirm_band_tv).performClick();
        assertEquals(activity.getString(R.string.bank_name_hint), toast());
        type(activity, R.id.add_bank_name_et, "工商银行");
        activity.findViewById(R.id.confirm_band_tv).performClick();
        assertEquals(activity.getString(R.string.bank_owner_hint), toast());
        type(activity, R.id.add_bank_cardName_et, "张三");
        activity.findViewById(R.id.confirm_band_tv).performClick();
        assertEquals(activity.getString(R.string.bank_number_hint), toast());
        // Sleeping and then draining the main looper gives any request that was sent time to land,
        // so the unchanged card count is meaningful.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, member.cards.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addBankCardLoggedOutShowsTheServerMessageAndStays() throws Exception {
        final AddBankCardActivity activity = openBankCard();
        type(activity, R.id.add_bank_name_et, "工商银行");
        type(activity, R.id.add_bank_cardName_et, "张三");
        type(activity, R.id.add_bank_cardId_et, "6222020200112233445");
        activity.findViewById(R.id.confirm_band_tv).performClick();
        waitFor(() -> "请先登录".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    /**
     * getNextStartedActivity removes the Intent it returns. Because of that, consecutive calls on
     * the same activity each see only their own click's Intent.
     */
    private static void assertOpens(Activity from, int rowId, Class<?> target) {
        from.findViewById(rowId).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(target.getName(), started.getComponent().getClassName());
        // Starting the target from the captured Intent proves the screen can open with exactly
        // what the menu sent, not just that the class name matches.
        Activity opened = Robolectric.buildActivity(target.asSubclass(Activity.class), started).setup().get();
        assertTrue(opened.<android.widget.TextView>findViewById(R.id.title_name).getText().length() > 0);
    }

    @Test
    public void loginPasswordMenuOpensChangeAndForget() {
        LoginPswActivity activity = Robolectric.buildActivity(LoginPswActivity.class).setup().get();
        assertEquals("登录密码", activity.<android.widget.TextView>findViewById(R.id.title_name).getText().toString());
        assertOpens(activity, R.id.change_psw, ChangePswActivity.class);
        assertOpens(activity, R.id.forget_psw, ForgetPswActivity.class);
    }

    @Test
    public void payPasswordMenuOpensChangeAndForget() {
        PayPswActivity activity = Robolectric.buildActivity(PayPswActivity.class).setup().get();
        assertEquals("支付密码", activity.<android.widget.TextView>findViewById(R.id.title_name).getText().toString());
        assertOpens(activity, R.id.change_psw, ChangePayPswActivity.class);
        assertOpens(activity, R.id.forget_psw, ForgetPayPswActivity.class);
    }

    @Test
    public void phoneCodeLoginOpensItsEmptyScreen() {
        PhoneCodeLoginActivity activity = Robolectric.buildActivity(PhoneCodeLoginActivity.class).setup().get();
        assertNotNull(activity.findViewById(android.R.id.content));
        assertFalse(activity.isFinishing());
    }
}
