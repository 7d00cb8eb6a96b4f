/*
 * Checks the after-sale list screen against orders seeded into the fake store. `afterSale` gives a
 * member one status "5" order holding n identical goods lines. `open()` starts the activity and
 * waits until its first response is stored in `currentInfo`. The tests then read the RecyclerView
 * rows, the empty placeholder and the SmartRefreshLayout paging. Data seeded after `open()` only
 * shows after a pause and resume, which the tests show reloads the list from page one.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.activity.RefundReturnActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The refund / after-sale list, opened as the My tab's afterSale cell opens it.
 */
public class RefundReturnTest extends ShopTest {

    private ActivityController<RefundReturnActivity> controller;
    private RefundReturnActivity activity;

    /** Puts n goods of seed goods 101 into after-sale orders (status "5") of the member. */
    private void afterSale(Store.Member member, int n) {
        // One order holds all n lines, and each line becomes one list row: n = 12 gives 10 rows on
        // page one and 12 after page two.
        Store.Order order = new Store.Order();
        // A fresh id from the store so orders never collide.
        order.order_attach_id = store().nextId();
        order.status = "5";
        for (int i = 0; i < n; i++) {
            Store.CartItem item = new Store.CartItem();
            item.goods_id = "101";
            item.quantity = 2;
            item.attr = "5kg";
            order.goods.add(item);
        }
        member.orders.add(order);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.after_sele_rec);
    }

    private void open() throws Exception {
        controller = Robolectric.buildActivity(RefundReturnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundReturnActivity.class)).setup();
        activity = controller.get();
        // `currentInfo` turns non-null once a page response has been applied.
        waitFor(() -> activity.currentInfo != null);
    }

    @Test
    public void listsTheAfterSaleGoods() throws Exception {
        afterSale(login("13800138000"), 1);
        open();
        assertEquals("退款/售后", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        assertEquals(1, list().getAdapter().getItemCount());
        View row = list().getLayoutManager().findViewByPosition(0);
        // The row name is the goods name followed by the line's `attr`; the price comes from seed
        // goods 101 and "x2" from quantity 2.
        assertEquals("有机大米 5kg", ((TextView) row.findViewById(R.id.after_sale_name)).getText().toString());
        assertEquals("¥59.90", ((TextView) row.findViewById(R.id.after_sale_price)).getText().toString());
        assertEquals("x2", ((TextView) row.findViewById(R.id.after_sale_number)).getText().toString());
        assertEquals("退款中", ((TextView) row.findViewById(R.id.after_sale_status)).getText().toString());
    }

    @Test
    public void noAfterSaleShowsThePlaceholderUntilOneComes() throws Exception {
        Store.Member member = login("13800138000");
        open();
        // With no after-sale goods the refresh layout is hidden and only the placeholder is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.after_sele_refreshLayout).getVisibility());
        assertTrue(hasText(activity.getWindow().getDecorView(), "暂无订单"));
        afterSale(member, 1);
        // Pause then resume is what makes the screen load again.
        controller.pause().resume();
        waitFor(() -> list().getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.after_sele_refreshLayout).getVisibility());
        assertFalse(hasText(activity.getWindow().getDecorView(), "暂无订单"));
    }

    @Test
    public void loadMoreAsksPageTwo() throws Exception {
        afterSale(login("13800138000"), 12);
        open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.after_sele_refreshLayout);
        // The first page holds 10 of the 12 lines and leaves load-more on.
        assertEquals(10, list().getAdapter().getItemCount());
        assertTrue(refresh.isEnableLoadMore());
        refresh.autoLoadMore();
        // Page 2 in `currentInfo` means the load-more response has been applied.
        waitFor(() -> activity.currentInfo.result.current_page == 2);
        assertEquals(12, list().getAdapter().getItemCount());
        // Once all 12 are listed, load-more is switched off and loading has ended.
        assertFalse(refresh.isEnableLoadMore());
        assertFalse(refresh.isLoading());

        // back from another screen: the list reloads from its first page
        controller.pause().resume();
        waitFor(() -> activity.currentInfo.result.current_page == 1);
        assertEquals(10, list().getAdapter().getItemCount());
    }

    private static boolean hasText(View view, String text) {
        // Only shown views count, so a placeholder that exists but is hidden is not found.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // Searches children depth-first and stops at the first match.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
