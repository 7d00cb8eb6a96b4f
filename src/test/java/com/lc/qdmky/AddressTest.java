/*
 * Robolectric tests for adding, editing and deleting a delivery address, and for the shop's
 * three-column area picker. The tests drive these against the in-process server's Store.Member.
 * Every activity is opened through open, so @After can tear it down. The bus subscription made in
 * @Before collects each AddressResult the screens post. The add screen's area dialog is driven by
 * pick, which waits for a name to appear in the dialog list before tapping it; the recycler-based
 * shop picker is driven by tapRow. click drains the main looper after each tap, so dialogs and
 * posted work exist before the next read.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.qdmky.activity.AddAddressActivity;
import com.lc.qdmky.activity.AddressActivity;
import com.lc.qdmky.activity.EditAddressActivity;
import com.lc.qdmky.activity.SearchAddressActivity;
import com.lc.qdmky.activity.ShopAddressActivity;
import com.lc.qdmky.dialog.FrightDialog;
import com.lc.qdmky.entity.Address;
import com.lc.qdmky.eventbus.AddressResult;
import com.lc.qdmky.recycler.item.ExpressAddressItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import shopserver.AddressApi;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Addresses: add, edit, delete and the shop's area picker.
 */
public class AddressTest extends ShopTest {

    /**
     * AddressResult events received during the current test, in order.
     */
    private final List<AddressResult> results = new ArrayList<>();
    /**
     * Each entry is the province, city and area triple handed to the shop picker's callback.
     */
    private final List<ExpressAddressItem[]> picked = new ArrayList<>();
    /**
     * Every controller built by open, kept so closeAll can destroy it after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Subscribe
    public void onResult(AddressResult result) {
        results.add(result);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void closeAll() {
        // Each screen was left resumed by setup(), so it is moved through pause, stop and destroy
        // in lifecycle order.
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Callers pass null when the screen needs no extras.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void click(View view) {
        view.performClick();
        // Draining the main looper runs whatever the click posted, such as showing a dialog or
        // delivering a result, before the test reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the place in the area dialog's list once the list holds it. */
    private void pick(String name) throws Exception {
        // If several FrightDialogs are shown, the last one in the list wins. The method expects at
        // least one to be open.
        ListView list = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof FrightDialog) {
                list = dialog.findViewById(R.id.fright_list);
            }
        }
        // The lambda below needs an effectively final reference, so the result is copied once the
        // scan is done.
        ListView fright = list;
        // The dialog's list is filled after each tap, so the next level's names appear only later.
        waitFor(() -> position(fright, name) >= 0);
        int position = position(fright, name);
        // The row view is built from the adapter because the list was never laid out. The position
        // doubles as the item id.
        fright.performItemClick(fright.getAdapter().getView(position, null, fright), position, position);
    }

    /**
     * Items are compared with name.equals, so a match needs adapter items equal to the String.
     * Returns -1 when the name is absent.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Logs in and seeds one default address with id "7" and a non-empty street. The edit and
     * delete tests start from this record.
     */
    private Store.Member withAddress() {
        Store.Member member = login("13800138000");
        AddressApi.Address a = new AddressApi.Address();
        a.member_address_id = "7";
        a.name = "张三";
        a.phone = "13900001111";
        a.province = "山东省";
        a.city = "青岛市";
        a.area = "崂山区";
        a.street = "中韩街道";
        a.address = "1号楼";
        a.location_address = "海尔路";
        a.lat = "36.1";
        a.lng = "120.4";
        a.is_default = "1";
        member.addresses.add(a);
        return member;
    }

    /**
     * Copies the server-side record field by field into the app's Address entity. The edit screen
     * receives it under "address", with fromOrder set to true.
     */
    private EditAddressActivity openEdit(Store.Member member) {
        AddressApi.Address a = member.addresses.get(0);
        Address address = new Address();
        address.member_address_id = a.member_address_id;
        address.name = a.name;
        address.phone = a.phone;
        address.province = a.province;
        address.city = a.city;
        address.area = a.area;
        address.street = a.street;
        address.address = a.address;
        address.location_address = a.location_address;
        address.lat = a.lat;
        address.lng = a.lng;
        address.is_default = a.is_default;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class)
                .putExtra("address", address).putExtra("fromOrder", true);
        return open(EditAddressActivity.class, intent);
    }

    @Test
    public void addAddressPicksAreaAndLocationAndSaves() throws Exception {
        Store.Member member = login("13800138000");
        AddAddressActivity activity = open(AddAddressActivity.class, null);
        type(activity, R.id.add_ll_name, "李四");
        type(activity, R.id.add_ll_phone, "13712345678");
        click(activity.findViewById(R.id.add_ll_area));
        // The four picks fill province, city and area, and the fourth leaves the street empty. The
        // label therefore ends in a separator with nothing after it, and the saved street adds
        // nothing to the concatenation checked below.
        pick("山东省");
        pick("青岛市");
        pick("市南区");
        pick("暂不选择");
        assertEquals("山东省  青岛市  市南区  ", text(activity, R.id.add_tv_areaname));

        click(activity.findViewById(R.id.add_ll_xxdz));
        Intent search = shadowOf(activity).getNextStartedActivity();
        // The search screen gets the three names joined by the same two-space separator, but
        // without the trailing one.
        assertEquals("山东省  青岛市  市南区", search.getStringExtra("address"));
        SearchAddressActivity searchActivity = open(SearchAddressActivity.class, search);
        type(searchActivity, R.id.search_address_place, "八大关景区");
        click(searchActivity.findViewById(R.id.search_address_sure));
        // Confirming a place closes the search screen and writes the place into the add screen in
        // the same run.
        assertTrue(searchActivity.isFinishing());
        assertEquals("八大关景区", text(activity, R.id.add_tv_xxdz));

        type(activity, R.id.addadd_ll_mph, "2号楼301");
        // Toggling the default switch is what makes the saved is_default "1".
        click(activity.findViewById(R.id.addadd_ll_szmr));
        click(activity.findViewById(R.id.addadd_tv_add));
        waitFor(activity::isFinishing);
        assertEquals("添加成功", toast());
        AddressApi.Address saved = member.addresses.get(0);
        assertEquals("李四 13712345678 山东省青岛市市南区 2号楼301 1", saved.name + " " + saved.phone + " " + saved.province
                + saved.city + saved.area + saved.street + " " + saved.address + " " + saved.is_default);
        assertEquals("八大关景区", saved.location_address);
        // The posted result carries the id the server assigned to the new record.
        assertEquals(saved.member_address_id, results.get(0).address.member_address_id);
    }

    @Test
    public void addAddressChecksNamePhoneAreaHouseNumberInOrder() throws Exception {
        login("13800138000");
        AddAddressActivity activity = open(AddAddressActivity.class, null);
        View save = activity.findViewById(R.id.addadd_tv_add);
        click(save);
        assertEquals("请输入收货人姓名", toast());
        type(activity, R.id.add_ll_name, "李四");
        type(activity, R.id.add_ll_phone, "12345");
        click(save);
        assertEquals("请输入正确的手机号", toast());
        type(activity, R.id.add_ll_phone, "13712345678");
        click(save);
        assertEquals("请选择所在地区", toast());
        click(activity.findViewById(R.id.add_ll_area));
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        pick("暂不选择");
        click(save);
        assertEquals("请输入详细地址（如门牌号）", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editAddressSavesAndClosesAddressListWhenFromOrder() throws Exception {
        Store.Member member = withAddress();
        AddressActivity list = open(AddressActivity.class, null);
        EditAddressActivity activity = openEdit(member);
        // With a street present, the label shows four parts with no trailing separator.
        assertEquals("山东省  青岛市  崂山区  中韩街道", text(activity, R.id.editadd_tv_areaname));
        type(activity, R.id.editadd_ll_name, "王五");
        click(activity.findViewById(R.id.editadd_tv_add));
        waitFor(activity::isFinishing);
        assertEquals("修改成功", toast());
        assertTrue(list.isFinishing());
        AddressApi.Address saved = member.addresses.get(0);
        // Only the name was edited, so location and coordinates must survive the save unchanged.
        assertEquals("王五 海尔路 36.1 120.4", saved.name + " " + saved.location_address + " " + saved.lat + " " + saved.lng);
        assertEquals("7", results.get(0).address.member_address_id);
    }

    @Test
    public void deleteAddressAfterConfirm() throws Exception {
        Store.Member member = withAddress();
        EditAddressActivity activity = openEdit(member);
        click(activity.findViewById(R.id.title_right_name));
        assertEquals("您确定要删除该地址吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.affirm_message)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm));
        waitFor(activity::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(member.addresses.isEmpty());
        assertNull(results.get(0).address.member_address_id);
    }

    /** Taps the named row of a picker column once the column shows it. */
    private void tapRow(RecyclerView column, String name) throws Exception {
        // A one-element array lets the lambda hand the found row back. If several rows match, the
        // last one wins.
        View[] row = new View[1];
        waitFor(() -> {
            // A RecyclerView creates child views only when laid out, and its data arrives later.
            // So each poll re-measures at an exact 300 by 1000 size and lays out again before
            // looking for the row.
            column.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            column.layout(0, 0, 300, 1000);
            for (int i = 0; i < column.getChildCount(); i++) {
                if (name.equals(((TextView) column.getChildAt(i)).getText().toString())) {
                    row[0] = column.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        click(row[0]);
    }

    @Test
    public void shopAddressPicksProvinceCityAreaIntoCallback() throws Exception {
        Activity opener = open(AddressActivity.class, null);
        // The callback passed to StartActivity receives the three picked items. The Intent it
        // starts is captured from the opener and used to build the picker.
        ShopAddressActivity.StartActivity(opener, (province, city, area) -> picked.add(new ExpressAddressItem[]{province, city, area}));
        ShopAddressActivity activity = open(ShopAddressActivity.class, shadowOf(opener).getNextStartedActivity());
        assertEquals("所在地区", text(activity, R.id.title_name));
        tapRow(activity.findViewById(R.id.address_choose_privince), "山东省");
        tapRow(activity.findViewById(R.id.address_choose_city), "青岛市");
        tapRow(activity.findViewById(R.id.address_choose_area), "崂山区");
        // Choosing an area after a province and a city finishes the picker and calls the callback
        // once.
        assertTrue(activity.isFinishing());
        assertEquals("山东省 青岛市 崂山区", picked.get(0)[0].name + " " + picked.get(0)[1].name + " " + picked.get(0)[2].name);
    }

    @Test
    public void shopAddressIgnoresAreaBeforeProvinceAndCity() throws Exception {
        Activity opener = open(AddressActivity.class, null);
        ShopAddressActivity.StartActivity(opener, (province, city, area) -> picked.add(new ExpressAddressItem[]{province, city, area}));
        ShopAddressActivity activity = open(ShopAddressActivity.class, shadowOf(opener).getNextStartedActivity());
        // An item of type 3 is posted straight to the bus without a province or city picked first.
        ExpressAddressItem area = new ExpressAddressItem();
        area.type = 3;
        area.name = "市南区";
        EventBus.getDefault().post(area);
        // Draining the main looper runs any delivery queued there, so the screen has handled the
        // post before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(picked.isEmpty());
    }
}
