/*
 * Robolectric tests for the coupon center, GetCouponActivity. One test reaches it from the home
 * screen's tile; the other opens it directly and switches to the exchange tab. open stores the
 * screen and its coupon list in fields. rows reports the adapter's row types in order. button
 * polls until a row shows the expected state text, so the same call both finds a button and waits
 * for it to change after a click. The tall screen qualifier lets every row be laid out at once, so
 * child index i is adapter position i.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.activity.GetCouponActivity;
import com.lc.qdmky.activity.MainActivity;
import com.lc.qdmky.recycler.item.CouponFiveItem;
import com.lc.qdmky.recycler.item.CouponFourItem;
import com.lc.qdmky.recycler.item.CouponOneItem;
import com.lc.qdmky.recycler.item.CouponSixItem;
import com.lc.qdmky.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon center: claim and exchange tabs, their buttons and the category popup. */
@Config(qualifiers = "w400dp-h4000dp")
public class CouponTest extends ShopTest {

    /**
     * Set by open and read by rows, button and state.
     */
    private GetCouponActivity activity;
    private RecyclerView list;

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(GetCouponActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.get_coupon_rec);
    }

    /**
     * Returns the item classes in adapter order, so the tests can check which layout each coupon
     * got.
     */
    private List<Class<?>> rows() {
        List<Class<?>> classes = new ArrayList<>();
        for (Item item : ((AppRecyclerAdapter) list.getAdapter()).getList()) {
            classes.add(item.getClass());
        }
        return classes;
    }

    /** The button of row i, once the list shows the given text there. */
    private TextView button(int i, String text) throws Exception {
        // Child views exist only after layout, and the list may still be loading or updating after
        // a click. So each poll re-measures and lays out before reading row i.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() > i && text.equals(state(i).getText().toString());
        });
        return state(i);
    }

    /**
     * Child index matches adapter position only because the tall screen keeps every row on screen
     * without scrolling.
     */
    private TextView state(int i) {
        return list.getChildAt(i).findViewById(R.id.coupon_state);
    }

    @Test
    public void theHomeTileOpensTheClaimTabWhereACouponIsClaimedAndTheCategoryFilters() throws Exception {
        Store.Member member = login("13800138000");
        MainActivity main = MainTest.openMain();
        waitFor(() -> HomeTest.find(main.getWindow().getDecorView(), "领券") != null);
        HomeTest.tap(main, "领券");
        open(HomeTest.next(main));
        // received, not started, claimable, sold out
        assertFalse(button(0, "已领取").isEnabled());
        assertEquals(Arrays.asList(CouponOneItem.class, CouponTwoItem.class, CouponOneItem.class, CouponFourItem.class), rows());
        assertFalse(button(1, "即将开始").isEnabled());
        assertFalse(button(3, "已抢光").isEnabled());
        // Claiming row 2 disables its button, shows the success toast and records coupon "3" for
        // the member.
        button(2, "立即领取").performClick();
        assertFalse(button(2, "已领取").isEnabled());
        assertTrue(ShadowToast.showedToast("领取成功"));
        assertTrue(member.coupons.contains("3"));

        // The category popup's grid holds four entries. Tapping the fourth filters the list down
        // to a single CouponFourItem row and puts that category's name on the button.
        activity.findViewById(R.id.get_coupon_category).performClick();
        RecyclerView grid = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.classily_tab_grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        ((TextView) grid.getChildAt(3)).performClick();
        waitFor(() -> rows().equals(Arrays.asList(CouponFourItem.class)));
        assertEquals("新鲜水果", ((TextView) activity.findViewById(R.id.get_coupon_category)).getText().toString());
    }

    @Test
    public void theExchangeTabNeedsLoginTakesPointsAndRefusesTooFew() throws Exception {
        // The status extra "0" opens the screen. It first shows four rows, then the exchange tab
        // is tried without a login.
        open(new Intent().putExtra("status", "0"));
        View exchange = activity.findViewById(R.id.get_coupon_exchange);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        exchange.performClick();
        // Without a login, the exchange tab empties the list and shows the login-required toast.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("请先登录", toast());

        Store.Member member = login("13800138000");
        exchange.performClick();
        TextView buy = button(0, "40积分兑换");
        assertEquals(Arrays.asList(CouponFiveItem.class, CouponSixItem.class), rows());
        assertFalse(button(1, "已兑换").isEnabled());
        // the points were spent elsewhere after the list was shown
        member.integral = 10;
        buy.performClick();
        waitFor(() -> "积分不足".equals(toast()));
        member.integral = 100;
        // With 100 points, exchanging the 40-point coupon leaves 100 - 40 = 60 and disables the
        // row's button.
        buy.performClick();
        assertFalse(button(0, "已兑换").isEnabled());
        assertEquals("兑换成功", toast());
        assertEquals(60, member.integral);
    }
}
