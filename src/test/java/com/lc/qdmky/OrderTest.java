/*
 * Robolectric tests of the order screens: the seller's order management list, the order detail
 * with its shipping popup, and the order search box with its history. They also cover the search
 * results, the payment success page and the per-shop pay-type picker. Tests edit the in-memory
 * store's seed orders before opening screens, then compare what the screens render and what they
 * write back into the store. Each screen is opened through open, which records its controller so
 * closeScreens can destroy it after the test. RecyclerViews are measured and laid out by hand
 * before view holders are looked up, since holders exist only for laid-out rows.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.qdmky.activity.MyOrderDetailsActivity;
import com.lc.qdmky.activity.OrderDetailActivity;
import com.lc.qdmky.activity.OrderManageListActivity;
import com.lc.qdmky.activity.OrderSearchResaultActivity;
import com.lc.qdmky.activity.OrderSuccessActivity;
import com.lc.qdmky.activity.SearchOrderActivity;
import com.lc.qdmky.adapter.ShopPayTypeAdapter;
import com.lc.qdmky.recycler.item.OrderShopItem;
import com.lc.qdmky.recycler.item.ShopPayLineItem;
import com.lc.qdmky.view.flowlayout.MyTagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.AddressApi;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends ShopTest {

    /**
     * Holds every controller open created, in order. closeScreens walks this list after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The screens subscribe to EventBus: close them so the next test's events do not reach them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() brings the screen to resumed before it is returned. The controller is recorded
     * first, so it is destroyed even if the test then fails.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Order 5001 of the shopper, paid and waiting to be shipped, with its address. */
    private Store.Order waitingOrder() {
        // Edits the store's order object in place and returns that same object. Changes the
        // screens write later can therefore be read through the returned reference, as the
        // shipping test does with status and express fields.
        Store.Order order = store().memberByPhone("13800138000").orders.get(0);
        order.status = "1";
        order.address = new AddressApi.Address();
        order.address.name = "李四";
        order.address.phone = "13812345678";
        order.address.province = "山东省";
        order.address.city = "青岛市";
        order.address.area = "市南区";
        order.address.address = "香港中路1号";
        return order;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly and that isShown,
     * meaning it and every ancestor are visible and attached. It returns on the first match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return true;
        }
        // The loop condition checks the type before each cast, so a leaf that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private OrderDetailActivity openDetail() throws Exception {
        // The detail loads asynchronously, and tv_order_no reading 5001 marks the order as bound.
        final OrderDetailActivity activity = open(OrderDetailActivity.class, new Intent().putExtra("order_attach_id", "5001"));
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_order_no).equals("5001"));
        return activity;
    }

    @Test
    public void manageListShowsTheSellersOrdersShipsOnlyAtStatus1AndSearches() throws Exception {
        waitingOrder();
        login("13900139000");
        // The all-orders title with empty is_appoint and status lists the seller's orders. The
        // seed store yields four, with the waiting order at position 3.
        final OrderManageListActivity activity = open(OrderManageListActivity.class, new Intent()
                .putExtra("title", "全部订单").putExtra("is_appoint", "").putExtra("status", ""));
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("全部订单", text(activity.getWindow().getDecorView(), R.id.title_name));
        list.measure(0, 0);
        // The 5000-pixel height is tall enough for all four rows to get holders.
        list.layout(0, 0, 1000, 5000);
        View last = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("买家：小青", text(last, R.id.tv_nickname));
        assertEquals("待发货", text(last, R.id.tv_status));
        assertEquals("实付59.90元", text(last, R.id.tv_money));
        // The ship button tv_fh shows only at status 1: the waiting order shows it and the
        // completed first row hides it.
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_fh).getVisibility());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已完成", text(first, R.id.tv_status));
        assertEquals(View.GONE, first.findViewById(R.id.tv_fh).getVisibility());

        // tv_check opens the detail with the order's id as order_attach_id.
        last.findViewById(R.id.tv_check).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("order_attach_id"));

        EditText search = activity.findViewById(R.id.tv_search);
        search.setText("鸡蛋");
        // onEditorAction with IME_ACTION_SEARCH simulates the keyboard's search key, and the
        // keyword narrows the list to one order.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void detailShowsTheOrderAndShipsItThroughThePopup() throws Exception {
        Store.Order order = waitingOrder();
        login("13900139000");
        OrderDetailActivity activity = openDetail();
        View root = activity.getWindow().getDecorView();
        assertEquals("李四", text(root, R.id.tv_name));
        // The phone is masked down to its first three and last four digits. The address joins
        // province, city, area and street with no separator, and empty remarks show a placeholder.
        assertEquals("138****5678", text(root, R.id.tv_phone));
        assertEquals("山东省青岛市市南区香港中路1号", text(root, R.id.tv_address));
        assertEquals("暂无", text(root, R.id.tv_left_words));
        assertEquals("微信", text(root, R.id.tv_pay_function));
        assertEquals("未发货", text(root, R.id.tv_deliver_time));
        assertEquals("待发货", text(root, R.id.tv_order_status));
        assertEquals("¥59.90", text(root, R.id.tv_price));

        root.findViewById(R.id.tv_send).performClick();
        // Robolectric's application shadow returns the popup most recently shown, here the one
        // tv_send opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        final ListView companies = content.findViewById(R.id.lv);
        // The courier list loads asynchronously; five companies are expected.
        waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getCount() == 5);
        // rl reveals the filter row ll. Typing into et filters the list down to one company, which
        // the item click at position 0 then selects, passing no view.
        content.findViewById(R.id.rl).performClick();
        assertEquals(View.VISIBLE, content.findViewById(R.id.ll).getVisibility());
        ((EditText) content.findViewById(R.id.et)).setText("中通");
        waitFor(() -> companies.getAdapter().getCount() == 1);
        companies.performItemClick(null, 0, 0);
        assertEquals("中通快递", text(content, R.id.tv_express_name));
        ((EditText) content.findViewById(R.id.et_express_no)).setText("ZT123456");
        // Submitting ships the order. The popup closes, the store order moves to status 2 with the
        // company's code and the tracking number, and the detail refreshes to the delivering state
        // with tv_send gone.
        content.findViewById(R.id.tv_delivery).performClick();
        waitFor(() -> !popup.isShowing());
        assertEquals("发货成功", toast());
        assertEquals("2", order.status);
        assertEquals("zhongtong", order.express_value);
        assertEquals("ZT123456", order.express_number);
        waitFor(() -> text(root, R.id.tv_order_status).equals("配送中"));
        assertEquals(View.GONE, root.findViewById(R.id.tv_send).getVisibility());
    }

    @Test
    public void deliveryNeedsACompanyAndATrackingNumber() throws Exception {
        Store.Order order = waitingOrder();
        login("13900139000");
        OrderDetailActivity activity = openDetail();
        activity.findViewById(R.id.tv_send).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        final ListView companies = content.findViewById(R.id.lv);
        waitFor(() -> companies.getAdapter() != null);
        // With no company chosen, submission is refused with a prompt to pick one. After the first
        // company is chosen, the empty tracking number is refused with the hint text as toast, and
        // the order stays at status 1.
        content.findViewById(R.id.tv_delivery).performClick();
        assertEquals("请选择快递公司", toast());
        companies.performItemClick(null, 0, 0);
        content.findViewById(R.id.tv_delivery).performClick();
        assertEquals(activity.getString(R.string.order_express_no_hint), toast());
        assertEquals("1", order.status);
    }

    @Test
    public void searchOrderKeepsTwentySearchesAndATagTapSearchesItsWord() throws Exception {
        SearchOrderActivity activity = open(SearchOrderActivity.class, new Intent().putExtra("status", "1"));
        EditText box = activity.findViewById(R.id.search_order_ed);
        // Twenty-two searches are made, and the looper is idled after each so its history write
        // and screen start finish before the next. The intent read afterwards carries the 22nd
        // keyword.
        for (int i = 0; i < 22; i++) {
            box.setText("订单" + i);
            activity.findViewById(R.id.search_order_search).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSearchResaultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("订单21", next.getStringExtra("keyword"));
        assertEquals("1", next.getStringExtra("status"));
        MyTagFlowLayout tags = activity.findViewById(R.id.search_order_list);
        // History is capped at twenty with the newest first, so the two oldest searches fell off
        // and the first tag is the last search.
        assertEquals(20, tags.getChildCount());
        assertEquals("订单21", ((TextView) tags.getChildAt(0)).getText().toString());

        box.setText("");
        // Tag 5, counting from the newest, is search 16 (21 minus 5), and tapping it searches that
        // word. The stored history still starts with search 21, so a tag tap does not move its
        // word to the front.
        tags.getChildAt(5).performClick();
        assertEquals("订单16", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));
        assertEquals("订单21", BaseApplication.BasePreferences.getHistory("order").get(0));

        // The delete button clears every tag.
        activity.findViewById(R.id.search_order_delete).performClick();
        assertEquals(0, tags.getChildCount());
    }

    @Test
    public void searchResultListsTheMembersOrdersAndAGoodsRowOpensTheOrder() throws Exception {
        login("13800138000");
        final OrderSearchResaultActivity activity = open(OrderSearchResaultActivity.class, new Intent()
                .putExtra("keyword", "苹果").putExtra("status", "1"));
        final RecyclerView list = activity.findViewById(R.id.confirm_order_resualt_rec);
        // The shopper's search with status 1 yields the single order 5003. Its nested goods list
        // needs its own layout before its holder exists.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        View order = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("5003", text(order, R.id.my_order_number));
        assertEquals("已完成", text(order, R.id.my_order_status));
        RecyclerView goods = order.findViewById(R.id.my_order_goods);
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 1000);
        View good = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("红富士苹果 2.5kg", text(good, R.id.order_good_gooddes));
        assertEquals("x3", text(good, R.id.order_good_number));
        // A goods row opens the order detail with the order's id under integral_order_id.
        good.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5003", next.getStringExtra("integral_order_id"));
    }

    @Test
    public void searchResultWithoutOrdersShowsTheNoOrderView() throws Exception {
        login("13800138000");
        final OrderSearchResaultActivity activity = open(OrderSearchResaultActivity.class, new Intent()
                .putExtra("keyword", "没有的").putExtra("status", "1"));
        final View refresh = activity.findViewById(R.id.search_resaule_refreshLayout);
        // The refresh layout going GONE marks the empty result, after which the no-order text must
        // be shown somewhere in the window.
        waitFor(() -> refresh.getVisibility() == View.GONE);
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.no_order)));
    }

    @Test
    public void orderSuccessShowsThePaymentAndThePromotedGoods() throws Exception {
        login("13800138000");
        final OrderSuccessActivity activity = open(OrderSuccessActivity.class, new Intent().putExtra("out_trade_no", "5001")
                .putExtra("pay_order_type", "1").putExtra("goods_type", "0").putExtra("money", "59.90"));
        final RecyclerView list = activity.findViewById(R.id.order_success_rec);
        // Five rows are expected, the title first and the promoted goods from position 1. The
        // title shows the money extra, and order_success_become stays GONE for these extras.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        View title = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥59.90", text(title, R.id.order_success_money));
        assertEquals(View.GONE, title.findViewById(R.id.order_success_become).getVisibility());
        assertEquals("有机大米 5kg", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.two_list_goods_title));
    }

    @Test
    public void shopPayTypeReportsTheChosenTypeOfTheShop() {
        // A bare Activity hosts the adapter, so it is exercised apart from any order screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> types = new ArrayList<>();
        final OrderShopItem shop = new OrderShopItem();
        // The callback checks that it is handed the same shop item and records each type in order.
        ShopPayTypeAdapter adapter = new ShopPayTypeAdapter(activity, (data, type) -> {
            assertEquals(shop, data);
            types.add(type);
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(adapter.verticalLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(Arrays.asList(shop, new ShopPayLineItem()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Tapping zfb then wx reports "2" then "1". The choice is exclusive: after the last tap,
        // only wx is selected.
        row.findViewById(R.id.shop_pay_zfb).performClick();
        row.findViewById(R.id.shop_pay_wx).performClick();
        assertEquals(Arrays.asList("2", "1"), types);
        assertTrue(row.findViewById(R.id.shop_pay_wx).isSelected());
        assertFalse(row.findViewById(R.id.shop_pay_zfb).isSelected());
    }
}
