/*
 * Tests the create-store form against the server with two seed members. One has no pay password,
 * so the form shows its password row; the other already has one. open logs the member in and saves
 * province, city, district, phone and contact before building the screen, because the form fills
 * its area, phone and hotline from these. Categories are chosen through the main project screen.
 * The notice rows and the two list adapters are instead bound directly inside a bare
 * FragmentActivity.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lc.qdmky.activity.AuditSuccessActivity;
import com.lc.qdmky.activity.CreateStoreActivity;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.activity.MainProjectActivity;
import com.lc.qdmky.activity.MyOrderDetailsActivity;
import com.lc.qdmky.activity.RedPocketActivity;
import com.lc.qdmky.activity.ShopAdmissionActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.adapter.basequick.BandCardAdapter;
import com.lc.qdmky.adapter.basequick.PointClassifyAdapter;
import com.lc.qdmky.deleadapter.MessageNoticeView;
import com.lc.qdmky.entity.BankCardItem;
import com.lc.qdmky.entity.PointClassfyModel;
import com.lc.qdmky.recycler.item.MessageNoticeItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import shopserver.Store;
import shopserver.StoreApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening a store, the notice rows and the
 * point/bank card list adapters.
 */
public class StoreTest extends ShopTest {

    /**
     * The seed member without a pay password.
     */
    private static final String SHOPPER = "13800138000";
    /**
     * The seed member whose pay password is already "123456".
     */
    private static final String SELLER = "13900139000";

    /** The create-store screen of a logged-in member with a saved location and hotline. */
    private CreateStoreActivity open(String phone) {
        login(phone);
        BaseApplication.BasePreferences.savePhone(phone);
        BaseApplication.BasePreferences.saveProvince("山东省");
        BaseApplication.BasePreferences.saveCity("青岛市");
        // The district completes the area text shown as 山东省青岛市市南区; the comma-separated contact
        // becomes the dialled number with its commas dropped.
        RuntimeEnvironment.getApplication().getSharedPreferences("qdmky", Context.MODE_PRIVATE).edit()
                .putString("district", "市南区").putString("contact", "400,800,1234").commit();
        return Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
    }

    private static void tap(Activity activity, int id) throws Exception {
        // Idles before the click so that work queued earlier runs first; there is no idle after
        // it, so callers wait or sleep themselves.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static String text(View row) {
        // Child 1 of a form row holds its value text.
        return ((TextView) ((RelativeLayout) row).getChildAt(1)).getText().toString();
    }

    /** Picks the category at position through the main project screen the row opens. */
    private void pickCategory(CreateStoreActivity activity, int position) throws Exception {
        tap(activity, R.id.create_store_mainproject);
        // Tapping the category row starts the main project screen, which is then built from that
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MainProjectActivity project = Robolectric.buildActivity(MainProjectActivity.class, intent).setup().get();
        RecyclerView list = project.findViewById(R.id.project_rec);
        // The server offers three categories.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Measures and lays out the list at a fixed size so that getChildAt returns row views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(position).performClick();
        // Picking a row finishes the project screen.
        assertTrue(project.isFinishing());
    }

    @Test
    public void storeIsCreatedOnlyOnceTheFormIsComplete() throws Exception {
        Store.Member member = store().memberByPhone(SHOPPER);
        // the opener, closed on success
        ShopAdmissionActivity admission = Robolectric.buildActivity(ShopAdmissionActivity.class).setup().get();
        CreateStoreActivity activity = open(SHOPPER);
        assertEquals("山东省青岛市市南区", text(activity.findViewById(R.id.create_store_area)));
        assertEquals(SHOPPER, ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // no pay password yet: the password row is shown
        waitFor(() -> activity.findViewById(R.id.create_store_password).getVisibility() == View.VISIBLE);
        EditText name = activity.findViewById(R.id.create_store_name);
        // The name field drops spaces, '-' and '!': "青 青-小店!A1" becomes "青青小店A1".
        name.setText("青 青-小店!A1");
        assertEquals("青青小店A1", name.getText().toString());
        ((EditText) activity.findViewById(R.id.create_store_address)).setText("山东路 18 号");
        // no category yet: the tap sends nothing
        tap(activity, R.id.create_store_create);
        // After the pause, the absence of any toast shows the tap neither showed a hint nor got an
        // answer.
        Thread.sleep(300);
        assertNull(toast());

        // Position 1 is 粮油副食, which is saved later as category "22".
        pickCategory(activity, 1);
        assertEquals("粮油副食", text(activity.findViewById(R.id.create_store_mainproject)));
        // the password is empty: its hint is shown and nothing is sent
        tap(activity, R.id.create_store_create);
        Thread.sleep(300);
        assertEquals("请设置支付密码", toast());
        // Without a password, no store is created on the server.
        assertNull(member.my_store);

        ((EditText) activity.findViewById(R.id.setpsw_ed_ma)).setText("246810");
        tap(activity, R.id.create_store_create);
        // Success finishes the form and also the admission screen that opened it.
        waitFor(activity::isFinishing);
        assertEquals("店铺创建成功", toast());
        assertTrue(admission.isFinishing());
        StoreApi.MyStore created = member.my_store;
        assertEquals("青青小店A1", created.store_name);
        assertEquals("22", created.category);
        assertEquals("市南区", created.area);
        // The saved address has lost the spaces that were typed into it.
        assertEquals("山东路18号", created.address);
        assertEquals(SHOPPER, created.phone);
        assertEquals("246810", member.pay_password);
        // Creating the store also saves the pay password and sets in_state to "STORE".
        assertEquals("STORE", member.in_state);
    }

    @Test
    public void memberWithPayPasswordCreatesWithoutPasswordRowAndHotlineDials() throws Exception {
        Store.Member member = store().memberByPhone(SELLER);
        CreateStoreActivity activity = open(SELLER);
        // The hotline row asks for confirmation first; the dial then uses the saved contact with
        // its commas removed.
        activity.findViewById(R.id.ll_hot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        // The service agreement row opens the web screen with its title.
        tap(activity, R.id.create_store_fwxy);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("店铺服务协议", web.getStringExtra("goods_name"));

        ((EditText) activity.findViewById(R.id.create_store_name)).setText("老王粮店");
        ((EditText) activity.findViewById(R.id.create_store_address)).setText("海尔路66号");
        // Position 0 is saved as category "21".
        pickCategory(activity, 0);
        tap(activity, R.id.create_store_create);
        waitFor(activity::isFinishing);
        assertEquals(View.GONE, activity.findViewById(R.id.create_store_password).getVisibility());
        assertEquals("21", member.my_store.category);
        // The existing pay password stays unchanged.
        assertEquals("123456", member.pay_password);
    }

    private static MessageNoticeItem notice(String jumpState, String describe) {
        MessageNoticeItem item = new MessageNoticeItem();
        item.title = "通知";
        item.date_time = "2024-05-01";
        item.describe = describe;
        item.file = "";
        item.jump_state = jumpState;
        // attach_id is what the order notice passes on as integral_order_id.
        item.attach_id = "88";
        return item;
    }

    @Test
    public void noticeTapOpensTheScreenOfItsJumpState() throws Exception {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageNoticeView adapter = new MessageNoticeView(activity, Arrays.asList(
                notice("packet", "红包到账"), notice("goods", "好物上新"), notice("order", "订单已发货"),
                notice("16", "青青小店，后台地址：http://admin.example/s/1，账号13800138000，初始密码123456"),
                notice("unknown", "其它"), notice("16", "青青小店，审核通过")));
        // A null entry marks a row with no click listener: the unknown jump state, and the "16"
        // notice whose text has no back-end address.
        Class<?>[] opens = {RedPocketActivity.class, GoodDeatilsActivity.class, MyOrderDetailsActivity.class, AuditSuccessActivity.class, null, null};
        // one holder, reused for every row as the list recycles it
        MessageNoticeView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 2);
        for (int i = 0; i < opens.length; i++) {
            // Rebinding the same holder means row 4 must clear the listener that row 3 set, not
            // merely never set one.
            adapter.onBindViewHolder(holder, i);
            if (opens[i] == null) {
                assertFalse(holder.itemView.hasOnClickListeners());
                continue;
            }
            holder.itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            if (i == 0) {
                // The date is shown with slashes in place of dashes.
                assertEquals("2024/05/01", ((TextView) holder.itemView.findViewById(R.id.message_notice_time)).getText().toString());
            } else if (i == 2) {
                assertEquals("88", next.getStringExtra("integral_order_id"));
            } else if (i == 3) {
                // The store notice text is split up: the name before the full-width comma, the
                // address after 后台地址：, and the account and initial password joined into message2.
                assertEquals("青青小店", next.getStringExtra("shop_title"));
                assertEquals("http://admin.example/s/1", next.getStringExtra("copy_url"));
                assertEquals("*注登录账号13800138000 初始密码123456", next.getStringExtra("message2"));
            }
        }
    }

    @Test
    public void bankCardsAndPointTabsAreListed() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BankCardItem card = new BankCardItem();
        card.card_bank_name = "中国工商银行";
        // Only the last four digits are held; the adapter puts three masked groups in front of
        // them.
        card.card_number_enc = "1234";
        RecyclerView cards = new RecyclerView(activity);
        cards.setLayoutManager(new LinearLayoutManager(activity));
        cards.setAdapter(new BandCardAdapter(activity, Arrays.asList(card)));
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1000);
        assertEquals("**** **** **** 1234", ((TextView) cards.getChildAt(0).findViewById(R.id.item_bank_cardId_tv)).getText().toString());

        // The second tab's JSON has no select field, so it parses as not selected.
        PointClassfyModel.ResultBean[] tabs = new Gson().fromJson("[{\"title\":\"全部\",\"select\":true},{\"title\":\"美食\"}]", PointClassfyModel.ResultBean[].class);
        RecyclerView tabList = new RecyclerView(activity);
        tabList.setLayoutManager(new LinearLayoutManager(activity));
        tabList.setAdapter(new PointClassifyAdapter(0, Arrays.asList(tabs)));
        tabList.measure(0, 0);
        tabList.layout(0, 0, 1080, 1000);
        // The selected tab's indicator is VISIBLE; the unselected one is INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, tabList.getChildAt(0).findViewById(R.id.view).getVisibility());
        assertEquals(View.INVISIBLE, tabList.getChildAt(1).findViewById(R.id.view).getVisibility());
        assertEquals("美食", ((TextView) tabList.getChildAt(1).findViewById(R.id.tv)).getText().toString());
    }
}
