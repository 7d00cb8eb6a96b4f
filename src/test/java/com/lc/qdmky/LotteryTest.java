/*
 * Covers the grid prize draw with its winners list, sharing and rules link, the points task list,
 * the product page with its web detail pane, the store search with its history, three filter
 * popups and the video-and-photo gallery pager. Screens open with an explicit intent through open,
 * and lottery also waits until the activity id has loaded before the draw is used. Popups are
 * shown through laidOut so their lists have child views to tap. Text checks use showsText, which
 * looks only at views that are shown.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.qdmky.activity.BaseActivity;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.activity.IntegralTaskActivity;
import com.lc.qdmky.activity.LotteryActivity;
import com.lc.qdmky.activity.ModifyBingPhoneActivity;
import com.lc.qdmky.activity.SearchNearbyActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.adapter.VideoPhotoPagerAdapter;
import com.lc.qdmky.conn.Conn;
import com.lc.qdmky.entity.MultipleView;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.popup.FjmdSxTypePopup;
import com.lc.qdmky.popup.GetCouponPopup;
import com.lc.qdmky.popup.ShopClassfyPopup;
import com.lc.qdmky.recycler.item.AdvertItem;
import com.lc.qdmky.recycler.item.ClassilyItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import shopserver.Store;
import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prize draw, the points tasks, the product page, the store search,
 * the filter popups and the gallery pager.
 */
public class LotteryTest extends ShopTest {

    private <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * activity_id is filled when the lottery answer arrives, so tests that draw or share wait for
     * it first.
     */
    private LotteryActivity lottery() throws Exception {
        LotteryActivity activity = open(LotteryActivity.class);
        waitFor(() -> activity.activity_id != null);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean showsText(View view, String text) {
        // A depth-first search that returns true for the first shown TextView with exactly this
        // text; hidden branches never match.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Shows the popup over the host and lays it out. */
    private static View laidOut(PopupWindow popup, Activity host) {
        // Showing the popup at the top of the host's decor view and idling lays out its content,
        // so RecyclerView and ListView children exist for getChildAt.
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return popup.getContentView();
    }

    @Test
    public void drawsThePrizeTheServerPicks() throws Exception {
        Store.Member member = login("13800138000");
        for (Store.Prize prize : store().lottery.prizes) {
            // Prize 3 gets weight 1 and every other prize gets 0, so the store's pick is always
            // prize 3.
            prize.weight = prize.prize_id.equals("3") ? 1 : 0;
        }
        LotteryActivity activity = lottery();
        assertEquals("幸运九宫格 天天抽好礼", text(activity, R.id.lottery_title));
        // The winners list starts with two records, and the grid has nine cells.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(9, activity.nineAdapter.getItemCount());
        // Checks the grid order the screen built: position 5 holds prize 7.
        assertEquals("7", activity.nineAdapter.wntjItem.get(5).prize_id);
        activity.findViewById(R.id.lottery_lottery).performClick();
        // The lit cell moves on main-looper timers, so each poll advances the looper by 100 ms
        // until the toast naming the won prize appears.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "恭喜获得土鸡蛋 30枚".equals(ShadowToast.getTextOfLatestToast());
        });
        // The animation must end on cell 2.
        assertEquals(2, activity.nineAdapter.lit);
        assertEquals(member.nickname, store().lottery.records.get(0).nickname);
        // A second tap is refused once the member has no draws left, and the store has counted
        // exactly one draw for that member.
        activity.findViewById(R.id.lottery_lottery).performClick();
        waitFor(() -> "抽奖次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) store().lottery.drawn.get(member.member_id));
    }

    @Test
    public void noActivityShowsTheEmptyView() throws Exception {
        // With no lottery in the store, the screen shows the empty text and hides the title.
        store().lottery = null;
        LotteryActivity activity = open(LotteryActivity.class);
        waitFor(() -> showsText(activity.getWindow().getDecorView(), "暂无活动"));
        assertFalse(activity.findViewById(R.id.lottery_title).isShown());
    }

    @Test
    public void loginRefreshesTheWinners() throws Exception {
        LotteryActivity activity = lottery();
        // A new winner is put at the front and the title is changed in the store after the screen
        // has loaded.
        Store.LotteryRecord record = new Store.LotteryRecord();
        record.nickname = "小赵";
        record.title = "50积分";
        store().lottery.records.add(0, record);
        store().lottery.title = "新标题";
        UserInfo info = new UserInfo();
        // A UserInfo with state 2 and a fresh token is posted as a login. The screen reloads the
        // winners list (three entries, newest first), but the title keeps its old value.
        info.state = 2;
        info.token = store().login(store().memberByPhone("13800138000"));
        EventBus.getDefault().post(info);
        waitFor(() -> activity.adapter.getItemCount() == 3);
        assertEquals("小赵", activity.adapter.wntjItem.get(0).nickname);
        assertEquals("幸运九宫格 天天抽好礼", text(activity, R.id.lottery_title));
    }

    @Test
    public void shareGivesADrawAndRulesOpenTheWebPage() throws Exception {
        Store.Member member = login("13800138000");
        LotteryActivity activity = lottery();
        // The right title button opens the share dialog. Sharing to the chat option toasts success
        // and sends the lottery link, and the store later records the share for the member.
        activity.findViewById(R.id.title_right_name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        assertEquals("分享成功", toast());
        assertEquals("http://m.prizeapp.example/LotteryDraw/", ShareSDK.getPlatform("Wechat").getLastShareParams().getUrl());
        waitFor(() -> store().lottery.shares.containsKey(member.member_id));
        activity.findViewById(R.id.lottery_rule).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The rules link opens WebActivity with extras that carry the draw page of activity 8.
        assertTrue(web.getExtras().toString().contains("draw_activity_view?activity_id=8"));
    }

    @Test
    public void integralTasksShowPointsAndOpenTheirScreens() throws Exception {
        login("13800138000");
        IntegralTaskActivity activity = open(IntegralTaskActivity.class);
        // Waits for the points text to be filled before checking the task states.
        waitFor(() -> !text(activity, R.id.task_wsgrxx_jf).isEmpty());
        assertEquals("+20积分", text(activity, R.id.task_wsgrxx_jf));
        assertEquals("已完成", text(activity, R.id.task_wsgrxx_complete));
        assertEquals("已完成", text(activity, R.id.task_shopping_complete));
        assertEquals("去完成", text(activity, R.id.task_share_complete));
        // The bind-phone task opens ModifyBingPhoneActivity.
        activity.findViewById(R.id.task_bdsjh).performClick();
        assertEquals(ModifyBingPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productPageListsCommentsAndRecommendsAndPullsUpDetails() throws Exception {
        GoodDeatilsActivity activity = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", "101")).setup().get();
        RecyclerView list = activity.findViewById(R.id.good_details_rec);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The list is measured and laid out by hand at 1080 by 1920 so that getChildAt returns
        // rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("小青：米很香，回购", ((TextView) list.getChildAt(0)).getText().toString());
        // Row 2 is a recommended product; tapping it starts a product page for id 102.
        list.getChildAt(2).performClick();
        assertEquals("102", shadowOf(activity).getNextStartedActivity().getStringExtra("integral_order_id"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.good_details_refreshLayout)).autoLoadMore();
        // Triggering load-more on the refresh layout brings up the detail pane, shows fl_content
        // and selects the goods-detail tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.fl_content).isShown());
        assertTrue(activity.findViewById(R.id.ll_goods_detail).isSelected());
        WebView web = activity.findViewById(R.id.wv_detail);
        // The web view loads GOODS_DETAIL_WEB with goods_id appended. Other URLs are not
        // intercepted (false from shouldOverrideUrlLoading), and mixed content is never allowed.
        assertEquals(Conn.GOODS_DETAIL_WEB + "goods_id=101", shadowOf(web).getLastLoadedUrl());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.shop.example/other"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        activity.findViewById(R.id.ll_goods_config).performClick();
        assertTrue(activity.findViewById(R.id.ll_goods_config).isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        // The go-top button brings the list back and hides itself.
        activity.findViewById(R.id.wv_detail_go_top).performClick();
        assertTrue(list.isShown());
        assertFalse(activity.findViewById(R.id.wv_detail_go_top).isShown());
    }

    @Test
    public void searchesStoresAndKeepsTheHistory() throws Exception {
        SearchNearbyActivity activity = open(SearchNearbyActivity.class);
        EditText keyword = activity.findViewById(R.id.title_keyword);
        keyword.setText("崂山");
        // The search is run through the keyboard's search action, so no button is involved.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = activity.findViewById(R.id.search_nearby_list);
        waitFor(() -> list.getAdapter() != null);
        // One store matches, and the adapter's items are display strings.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("青岛崂山店  海尔路 66 号", list.getAdapter().getItem(0));
        ViewGroup history = activity.findViewById(R.id.search_history_list);
        assertEquals("崂山", ((TextView) history.getChildAt(0)).getText().toString());
        // The title's delete button only empties the keyword; the history delete button removes
        // every history view.
        activity.findViewById(R.id.title_right_delete).performClick();
        assertEquals("", keyword.getText().toString());
        activity.findViewById(R.id.search_history_delete).performClick();
        assertEquals(0, history.getChildCount());
    }

    /**
     * Only the titles are set, so every option starts unselected.
     */
    private static List<MultipleView> options(String... titles) {
        List<MultipleView> list = new ArrayList<>();
        for (String title : titles) {
            MultipleView view = new MultipleView();
            view.title = title;
            list.add(view);
        }
        return list;
    }

    @Test
    public void filterPopupReportsThePickedOption() {
        Activity host = Robolectric.setupActivity(Activity.class);
        List<MultipleView> picked = new ArrayList<>();
        FjmdSxTypePopup popup = new FjmdSxTypePopup(host, picked::add);
        List<MultipleView> list = options("距离最近", "销量最高");
        popup.load(list);
        RecyclerView rec = laidOut(popup, host).findViewById(R.id.popwin_rec);
        // Tapping row 1 reports that option, marks it selected and dismisses the popup.
        rec.getChildAt(1).performClick();
        assertEquals(Arrays.asList(list.get(1)), picked);
        assertTrue(list.get(1).isSelect);
        assertFalse(popup.isShowing());
    }

    @Test
    public void categoryPopupsMarkTheOnePickedOrCloseOnTheDimArea() {
        Activity host = Robolectric.setupActivity(Activity.class);
        List<Object> picked = new ArrayList<>();
        ShopClassfyPopup shops = new ShopClassfyPopup(host, picked::add);
        shops.load(options("生鲜", "百货"));
        View content = laidOut(shops, host);
        // Tapping the dim area dismisses the popup without reporting a pick, and the popup is then
        // shown again for the real tap.
        content.findViewById(R.id.shop_classfy_rl).performClick();
        assertFalse(shops.isShowing());
        ((ListView) laidOut(shops, host).findViewById(R.id.shop_classfy_rec)).getChildAt(0).performClick();
        // The callback receives an element of the popup's own list.
        assertEquals(Arrays.asList(shops.getList().get(0)), picked);
        picked.clear();
        GetCouponPopup coupons = new GetCouponPopup(host, picked::add);
        List<ClassilyItem> items = new ArrayList<>();
        for (String title : new String[]{"全部", "粮油", "蛋奶"}) {
            ClassilyItem item = new ClassilyItem();
            item.title = title;
            // Only the first item starts out selected, so the pick below must also move the
            // selection off it.
            item.isSelect = title.equals("全部");
            items.add(item);
        }
        coupons.load(items);
        ((RecyclerView) laidOut(coupons, host).findViewById(R.id.classily_tab_grid)).getChildAt(2).performClick();
        // Picking index 2 reports it, selects it, clears the first item and dismisses the popup.
        assertEquals(Arrays.asList(items.get(2)), picked);
        assertTrue(items.get(2).isSelect);
        assertFalse(items.get(0).isSelect);
        assertFalse(coupons.isShowing());
    }

    @Test
    public void galleryPlaysTheVideoFirstAndAPhotoTapCloses() {
        // A BaseActivity is the host because the photo tap is expected to finish it.
        BaseActivity host = Robolectric.setupActivity(BaseActivity.class);
        AdvertItem.PicItem video = new AdvertItem.PicItem();
        // The first item carries only a video URL and the second only a picture URL. The adapter
        // shows the video player for the first and the photo view for the second.
        video.videoUrl = "http://m.shophost.example/static/goods/101.mp4";
        AdvertItem.PicItem photo = new AdvertItem.PicItem();
        photo.picUrl = "http://m.shophost.example/static/goods/101.png";
        VideoPhotoPagerAdapter adapter = new VideoPhotoPagerAdapter(Arrays.asList(video, photo), host);
        ViewPager pager = new ViewPager(host);
        // instantiateItem returns the page view, so its children can be checked without laying out
        // the pager.
        View first = (View) adapter.instantiateItem(pager, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.jz_video).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.img_photo).getVisibility());
        PhotoView second = ((View) adapter.instantiateItem(pager, 1)).findViewById(R.id.img_photo);
        assertEquals(View.VISIBLE, second.getVisibility());
        // A tap on the photo finishes the host activity.
        second.getOnPhotoTapListener().onPhotoTap(second, 0.5f, 0.5f);
        assertTrue(host.isFinishing());
    }
}
