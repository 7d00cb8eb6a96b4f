/*
 * Checks the goods search results screen against the seeded shop server. Each test adds goods to
 * the server store first, so that the first load already includes them. It then opens the screen
 * with an intent that carries a classify id, and waits on the main looper until the refresh has
 * stopped and rows have arrived. Assertions read the row titles from the laid-out RecyclerView and
 * check adapter counts, the cart badge and the page field of the list post.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.qdmky.activity.SearchResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The goods search results, on a screen tall enough to lay every row out. */
@Config(qualifiers = "w400dp-h4000dp")
public class SearchResultTest extends ShopTest {

    /**
     * Set only by open, so every test must call open before list, refresh, rows or titles can be
     * used.
     */
    private SearchResultActivity activity;

    @Before
    public void before() throws Exception {
        MainTest.enableClicks();
    }

    /** Opens the results as a home tile of type "2" (classify id as its name) does. */
    private void open(String classifyId) throws Exception {
        // setup() runs the activity through create, start and resume, so the first list post has
        // already gone out when this returns.
        activity = Robolectric.buildActivity(SearchResultActivity.class, new Intent()
                .putExtra("status", 0).putExtra("goods_classify_id", classifyId).putExtra("goods_name", "")).setup().get();
        // Both conditions must hold together, so opening a classify with no goods would end in the
        // base class's "timed out" assertion.
        waitFor(() -> !refresh().isRefreshing() && rows() > 0);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.search_resault_recyclerview);
    }

    private SmartRefreshLayout refresh() {
        return activity.findViewById(R.id.search_resault_refreshLayout);
    }

    private int rows() {
        return list().getAdapter().getItemCount();
    }

    /** The titles of the rows on screen, top to bottom. */
    private List<String> titles() throws Exception {
        // Waits until every adapter item has a child view; the tall screen qualifier on the class
        // is what lets all rows be laid out at once.
        waitFor(() -> list().getChildCount() == rows());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            titles.add(((TextView) list().getChildAt(i).findViewById(R.id.search_item_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Writes straight into the server's store, so only loads sent after this call can see the new
     * goods.
     */
    private void addGoods(String id, String title, String price, String classify) {
        Store.Goods goods = new Store.Goods();
        goods.goods_id = id;
        goods.title = title;
        goods.price = price;
        goods.classify_id = classify;
        store().goods.add(goods);
    }

    @Test
    public void aTileListsItsClassifyAndARowGoesIntoTheGuestCart() throws Exception {
        // Classify "11" already holds one seed goods, so this adds a second one and the list shows
        // two rows.
        addGoods("301", "东北大米 10kg", "88.00", "11");
        open("11");
        assertEquals(Arrays.asList("有机大米 5kg", "东北大米 10kg"), titles());
        // Taps the add-to-cart button of the row just added; no member is logged in, so the item
        // lands in the store's guest cart.
        list().getChildAt(1).findViewById(R.id.search_item_addcar).performClick();
        // The badge only becomes visible once the server's answer has been handled, so the count
        // is read after this wait.
        waitFor(() -> ((TextView) activity.findViewById(R.id.search_resault_carnumber)).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) activity.findViewById(R.id.search_resault_carnumber)).getText().toString());
        assertEquals("301", store().guest_cart.get(0).goods_id);
    }

    @Test
    public void thePriceTabTogglesCheapFirstAndDearFirst() throws Exception {
        // An empty classify id lists all four seed goods.
        open("");
        activity.findViewById(R.id.search_resault_tab_price_layout).performClick();
        // The re-sorted list arrives asynchronously, so the test waits on the first title before
        // it compares the whole order.
        waitFor(() -> titles().get(0).equals("红富士苹果 2.5kg"));
        assertEquals(Arrays.asList("红富士苹果 2.5kg", "土鸡蛋 30枚", "纯牛奶 12盒", "有机大米 5kg"), titles());
        // Clicks are enabled again before the same tab is tapped a second time.
        MainTest.enableClicks();
        activity.findViewById(R.id.search_resault_tab_price_layout).performClick();
        // The second tap reverses the order, putting the dearest goods first.
        waitFor(() -> titles().get(0).equals("有机大米 5kg"));
        assertEquals(Arrays.asList("有机大米 5kg", "纯牛奶 12盒", "土鸡蛋 30枚", "红富士苹果 2.5kg"), titles());
    }

    @Test
    public void aKeywordSearchNarrowsTheList() throws Exception {
        open("");
        assertEquals(4, rows());
        EditText keyword = activity.findViewById(R.id.title_keyword);
        keyword.setText("牛奶");
        // The search runs on the editor's search action, not on the text change itself.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows() == 1);
        assertEquals(Arrays.asList("纯牛奶 12盒"), titles());
    }

    @Test
    public void loadingMoreAsksForPageTwo() throws Exception {
        // With i from 0 to 9 this adds ids "400" to "409", titled 礼盒0 to 礼盒9, all in classify
        // "12".
        for (int i = 0; i < 10; i++) {
            addGoods("40" + i, "礼盒" + i, "10.00", "12");
        }
        open("12");
        // The first page holds 10 rows; after load-more the count is 12, so the second page brings
        // 2 more, and 礼盒9 ends up at index 11.
        assertEquals(10, rows());
        refresh().autoLoadMore();
        waitFor(() -> rows() == 12);
        assertEquals(2, activity.goodSearchListPost.page);
        assertEquals("礼盒9", titles().get(11));
        // Once page two has been loaded, the layout no longer offers load-more.
        assertFalse(refresh().isEnableLoadMore());
    }
}
