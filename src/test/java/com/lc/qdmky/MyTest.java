/*
 * Robolectric tests of the main screen's My tab: the header, the role-dependent business row,
 * order and assistant counters, and the screens each tile opens. Each test logs a member in, then
 * calls openMy, which builds MainActivity, switches to the My tab with a MainItem(3) event, waits
 * for the page and drains the started intents. After that, the test reads views and pops new
 * intents with next(). openMy fills the controller, activity and fragment fields, which the
 * helpers share. closeMy tears the activity down after each test. Some tests reach into the
 * fragment's adapter, and by reflection into the assistant adapter's listener, to drive cases no
 * view exposes.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.qdmky.activity.CodeActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.LogisticsDetailsActivity;
import com.lc.qdmky.activity.MainActivity;
import com.lc.qdmky.activity.MessageActivity;
import com.lc.qdmky.activity.MyAchievementActivity;
import com.lc.qdmky.activity.MyBusinessActivity;
import com.lc.qdmky.activity.MyCollectActivity;
import com.lc.qdmky.activity.OrderManageActivity;
import com.lc.qdmky.activity.PrivateStoreOrderActivity;
import com.lc.qdmky.activity.ShopAdmissionActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.deleadapter.MyXzsAdapter;
import com.lc.qdmky.deleadapter.mine.MineOrderTypeAdapter;
import com.lc.qdmky.entity.MineModle;
import com.lc.qdmky.eventbus.MainItem;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.fragment.MyFragment;
import com.lc.qdmky.listener.OnCustomListen;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab in the main screen.
 */
public class MyTest extends ShopTest {

    /**
     * Stays null unless openMy ran, which is how closeMy knows whether there is an activity to
     * tear down.
     */
    private ActivityController<MainActivity> controller;
    private FragmentActivity activity;
    private MyFragment fragment;

    @After
    public void closeMy() throws Exception {
        // Tests that never opened the screen skip teardown. Otherwise the activity is wound down
        // through pause, stop and destroy.
        if (controller != null) {
            settle();
            controller.pause().stop().destroy();
        }
    }

    /** Opens the main screen's My tab and waits until the server's page is shown. */
    private void openMy() throws Exception {
        // The tab switch is posted on EventBus, and the main looper is idled so the fragment
        // transaction commits before the fragment list is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        EventBus.getDefault().post(new MainItem(3));
        shadowOf(Looper.getMainLooper()).idle();
        // The last MyFragment in the list wins. fragment stays null if the switch failed, and the
        // helpers that use it then throw.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyFragment) {
                fragment = (MyFragment) tab;
            }
        }
        waitFor(() -> activity.findViewById(R.id.ll_sz) != null);
        // the home tab's permission request goes first
        while (next() != null) {
        }
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent from the current layout.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A view missing from the layout counts as not shown. The tests use this for hidden rows and
     * use assertNull for rows that were never inflated.
     */
    private boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** A tap on a view behind the fast-click guard. */
    private void tap(int id) throws Exception {
        // The 600 ms is real wall-clock sleep before the tap, so a guard that drops taps in quick
        // succession lets this one through. Tests whose taps are not guarded call performClick
        // directly.
        Thread.sleep(600);
        activity.findViewById(id).performClick();
    }

    /**
     * Removes and returns one recorded started intent, or null when none remain.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void salesmanSeesHisPageAndTheBusinessRow() throws Exception {
        // login returns the store's member record for this phone, a salesman. The last assertion
        // checks that the parameter string the store derives for that member was saved in
        // preferences.
        Store.Member member = login("13900139000");
        openMy();
        assertEquals("老王", text(R.id.tv_name));
        assertEquals("业务员", text(R.id.tv_tag));
        assertEquals("推广码：SC8866", text(R.id.tv_no));
        // R.id.tv is the logged-out prompt, so it must be hidden. A salesman gets the ll_code
        // tile, while the operation-centre tile ll_gl is not inflated at all.
        assertFalse(shown(R.id.tv));
        assertTrue(shown(R.id.ll_code));
        assertNull(activity.findViewById(R.id.ll_gl));
        assertEquals(store().parameter(member), BaseApplication.BasePreferences.getParamter());
    }

    @Test
    public void operationCentreGetsTheOtherBusinessRow() throws Exception {
        // Setting identity to "1" on the member before the page loads makes it an operation
        // centre. The page then drops the promotion number and the code tile and brings in ll_gl.
        login("13900139000").identity = "1";
        openMy();
        assertEquals("运营中心", text(R.id.tv_tag));
        assertFalse(shown(R.id.tv_no));
        assertTrue(shown(R.id.ll_gl));
        assertNull(activity.findViewById(R.id.ll_code));
    }

    /** The next screen opened, which must be the given one. */
    private Intent opened(Class<?> screen) {
        // Consumes the intent, so successive calls check successive screens. It throws
        // NullPointerException when nothing was started.
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void salesmansBusinessTilesOpenTheirScreens() throws Exception {
        login("13900139000");
        openMy();
        tap(R.id.ll_yj);
        // The salesman's screens get delegate false. The extra is read with a default of true, so
        // a missing extra also fails the check.
        assertFalse(opened(MyAchievementActivity.class).getBooleanExtra("delegate", true));
        tap(R.id.ll_xz);
        assertFalse(opened(MyBusinessActivity.class).getBooleanExtra("delegate", true));
        tap(R.id.ll_fl);
        assertEquals("我的福利", opened(WebActivity.class).getStringExtra("goods_name"));
        tap(R.id.ll_code);
        opened(CodeActivity.class);
    }

    @Test
    public void operationCentresBusinessTilesOpenTheirScreens() throws Exception {
        login("13900139000").identity = "1";
        openMy();
        // These tiles are tapped without the sleep. Here delegate must be true, read with a
        // default of false.
        activity.findViewById(R.id.ll_gl).performClick();
        opened(OrderManageActivity.class);
        activity.findViewById(R.id.ll_yj).performClick();
        assertTrue(opened(MyAchievementActivity.class).getBooleanExtra("delegate", false));
        activity.findViewById(R.id.ll_yw).performClick();
        assertTrue(opened(MyBusinessActivity.class).getBooleanExtra("delegate", false));
        activity.findViewById(R.id.ll_jl).performClick();
        assertEquals("权职奖励", opened(WebActivity.class).getStringExtra("goods_name"));
    }

    @Test
    public void loggedOutHeaderAsksForLoginAndTheNextLoginGetsItsBusinessRow() throws Exception {
        login("13800138000").identity = "1";
        openMy();
        // The token is blanked and a UserInfo with state 8 is posted. The page falls back to the
        // login prompt, hides the name and message badge, and removes the operation-centre row.
        BaseApplication.BasePreferences.saveToken("");
        UserInfo loggedOut = new UserInfo();
        loggedOut.state = 8;
        EventBus.getDefault().post(loggedOut);
        waitFor(() -> shown(R.id.tv));
        assertTrue(shown(R.id.tv));
        assertFalse(shown(R.id.tv_name));
        assertFalse(shown(R.id.mine_message_num));
        assertNull(activity.findViewById(R.id.ll_gl));
        activity.findViewById(R.id.tv).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // A second login, followed by a state 2 UserInfo carrying the new token, rebuilds the page
        // for the salesman, which shows once ll_code appears.
        login("13900139000");
        UserInfo salesman = new UserInfo();
        salesman.state = 2;
        salesman.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(salesman);
        waitFor(() -> shown(R.id.ll_code));
    }

    @Test
    public void headerBadgeAndMessageIcon() throws Exception {
        login("13800138000");
        openMy();
        // The seed member has one unread message. The message icon opens MessageActivity with
        // status "0".
        assertEquals("1", text(R.id.mine_message_num));
        assertTrue(shown(R.id.mine_message_num));
        tap(R.id.mine_xiaoxi);
        Intent intent = next();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("status"));
        // the notices, newest first; a tap opens what the notice names
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        RecyclerView list = messages.findViewById(R.id.list_rec);
        // The notice list loads asynchronously, so the test waits until both notices are in the
        // adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no children until it is measured and laid out, so it is forced
        // into a 1080 by 2000 frame before getChildAt is used.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("您的订单5002已发货", ((TextView) list.getChildAt(0).findViewById(R.id.message_notice_title)).getText().toString());
        // Tapping the shipping notice opens the logistics screen with the notice's express number.
        list.getChildAt(0).performClick();
        intent = shadowOf(messages).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SF1001", intent.getStringExtra("express_number"));
    }

    @Test
    public void orderRowBadgesAndStateTaps() throws Exception {
        login("13800138000");
        openMy();
        // the seed member: one order to pay, none to receive, one to evaluate
        assertTrue(shown(R.id.tv_dfk_num));
        assertEquals("1", text(R.id.tv_dfk_num));
        assertFalse(shown(R.id.tv_dsh_num));
        assertEquals("1", text(R.id.tv_dpj_num));
        // ll_dsh opens the order list with state 2. The all-orders link passes no state extra at
        // all.
        tap(R.id.ll_dsh);
        Intent intent = next();
        assertEquals(PrivateStoreOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("state", 0));
        tap(R.id.order_click_all);
        assertFalse(next().hasExtra("state"));
    }

    @Test
    public void assistantCountersAndGoodsFollow() throws Exception {
        login("13800138000");
        openMy();
        // The follow, collect and history counts come from the seed member. The goods-follow tile
        // opens MyCollectActivity with status true, where the storeFoll key in a later test gives
        // false.
        assertEquals("2", text(R.id.tv_focus));
        assertEquals("1", text(R.id.tv_collect));
        assertEquals("3", text(R.id.tv_history));
        tap(R.id.ll_good_focus);
        Intent intent = next();
        assertEquals(MyCollectActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("status", false));
    }

    /** The fragment's listener, as the assistant row holds it. */
    private OnCustomListen listener() throws Exception {
        // Looks through the fragment's section adapters for MyXzsAdapter, keeping the last match,
        // and reads its private onCustomListen field. If no section matches, adapter stays null
        // and field.get throws NullPointerException.
        MyXzsAdapter adapter = null;
        for (int i = 0; i < fragment.adapter.getAdaptersCount(); i++) {
            if (fragment.adapter.findAdapterByIndex(i) instanceof MyXzsAdapter) {
                adapter = (MyXzsAdapter) fragment.adapter.findAdapterByIndex(i);
            }
        }
        Field field = MyXzsAdapter.class.getDeclaredField("onCustomListen");
        field.setAccessible(true);
        return (OnCustomListen) field.get(adapter);
    }

    @Test
    public void orderTypeCellOpensItsStateAndHidesEmptyBadges() throws Exception {
        login("13800138000");
        openMy();
        // The second stat's count is blanked in the fragment's own list. The adapter below is
        // built over that same list, so its cell for position 1 must hide the badge.
        fragment.infos.data.orderStat.get(1).count = "";
        MineOrderTypeAdapter adapter = new MineOrderTypeAdapter(activity, listener(), fragment.infos.data.orderStat);
        FrameLayout parent = new FrameLayout(activity);
        // With a null convertView, getView inflates a fresh cell into a throwaway FrameLayout
        // parent. Position 0 is the to-pay cell with its badge shown, and position 2 opens the
        // order list with state 3.
        View pay = adapter.getView(0, null, parent);
        assertEquals("待付款", ((TextView) pay.findViewById(R.id.mine_order_type_name)).getText().toString());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.mine_order_type_num).getVisibility());
        View rec = adapter.getView(1, null, parent);
        assertEquals(View.GONE, rec.findViewById(R.id.mine_order_type_num).getVisibility());
        View take = adapter.getView(2, null, parent);
        take.findViewById(R.id.mine_order_type_click).performClick();
        Intent intent = next();
        assertEquals(PrivateStoreOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("state", 0));
    }

    @Test
    public void assistantKeysOpenTheirScreens() throws Exception {
        login("13800138000");
        openMy();
        OnCustomListen listen = listener();
        MineModle.AssistantData stores = new MineModle.AssistantData();
        stores.key = "storeFoll";
        // Calls the listener directly, as the assistant row does. The key picks the screen:
        // storeFoll opens MyCollectActivity with status false, and storeIn opens the shop
        // admission screen with in_state SHOP.
        listen.setListen(3, "xzs", stores);
        Intent intent = next();
        assertEquals(MyCollectActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.getBooleanExtra("status", true));
        MineModle.AssistantData storeIn = new MineModle.AssistantData();
        storeIn.key = "storeIn";
        listen.setListen(9, "xzs", storeIn);
        intent = next();
        assertEquals(ShopAdmissionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SHOP", intent.getStringExtra("in_state"));
        MineModle.AssistantData unknown = new MineModle.AssistantData();
        unknown.key = "nothing";
        // An unrecognised key starts nothing, so next() returns null.
        listen.setListen(0, "xzs", unknown);
        assertNull(next());
    }
}
