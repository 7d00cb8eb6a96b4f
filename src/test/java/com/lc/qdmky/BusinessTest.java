/*
 * Robolectric tests for the achievement summary and its lists, the sortable team list and the
 * invitation share, run against the in-process shop store. team() rewires the seeded store before
 * each screen opens: member 1 and a new member 3 report to superior "2", and member 4 reports to
 * member 3. Member 4 is not in the seller's own team but gives member 3 a sub-member. Screens load
 * from the store asynchronously, so each test waits on visible values or adapter contents before
 * asserting.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.lc.qdmky.activity.CashDrawalActivity;
import com.lc.qdmky.activity.InvitationActivity;
import com.lc.qdmky.activity.MyAchievementActivity;
import com.lc.qdmky.activity.MyAchievementListActivity;
import com.lc.qdmky.activity.MyBusinessActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.adapter.basequick.MyAchievementListAdapter;
import com.lc.qdmky.adapter.basequick.MyGroupListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import shopserver.DistributionApi;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Business: my achievement, my team and the invitations. The seller's team
 * is the members whose superior_id is his member_id.
 */
public class BusinessTest extends ShopTest {

    private static final String SELLER = "13900139000";

    /** Member 1 and a new member 3 join the seller's team; member 1 has his seeded orders this month. */
    private void team() {
        // Uses the current year and month so member 1's seeded orders fall in the month the
        // screens show by default.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        Store.Member shopper = store().member("1");
        shopper.superior_id = "2";
        shopper.register_time = "2024-03-01 10:00:00";
        for (Store.Order order : shopper.orders) {
            // Moving every order to the 1st of this month keeps the monthly figures independent of
            // when the test runs.
            order.create_time = month + "-01 09:00:00";
        }
        Store.Member third = new Store.Member();
        third.member_id = "3";
        third.nickname = "小李";
        third.superior_id = "2";
        third.register_time = "2024-05-01 10:00:00";
        store().members.add(third);
        // Member 4 is the reason member 3 shows a next_sum of "1" in the team sort test.
        Store.Member grandChild = new Store.Member();
        grandChild.member_id = "4";
        grandChild.nickname = "小赵";
        grandChild.superior_id = "3";
        store().members.add(grandChild);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void achievementShowsTheTeamsSalesAndWithdrawable() throws Exception {
        login(SELLER);
        team();
        // A settled brokerage for member 2 is what the withdrawable card shows, here "12.30".
        DistributionApi.Brokerage b = new DistributionApi.Brokerage();
        b.member_id = "2";
        b.money = "12.30";
        b.time = "2024-01-01";
        b.settled = true;
        store().biz.brokerages.add(b);
        MyAchievementActivity activity = Robolectric.buildActivity(MyAchievementActivity.class).setup().get();
        // The withdrawable amount and the sales figures arrive separately, so the test waits for
        // both before reading any view.
        waitFor(() -> text(activity, R.id.tv_ktx).equals("12.30") && !text(activity, R.id.tv_lj_xssl).equals("0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardview_ktx).getVisibility());
        // Shopper's orders: status 3 with 3 + 1 boxes, status 2 with 1 box, status 0 not counted.
        assertEquals("4", text(activity, R.id.tv_lj_xssl));
        // The figure pairs 4 boxes with 40 points and 1 box with 10 points, so points come to ten
        // per box here.
        assertEquals("40", text(activity, R.id.tv_lj_hdjf));
        assertEquals("4", text(activity, R.id.tv_dy_xssl));
        assertEquals("1", text(activity, R.id.tv_dyd_xssl));
        assertEquals("10", text(activity, R.id.tv_dyd_hdjf));
        // The title's right button opens the explanation page in WebActivity, named through the
        // goods_name extra.
        activity.findViewById(R.id.title_right_name).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("业绩说明", web.getStringExtra("goods_name"));
    }

    @Test
    public void withdrawableFailureShowsTheServerMessage() throws Exception {
        // Without a login, the withdrawable request fails. The screen shows the server's message
        // and keeps its initial "0.00".
        MyAchievementActivity activity = Robolectric.buildActivity(MyAchievementActivity.class).setup().get();
        waitFor(() -> toast() != null);
        assertEquals("请先登录", toast());
        assertEquals("0.00", text(activity, R.id.tv_ktx));
    }

    @Test
    public void achievementCardsOpenTheListsAndWithdrawal() throws Exception {
        login(SELLER);
        // With the delegate extra, the withdrawable card is hidden. The test still clicks it later
        // to show the click handler stays attached.
        MyAchievementActivity activity = Robolectric.buildActivity(MyAchievementActivity.class,
                new Intent().putExtra("delegate", true)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.cardview_ktx).getVisibility());
        int[] cards = {R.id.cardview_dwc, R.id.cardview_ywc, R.id.cardview_lj};
        // Type "3", "2" and "1" in the same order as the cards, so index i pairs each card with
        // the list type it must open.
        String[] types = {"3", "2", "1"};
        for (int i = 0; i < cards.length; i++) {
            // Draining the looper before each click runs work left from loading or from the
            // previous click.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(cards[i]).performClick();
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyAchievementListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getStringExtra("type"));
            assertTrue(list.getBooleanExtra("delegate", false));
        }
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cardview_ktx).performClick();
        assertEquals(CashDrawalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void achievementListShowsTheMonthsOrdersAndAnEmptyMonth() throws Exception {
        login(SELLER);
        team();
        Store.Member buyer = store().member("1");
        // With no avatar or nickname, the buyer's row first shows its picture as INVISIBLE.
        buyer.avatar = null;
        buyer.nickname = null;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyAchievementListActivity.goAchievementList(host, "2", false);
        MyAchievementListActivity activity = Robolectric.buildActivity(MyAchievementListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("当月已完成订单", text(activity, R.id.title_name));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Two rows are expected for the month. The list is then measured unconstrained and laid
        // out so child views exist.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("4", text(activity, R.id.tv_num));
        assertEquals("40", text(activity, R.id.tv_jf));
        // Row 0 is an order of 3 boxes, one of the seeded orders counted in the 4 boxes above.
        assertEquals("下单数量：3箱", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.riv).getVisibility());
        // The buyer has a picture and a name now: the reused rows show them.
        buyer.avatar = "avatar/1.png";
        buyer.nickname = "小青";
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh runs asynchronously, so the test waits until the adapter's first item has a
        // nickname before re-laying out and checking the reused row.
        waitFor(() -> ((MyAchievementListAdapter) list.getAdapter()).getData().get(0).nickname != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.riv).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_name).getVisibility());
        // A month without orders.
        activity.findViewById(R.id.title_right_name).performClick();
        // The right title button opens a month picker. Choosing a month with no seeded orders
        // leaves one row, the empty placeholder, and a total of "0".
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("暂无订单", ((TextView) list.getChildAt(0).findViewById(R.id.empty_data_tv)).getText().toString());
        assertEquals("0", text(activity, R.id.tv_num));
    }

    private MyGroupListAdapter adapter(Activity activity) {
        return (MyGroupListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
    }

    @Test
    public void businessListSortsByEachColumnUpAndDown() throws Exception {
        login(SELLER);
        team();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing true shows the group-number sort arrow.
        MyBusinessActivity.goList(host, true);
        MyBusinessActivity activity = Robolectric.buildActivity(MyBusinessActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("我的业务", text(activity, R.id.title_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_group_num_arrow).getVisibility());
        waitFor(() -> adapter(activity).getData().size() == 2);
        assertEquals("2位", text(activity, R.id.tv_num));
        // The first tap on the order-count header puts the member with 0 orders first. The second
        // tap puts the member with 6 orders first.
        activity.findViewById(R.id.ll_order_number).performClick();
        waitFor(() -> adapter(activity).getData().get(0).nickname.equals("小李"));
        assertEquals("0", adapter(activity).getData().get(0).order_sum);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_order_number).performClick();
        waitFor(() -> adapter(activity).getData().get(0).nickname.equals("小青"));
        assertEquals("6", adapter(activity).getData().get(0).order_sum);
        shadowOf(Looper.getMainLooper()).idle();
        // Order count "desc" stays; group count breaks no tie here, register time "asc" neither.
        activity.findViewById(R.id.ll_group_num).performClick();
        // After the group-count tap, member 3 stays second, carrying the one sub-member seeded by
        // team().
        waitFor(() -> adapter(activity).getData().size() == 2);
        assertEquals("1", adapter(activity).getData().get(1).next_sum);
    }

    @Test
    public void invitationsListTheTeamAndShareTheInviteLink() throws Exception {
        login(SELLER);
        team();
        // The saved parameter becomes the token in the shared invite link checked below.
        BaseApplication.BasePreferences.saveParamter("P2");
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        assertEquals("邀新人", text(activity, R.id.title_name));
        RecyclerView list = activity.findViewById(R.id.invition_rec);
        // Waits for the list to fill and for the logo to load, because the share uses the logo as
        // its image.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && activity.logo != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("2", text(activity, R.id.invitation_number));
        assertEquals("¥10.00", text(activity, R.id.invitation_money));
        activity.findViewById(R.id.invitation_invite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        // Reads back the parameters the Wechat platform last received from the share dialog.
        Platform.ShareParams params = ShareSDK.getPlatform("Wechat").getLastShareParams();
        assertEquals("http://m.shop.example/v2.0/register/invite?token=P2", params.getUrl());
        assertEquals("邀请你加入我们邀请新人注册单，赚双重红包", params.getText());
        assertEquals("http://m.shophost.example/static/logo.png", params.getImageUrl());
    }
}
