/*
 * Drives the home tab of MainActivity on a 4000dp-high screen, so every section is laid out and
 * its views can be found by their text. openHome waits for the 签到 tile. find searches the visible
 * view tree for a text, tap pauses and then clicks the nearest clickable ancestor, and next skips
 * started intents that have no component. Tests seed the store with tiles, goods, members and
 * draws. They then check the shown texts, the started screens and their extras, toasts, dialogs
 * and saved preferences. One test binds the tile grid adapter directly to check that a reused cell
 * keeps nothing of an earlier tile.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.qdmky.activity.ApplyEndorsementActivity;
import com.lc.qdmky.activity.CityChooseActivity;
import com.lc.qdmky.activity.EndorsementActivity;
import com.lc.qdmky.activity.EndorsenmentGoodNewActivity;
import com.lc.qdmky.activity.EndorsementGoodActivity;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.activity.IntegralActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.LotteryDrawActivity;
import com.lc.qdmky.activity.MainActivity;
import com.lc.qdmky.activity.NewBagActivity;
import com.lc.qdmky.activity.ScanQRCodeActivity;
import com.lc.qdmky.activity.SearchActivity;
import com.lc.qdmky.activity.SearchResultActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.dialog.NewPersonDialog;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonTabGridAdapter;
import com.lc.qdmky.fragment.CarFragment;
import com.lc.qdmky.recycler.item.CityItem;
import com.lc.qdmky.recycler.item.NewHomeBannerBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, on a screen tall enough to lay every section out. */
@Config(qualifiers = "w400dp-h4000dp")
public class HomeTest extends ShopTest {

    @Before
    public void before() throws Exception {
        MainTest.enableClicks();
    }

    /**
     * Cities posted on EventBus while this test instance is registered, filled by onCity.
     */
    private final List<CityItem> cities = new ArrayList<>();

    /**
     * Public so EventBus can call it once the test registers itself.
     */
    @Subscribe
    public void onCity(CityItem item) {
        cities.add(item);
    }

    /** Opens the main screen and waits until the home page has come from the server. */
    private MainActivity openHome() throws Exception {
        final MainActivity main = MainTest.openMain();
        // The 签到 text shows only after the home page data has arrived and been laid out.
        waitFor(() -> find(main.getWindow().getDecorView(), "签到") != null);
        return main;
    }

    /** The shown view whose text is the given one, or null. */
    static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so GONE and INVISIBLE branches are
        // never searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, so when a text repeats, the first match in
            // layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view (or the clickable parent) that shows the text; the tiles drop taps closer than half a second apart. */
    static void tap(MainActivity main, String text) throws InterruptedException {
        // The 600 ms pause keeps each tap more than half a second after the previous one.
        Thread.sleep(600);
        View view = find(main.getWindow().getDecorView(), text);
        // The text view itself often has no listener, so the climb goes up to the cell that has
        // one. The text must be shown, since find returns null otherwise.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The next screen started (the permission requests the home makes are passed over). */
    static Intent next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Intents without a component, such as the permission requests, are skipped. Null comes
        // back once nothing is left.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void theHomeTabShowsTheServersPageAndAGuestHasNoCartFloat() throws Exception {
        MainActivity main = openHome();
        View root = main.getWindow().getDecorView();
        assertNotNull(find(root, "大米"));
        assertNotNull(find(root, "蛋奶"));
        assertNotNull(find(root, "猜你喜欢"));
        assertNotNull(find(root, "土鸡蛋 30枚"));
        // A guest gets no cart float.
        assertEquals(View.GONE, main.findViewById(R.id.home_addcar).getVisibility());
    }

    @Test
    public void aMembersCartCountShowsOnTheFloatAndItsParameterIsSaved() throws Exception {
        Store.Member member = login("13800138000");
        final MainActivity main = openHome();
        // A pull to refresh reloads the page and the cart count.
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.home_refreshLayout)).autoRefresh();
        // The float becomes visible once the member's cart count arrives, and the count shown is
        // 2.
        waitFor(() -> main.findViewById(R.id.home_addcar).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) main.findViewById(R.id.home_carnumber)).getText().toString());
        // The saved parameter must equal the one the store derives for this member.
        assertEquals(store().parameter(member), BaseApplication.BasePreferences.getParamter());

        // The floating cart opens the cart tab.
        main.findViewById(R.id.home_addcar).performClick();
        assertTrue(MainTest.shown(main) instanceof CarFragment);
    }

    @Test
    public void aFailedHomeLoadShowsTheServersMessage() throws Exception {
        // An expired token makes the home load fail, and the toast carries the server's message.
        BaseApplication.BasePreferences.saveToken("expired");
        MainTest.openMain();
        waitFor(() -> "登录已失效，请重新登录".equals(toast()));
    }

    @Test
    public void theCityLabelTakesTheChosenCity() throws Exception {
        MainActivity main = openHome();
        // Registers this test so onCity collects the CityItem posted when a city is chosen.
        EventBus.getDefault().register(this);
        main.findViewById(R.id.tv_city).performClick();
        Intent intent = next(main);
        assertEquals(CityChooseActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records a started activity without creating it, so the chooser is built from
        // the captured intent.
        CityChooseActivity choose = Robolectric.buildActivity(CityChooseActivity.class, intent).setup().get();
        ListView list = choose.findViewById(R.id.city_choose_list);
        // Clicking row 1 picks the second city. The label, the posted event and the saved near
        // city all take it, and the chooser finishes.
        shadowOf(list).performItemClick(1);
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("上海市", cities.get(0).city);
        assertEquals("上海市", BaseApplication.BasePreferences.getNearCity());
        assertTrue(choose.isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void withoutACityOrALocationTheHomeSaysLocatingFailed() throws Exception {
        openHome();
        // With no saved city and no location, the home shows its locating-failed toast.
        assertEquals("定位失败", toast());
    }

    @Test
    public void theSearchBarOpensTheSearch() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.home_title_search).performClick();
        Intent intent = next(main);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing type extra fail the check.
        assertEquals(0, intent.getIntExtra("type", -1));
    }

    @Test
    public void theScannedTextGoesBackToTheHome() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.iv_scan_fl).performClick();
        Intent intent = next(main);
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        scan.findViewById(R.id.scan_qrcode_confirm).performClick();
        // An empty confirm shows a prompt and keeps the scanner open.
        assertEquals("请输入或粘贴二维码内容", toast());
        assertFalse(scan.isFinishing());
        ((EditText) scan.findViewById(R.id.scan_qrcode_text)).setText("https://m.shop.example/GoodDetail?goods_id=101");
        scan.findViewById(R.id.scan_qrcode_confirm).performClick();
        // A filled confirm finishes the scanner, and the home then logs the scanned text under
        // this tag.
        assertTrue(scan.isFinishing());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("剪切板内容: ")) {
            // The OR keeps logged true once any entry under the tag matches.
            logged |= item.msg.equals("首页扫一扫 = https://m.shop.example/GoodDetail?goods_id=101");
        }
        assertTrue(logged);
    }

    @Test
    public void theNewMemberAdvertAsksAGuestToLogIn() throws Exception {
        MainActivity main = openHome();
        // The advert dialog also shows for a guest, and its button sends a guest to login.
        Dialog dialog = MainTest.latest(NewPersonDialog.class);
        dialog.findViewById(R.id.new_person_get).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void theNewMemberAdvertOpensTheGiftForAMember() throws Exception {
        login("13800138000");
        MainActivity main = openHome();
        MainTest.latest(NewPersonDialog.class).findViewById(R.id.new_person_get).performClick();
        assertEquals(NewBagActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void noAdvertOnceTheGiftIsTaken() throws Exception {
        // Marking the gift as taken before the home loads means no advert dialog is shown.
        login("13800138000").new_gift_taken = true;
        openHome();
        assertNull(MainTest.latest(NewPersonDialog.class));
    }

    @Test
    public void shortcutTilesOpenTheirScreens() throws Exception {
        MainActivity main = openHome();
        tap(main, "签到");
        // Each tap is followed by next, so every assertion reads the screen started by that tap.
        assertEquals(IntegralActivity.class.getName(), next(main).getComponent().getClassName());
        tap(main, "粮油米面");
        Intent classify = next(main);
        // The tile (type "2") and the classify section both list classify 11.
        assertEquals(SearchResultActivity.class.getName(), classify.getComponent().getClassName());
        assertEquals("11", classify.getStringExtra("goods_classify_id"));
        tap(main, "更多");
        Intent web = next(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://shop.example/", web.getStringExtra("file"));
    }

    @Test
    public void endorsementTilesAskAGuestToLogInAndOpenTheirScreensForAMember() throws Exception {
        // Each row is a tile name and its shown title. All three are appended to the store's tiles
        // before the home loads.
        String[][] tiles = {{"speaker", "代言商品"}, {"form", "代言申请"}, {"UnderReview", "代言审核"}};
        for (String[] t : tiles) {
            Store.Tile tile = new Store.Tile();
            tile.name = t[0];
            tile.title = t[1];
            tile.img = "";
            store().tiles.add(tile);
        }
        MainActivity main = openHome();
        tap(main, "代言商品");
        // A guest's tap on an endorsement tile opens login.
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // Logging in without reloading the home is enough, so the login state is read at tap time.
        // The taps then open each tile's own screen in the order of screens.
        login("13800138000");
        Class<?>[] screens = {EndorsementGoodActivity.class, EndorsementActivity.class, ApplyEndorsementActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(main, tiles[i][1]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void anAppointedSpeakersTileListsTheGoodsToEndorse() throws Exception {
        // Making the member an appointed speaker and adding eight goods gives enough rows for a
        // second page.
        login("13900139000").distribution.appoint = true;
        for (int i = 0; i < 8; i++) {
            Store.Goods more = new Store.Goods();
            more.goods_id = "90" + i;
            more.price = "1.00";
            store().goods.add(more);
        }
        MainActivity main = openHome();
        tap(main, "代言");
        Intent[] opened = new Intent[1];
        // The screen opens after a delay, so next is polled, and the array carries the intent out
        // of the lambda.
        waitFor(() -> (opened[0] = next(main)) != null);
        Intent intent = opened[0];
        assertEquals(EndorsenmentGoodNewActivity.class.getName(), intent.getComponent().getClassName());
        EndorsenmentGoodNewActivity goods = Robolectric.buildActivity(EndorsenmentGoodNewActivity.class, intent).setup().get();
        RecyclerView list = goods.findViewById(R.id.list_rec);
        // The first page holds 10 rows, and a load-more brings the total to 12.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = goods.findViewById(R.id.list_refresh);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The list is laid out by hand so that the first row exists as a child view.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.getChildAt(0);
        // The first row shows the new-speaker label and the price of the store's first goods.
        // Tapping it opens that goods' details.
        assertEquals("代言新人专享价", ((TextView) row.findViewById(R.id.tv_label)).getText().toString());
        assertEquals("¥" + store().goods.get(0).price, ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        row.performClick();
        intent = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(store().goods.get(0).goods_id, intent.getStringExtra("integral_order_id"));
    }

    @Test
    public void theLuckTileShowsOnlyToAMemberWhoJoinedTheDraw() throws Exception {
        MainActivity main = openHome();
        // A guest sees no luck tile. The screen is finished before the home is reopened as a
        // member.
        assertNull(find(main.getWindow().getDecorView(), "积分抽奖"));
        main.finish();

        Store.Member member = login("13800138000");
        // Adding the member to the draw's members makes the tile appear, and its tap passes draw
        // id "31" with isLuck true.
        store().luck_draw.members.add(member.member_id);
        main = openHome();
        tap(main, "积分抽奖");
        Intent intent = next(main);
        assertEquals(LotteryDrawActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("luck_draw_id"));
        assertTrue(intent.getBooleanExtra("isLuck", false));
    }

    private static NewHomeBannerBean tile(String name, String title) {
        // Every test tile has type "1"; only the name and title differ.
        NewHomeBannerBean bean = new NewHomeBannerBean();
        bean.name = name;
        bean.title = title;
        bean.type = "1";
        return bean;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedTileCellShowsNothingOfTheTileBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter gets three tiles in its first list and one in its second, with the remaining
        // arguments passed as they stand.
        RecyclerView.Adapter adapter = new HomeSingleCommonTabGridAdapter(activity,
                Arrays.asList(tile("distribution", "代言"), tile("luck", "积分抽奖"), tile("ranking", "排行榜")),
                Arrays.asList(tile("sign_in", "签到")), "", "31", 0, 0, 0, 0);
        // One holder is bound to positions 0, 1 and 2 in turn, as a recycled cell would be, and
        // each bind must clear what the previous tile left.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        // Position 0 shows the 签到 tile from the second list.
        assertNotNull(find(holder.itemView, "签到"));
        // a guest's luck tile
        adapter.bindViewHolder(holder, 1);
        assertNull(find(holder.itemView, "代言"));
        // past the end of the bottom list
        adapter.bindViewHolder(holder, 2);
        // Position 2 shows the ranking tile and no trace of the 签到 text bound at position 0.
        assertNotNull(find(holder.itemView, "排行榜"));
        assertNull(find(holder.itemView, "签到"));
    }

    @Test
    public void aGuessedGoodsOpensItsDetails() throws Exception {
        MainActivity main = openHome();
        // Goods 103's title in the guessed list opens its details by id.
        tap(main, "红富士苹果 2.5kg");
        Intent intent = next(main);
        assertEquals(GoodDeatilsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("103", intent.getStringExtra("integral_order_id"));
    }

    @Test
    public void sevenGuessedGoodsEndInALookMoreTile() throws Exception {
        // Three more goods join the store. The second new goods is shown and the third is not, so
        // the guessed list stops before the last added goods.
        for (int i = 0; i < 3; i++) {
            Store.Goods goods = new Store.Goods();
            goods.goods_id = "20" + i;
            goods.title = "新品" + i;
            goods.price = "9.90";
            store().goods.add(goods);
        }
        MainActivity main = openHome();
        View root = main.getWindow().getDecorView();
        assertNotNull(find(root, "新品1"));
        assertNull(find(root, "新品2"));
        View last = ((View) find(root, "新品1").getParent());
        ViewGroup list = (ViewGroup) last.getParent();
        // The cell right after the last shown goods is the look-more tile. Its tap opens the
        // search results with classify id "202".
        list.getChildAt(list.indexOfChild(last) + 1).performClick();
        Intent intent = next(main);
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("202", intent.getStringExtra("goods_classify_id"));
    }
}
