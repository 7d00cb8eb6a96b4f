/*
 * Drives the goods detail screen against the shop store: loading a goods, adding it to a guest
 * cart, collecting and uncollecting it, and starting a bargain. Each test opens the screen through
 * open, which waits until the title shows the server's goods. It then clicks and polls the store,
 * the toast, the view state or the EventBus events for the outcome. CarEvents records the
 * cart-refresh events posted on the default bus while a test has it registered.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.eventbus.CarRefresh;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail page. */
public class GoodsTest extends ShopTest {

    /** Opens the page as the home page's rush section does, once the goods has arrived. */
    private GoodDeatilsActivity open(String goodsId) throws Exception {
        // The goods id travels in the integral_order_id extra, the same extra the home page's
        // goods taps fill.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId);
        final GoodDeatilsActivity activity = Robolectric.buildActivity(GoodDeatilsActivity.class, intent).setup().get();
        // An empty title means the goods has not arrived yet, so its first text marks the page as
        // loaded.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_title)).getText().length() > 0);
        return activity;
    }

    @Test
    public void showsTheGoodsOfTheServer() throws Exception {
        GoodDeatilsActivity activity = open("103");
        assertEquals("红富士苹果 2.5kg", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥29.80", ((TextView) activity.findViewById(R.id.good_details_price)).getText().toString());
    }

    public static class CarEvents {
        public final List<CarRefresh> got = new ArrayList<>();

        @Subscribe
        public void on(CarRefresh event) {
            got.add(event);
        }
    }

    @Test
    public void guestAddsToTheGuestCart() throws Exception {
        CarEvents events = new CarEvents();
        // Registered before the click so the cart event posted by the add is caught. It is
        // unregistered in finally so the default bus keeps no subscriber after the test.
        EventBus.getDefault().register(events);
        try {
            open("102").findViewById(R.id.new_goodcar_addcar).performClick();
            waitFor(() -> !events.got.isEmpty());
            assertEquals(1, store().guest_cart.size());
            assertEquals("102", store().guest_cart.get(0).goods_id);
            // A guest's add posts a CarRefresh of type 0 and puts the item in the guest cart.
            assertEquals(0, events.got.get(0).type);
            assertEquals("加入购物车成功", toast());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void collectLoggedOutOpensLogin() throws Exception {
        GoodDeatilsActivity activity = open("102");
        activity.findViewById(R.id.normal_good_detail_collection).performClick();
        // Without a login, the collect tap opens the login screen right away.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectLoggedInToggles() throws Exception {
        final Store.Member member = login("13800138000");
        GoodDeatilsActivity activity = open("102");
        activity.findViewById(R.id.normal_good_detail_collection).performClick();
        // The store changes first and the selected state follows, so both are awaited.
        waitFor(() -> member.collect_goods.contains("102"));
        waitFor(() -> activity.findViewById(R.id.normal_good_detail_collection).isSelected());
        // Runs the main-thread work left by the first toggle before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.normal_good_detail_collection).performClick();
        waitFor(() -> !member.collect_goods.contains("102"));
        waitFor(() -> !activity.findViewById(R.id.normal_good_detail_collection).isSelected());
        assertFalse(member.collect_goods.contains("102"));
        // Goods 101 stays collected, so only the tapped goods is toggled.
        assertTrue(member.collect_goods.contains("101"));
    }

    @Test
    public void aCutGoodsStartsItsBargainOnce() throws Exception {
        final Store.Member member = login("13800138000");
        // Goods 102 is marked as a cut goods in the store before the screen loads it, which makes
        // the cut-now button visible.
        for (Store.Goods goods : store().goods) {
            if (goods.goods_id.equals("102")) {
                goods.type = "cut";
            }
        }
        final GoodDeatilsActivity activity = open("102");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cut_cutnow).getVisibility());
        activity.findViewById(R.id.cut_cutnow).performClick();
        waitFor(() -> "砍价已发起".equals(toast()));
        assertTrue(member.cuts.contains("102"));
        // A second tap on the same goods is answered with the already-started message.
        activity.findViewById(R.id.cut_cutnow).performClick();
        waitFor(() -> "你已发起过该商品的砍价".equals(toast()));
    }
}
