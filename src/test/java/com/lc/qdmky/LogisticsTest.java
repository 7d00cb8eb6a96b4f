/*
 * Exercises the after-sale and delivery screens: choosing a refund type, filing a return by
 * courier or to a pickup point, parcel tracking, same-city delivery on the map, the pickup voucher
 * codes and the store map route. Screens open through open with explicit intents. The helpers play
 * the other screens' parts: pickCompany opens the company list the screen just started and taps a
 * name, pickPoint taps a name in the latest dialog, and pickPicture hands onActivityResult a
 * picker reply naming a temporary file. Results are read from the store's logistics records and
 * uploads and from toasts, with asynchronous loads awaited by waitFor.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.amap.api.maps.MapView;
import com.lc.qdmky.activity.LogisticsCompanyActivity;
import com.lc.qdmky.activity.LogisticsDetailsActivity;
import com.lc.qdmky.activity.OneCityOrderDetailsActivity;
import com.lc.qdmky.activity.PictureSelectActivity;
import com.lc.qdmky.activity.RefundActivity;
import com.lc.qdmky.activity.RefundLogisticsActivity;
import com.lc.qdmky.activity.RefundTypeActivity;
import com.lc.qdmky.activity.ReturnActivity;
import com.lc.qdmky.activity.ScanQRCodeActivity;
import com.lc.qdmky.activity.StoreAMapActivity;
import com.lc.qdmky.dialog.ZtddThpzDialog;
import com.lc.qdmky.entity.RefundItemData;
import com.lc.qdmky.eventbus.OrderItem;
import com.lc.qdmky.eventbus.RouteEvent;
import com.lc.qdmky.recycler.item.MyOrderGoodItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import shopserver.LogisticsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Returns, couriers, tracking and same-city delivery. */
public class LogisticsTest extends ShopTest {

    /**
     * setClass overwrites the component on the given intent in place. Intents taken from
     * getNextStartedActivity and freshly built empty ones both end up targeting cls with the
     * application context.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper after the tap lets started activities, dialogs and toasts be
        // asserted right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first shown view under root whose text is text. */
    private static View find(View root, String text) {
        // The search is depth-first over children in index order, so when two views match, the
        // first in layout order wins. isShown skips views that are gone, invisible or under a
        // hidden parent. The result is null when nothing matches, so callers that click the result
        // wait for it first.
        if (root instanceof TextView && root.isShown() && text(root).equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks a company in the list the screen has just opened. */
    private void pickCompany(Activity from, String name) throws Exception {
        // getNextStartedActivity consumes the recorded intent, so this must run right after the
        // tap that opened the list and before anything else reads it.
        Intent started = shadowOf(from).getNextStartedActivity();
        LogisticsCompanyActivity list = open(LogisticsCompanyActivity.class, started);
        // The company list fills asynchronously, so the name is awaited before it is tapped, and
        // picking it must close the list.
        waitFor(() -> find(list.getWindow().getDecorView(), name) != null);
        click(find(list.getWindow().getDecorView(), name));
        assertTrue(list.isFinishing());
    }

    /**
     * Matches the signature of onActivityResult, so any screen's activity::onActivityResult can be
     * passed in.
     */
    interface Result {
        void on(int requestCode, int resultCode, Intent data);
    }

    /** Gives the screen a picture as the picker would. */
    private void pickPicture(Result activity) throws Exception {
        // A real file is written so that the path handed to the screen points at readable content
        // it can upload.
        File file = File.createTempFile("proof", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Request code 200 and a select_result list of paths are passed as the picker's reply.
        activity.on(200, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Picks a pickup point in the dialog the screen has just shown. */
    private void pickPoint(String name) throws Exception {
        // getLatestDialog returns the most recently shown dialog, so this must follow the tap that
        // showed the pickup-point dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> find(dialog.getWindow().getDecorView(), name) != null);
        click(find(dialog.getWindow().getDecorView(), name));
        // Picking a point must also dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refundTypeOffersRefundOnlyBeforeShipping() throws Exception {
        // For an item in this state, the screen hides the return-goods option and shows only the
        // refund option with its message.
        RefundItemData item = new RefundItemData();
        item.goods_name = "有机大米 5kg";
        item.status = "1";
        item.distribution_type = 1;
        RefundTypeActivity activity = open(RefundTypeActivity.class, new Intent().putExtra("refundItem", item));
        assertEquals(View.GONE, activity.findViewById(R.id.refund_type_th).getVisibility());
        assertEquals("未收到货，可申请仅退款", text(activity.findViewById(R.id.tv_msg)));
        // Tapping refund forwards the same item to RefundActivity with type "1" and isSend false.
        click(activity.findViewById(R.id.refund_type_tk));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), started.getComponent().getClassName());
        RefundItemData sent = (RefundItemData) started.getSerializableExtra("refundItem");
        assertEquals("1", sent.type);
        assertFalse(sent.isSend);
        // Posting an OrderItem on EventBus closes this screen, so a finished refund flow also
        // closes the type chooser.
        EventBus.getDefault().post(new OrderItem());
        assertTrue(activity.isFinishing());
    }

    /**
     * The order id given here reaches the request as order_goods_refund_id, as the courier test
     * checks.
     */
    private ReturnActivity openReturn() {
        MyOrderGoodItem good = new MyOrderGoodItem();
        good.goods_name = "有机大米 5kg";
        good.store_id = "1";
        return open(ReturnActivity.class, new Intent().putExtra("refundItem", good).putExtra("order_id", "8001"));
    }

    @Test
    public void returnByCourierUploadsTheProofAndSends() throws Exception {
        // Submitting a return needs a logged-in member.
        login("13800138000");
        ReturnActivity activity = openReturn();
        View commit = activity.findViewById(R.id.return_commit);
        // Commit checks in order for the company, the waybill number and the picture. Each tap
        // toasts the first one missing and sends nothing.
        click(commit);
        assertEquals("请选择快递公司", toast());
        click(activity.findViewById(R.id.return_kdgs));
        pickCompany(activity, "顺丰速运");
        click(commit);
        assertEquals("请输入快递单号", toast());
        // The number field is the second child of the return_kddh row, so any change to that row's
        // layout breaks this lookup.
        EditText number = (EditText) ((ViewGroup) activity.findViewById(R.id.return_kddh)).getChildAt(1);
        number.setText("SF2002");
        click(commit);
        assertEquals("请上传凭证图片", toast());
        RecyclerView pictures = activity.findViewById(R.id.return_rec);
        // The first cell of the picture grid is the add tile; tapping it starts the picker, whose
        // reply pickPicture then delivers.
        click(pictures.getChildAt(0));
        assertEquals(PictureSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        pickPicture(activity::onActivityResult);
        click(commit);
        waitFor(activity::isFinishing);
        assertEquals("提交成功", toast());
        // Index 0 is this return only because the store's return list starts empty in each test.
        LogisticsApi.Return sent = store().logistics.returns.get(0);
        assertEquals("order/returnConfirmed", sent.path);
        assertEquals("8001", sent.fields.get("order_goods_refund_id"));
        assertEquals("1", sent.fields.get("return_type"));
        // The company picked by name arrives as both a code and a display name.
        assertEquals("shunfeng", sent.fields.get("express_value"));
        assertEquals("顺丰速运", sent.fields.get("express_name"));
        assertEquals("SF2002", sent.fields.get("express_number"));
        // The file field holds a key into the store's uploads table, which shows the picture was
        // uploaded before the return was sent.
        assertNotNull(store().uploads.get(sent.fields.get("return_multiple_file")));
    }

    @Test
    public void returnToStoreSendsPickupPointAndAddress() throws Exception {
        login("13800138000");
        ReturnActivity activity = openReturn();
        // Switching to return-to-store changes what commit requires: first a pickup point, then a
        // contact address, in place of courier details.
        click(activity.findViewById(R.id.return_sh));
        click(activity.findViewById(R.id.return_commit));
        assertEquals("请选择自提点", toast());
        click(activity.findViewById(R.id.return_shmd));
        pickPoint("东门自提点");
        click(activity.findViewById(R.id.return_commit));
        assertEquals("请输入联系地址", toast());
        ((EditText) ((ViewGroup) activity.findViewById(R.id.return_address)).getChildAt(1)).setText("崂山区海尔路1号");
        // The proof picture is still required in this mode.
        pickPicture(activity::onActivityResult);
        click(activity.findViewById(R.id.return_commit));
        waitFor(activity::isFinishing);
        LogisticsApi.Return sent = store().logistics.returns.get(0);
        // return_type "2" marks a return to store, where the courier test sends "1".
        assertEquals("2", sent.fields.get("return_type"));
        assertEquals("崂山区海尔路1号", sent.fields.get("address"));
    }

    private LogisticsDetailsActivity openTracking(String number) throws Exception {
        LogisticsDetailsActivity activity = open(LogisticsDetailsActivity.class,
                new Intent().putExtra("express_value", "shunfeng").putExtra("express_number", number));
        // Either outcome ends the wait: the refresh layout hidden, as in the empty state, or the
        // list holding rows.
        waitFor(() -> !activity.findViewById(R.id.logostics_details_refreshLayout).isShown()
                || ((RecyclerView) activity.findViewById(R.id.logostics_details_rec)).getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void trackingShowsTheStepsNewestFirst() throws Exception {
        LogisticsDetailsActivity activity = openTracking("SF1001");
        // head, newest step, two earlier steps, foot
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.logostics_details_rec)).getAdapter().getItemCount());
        View decor = activity.getWindow().getDecorView();
        // The head shows the company name, and both the newest and the earliest step are on
        // screen.
        assertNotNull(find(decor, "顺丰速运"));
        assertNotNull(find(decor, "已签收，签收人：本人"));
        assertNotNull(find(decor, "快件已揽收"));
    }

    @Test
    public void unknownParcelShowsNoLogistics() throws Exception {
        // For a number the store has no steps for, the screen shows its no-logistics text.
        LogisticsDetailsActivity activity = openTracking("SF9999");
        assertNotNull(find(activity.getWindow().getDecorView(), "暂无物流信息"));
    }

    private OneCityOrderDetailsActivity openDelivery() throws Exception {
        // Details are keyed by integral_order_id; 5002 has a delivery in the store, while 9999 in
        // a later test does not.
        OneCityOrderDetailsActivity activity = open(OneCityOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "5002"));
        // currentInfo is set when the delivery answer arrives, which is when the rider fields and
        // the map are filled.
        waitFor(() -> activity.currentInfo != null);
        return activity;
    }

    @Test
    public void deliveryShowsRiderShopAndDestination() throws Exception {
        OneCityOrderDetailsActivity activity = openDelivery();
        assertEquals("张师傅", text(activity.findViewById(R.id.city_rider_name)));
        assertEquals("配送中", text(activity.findViewById(R.id.city_rider_state)));
        AMap map = ((MapView) activity.findViewById(R.id.city_rider_map)).getMap();
        // The map gets three markers, the first with a bitmap icon, and the camera is moved to
        // bounds covering them; two corners are checked to a tolerance of 1e-9.
        assertEquals(3, map.getMarkers().size());
        assertNotNull(map.getMarkers().get(0).getOptions().getIcon().getBitmap());
        assertEquals(36.06, map.getCameraUpdate().getBounds().southwest.latitude, 1e-9);
        assertEquals(120.41, map.getCameraUpdate().getBounds().northeast.longitude, 1e-9);
        click(activity.findViewById(R.id.city_rider_details));
        // The details button opens a dialog listing the delivery steps.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "骑手已取货"));
    }

    @Test
    public void deliveryDetailsWithoutAnAnswerOpenNothing() throws Exception {
        OneCityOrderDetailsActivity activity = open(OneCityOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "9999"));
        // settle lets the unanswered lookup run its course before the tap; with no answer, the
        // details tap creates no cityOrderDialog.
        settle();
        click(activity.findViewById(R.id.city_rider_details));
        assertNull(activity.cityOrderDialog);
    }

    @Test
    public void riderWithoutPhoneCannotBeCalled() throws Exception {
        // Clearing the rider's phone in the store before the screen opens makes the call button
        // toast instead of dialling.
        store().logistics.deliveries.get(0).transporterPhone = "";
        click(openDelivery().findViewById(R.id.city_rider_phone));
        assertEquals("该店铺未设置联系电话", toast());
    }

    @Test
    public void refundLogisticsSendsToAPickupPoint() throws Exception {
        login("13800138000");
        RefundLogisticsActivity activity = open(RefundLogisticsActivity.class,
                new Intent().putExtra("order_goods_id", "8002").putExtra("store_id", "1"));
        // The scan button starts ScanQRCodeActivity; the text confirmed there must show up in the
        // waybill field of this screen.
        click(activity.findViewById(R.id.refund_logis_sys));
        ScanQRCodeActivity scan = open(ScanQRCodeActivity.class, shadowOf(activity).getNextStartedActivity());
        ((EditText) scan.findViewById(R.id.scan_qrcode_text)).setText("YT3003");
        click(scan.findViewById(R.id.scan_qrcode_confirm));
        assertEquals("YT3003", text(activity.findViewById(R.id.refund_logis_edlogic)));
        // Choosing return-to-store hides the courier block.
        click(activity.findViewById(R.id.refund_logis_sh));
        assertEquals(View.GONE, activity.findViewById(R.id.refund_logis_logisbg).getVisibility());
        click(activity.findViewById(R.id.refund_logis_shmd));
        pickPoint("西门自提点");
        ((EditText) activity.findViewById(R.id.refund_logis_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.refund_logis_reason)).setText("买错了");
        pickPicture(activity::onActivityResult);
        click(activity.findViewById(R.id.refund_logis_commit));
        waitFor(activity::isFinishing);
        LogisticsApi.Return sent = store().logistics.returns.get(0);
        // This screen posts to a different path than ReturnActivity, sending return_type "2" and
        // the picked point's take_id.
        assertEquals("order/refundAndReturn", sent.path);
        assertEquals("2", sent.fields.get("return_type"));
        assertEquals("22", sent.fields.get("take_id"));
        assertEquals("买错了", sent.fields.get("reason"));
    }

    /** The format and text of the code drawn in the image view. */
    private static String decode(View image) throws Exception {
        // Assumes the image view holds a BitmapDrawable. Every ARGB pixel is copied row by row,
        // with a stride equal to the width, for ZXing.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // MultiFormatReader tries each format it supports and throws NotFoundException if none
        // decodes, which fails the test.
        com.google.zxing.Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        return result.getBarcodeFormat() + " " + result.getText();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickupVoucherShowsTheCodeAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is the pickup code, which the dialog both prints and draws as a QR
        // code and as a Code 128 barcode.
        ZtddThpzDialog dialog = new ZtddThpzDialog(activity, "东门自提点", "2024-05-03", "有机大米 5kg", "¥59.90", "886655");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("886655", text(dialog.findViewById(R.id.good_attribut_thm)));
        assertEquals("QR_CODE 886655", decode(dialog.findViewById(R.id.good_attribut_qrcode)));
        assertEquals("CODE_128 886655", decode(dialog.findViewById(R.id.good_attribut_hcode)));
        click(dialog.findViewById(R.id.good_attribut_close));
        assertFalse(dialog.isShowing());
    }

    /**
     * Set by onRoute while this instance is registered; it stays null if no RouteEvent arrives.
     */
    private RouteEvent route;

    @Subscribe
    public void onRoute(RouteEvent event) {
        route = event;
    }

    @Test
    public void storeMapAsksForARouteToTheShop() {
        StoreAMapActivity activity = open(StoreAMapActivity.class, new Intent().putExtra("shop_name", "青岛店")
                .putExtra("address", "香港中路1号").putExtra("lat", 36.06).putExtra("lng", 120.38));
        assertEquals("青岛店", text(activity.findViewById(R.id.map_shop_name_tv)));
        assertEquals(1, ((MapView) activity.findViewById(R.id.mapView)).getMap().getMarkers().size());
        // The subscription is opened after the screen is set up and closed in finally, so it
        // covers only the map button tap, even if that tap throws.
        EventBus.getDefault().register(this);
        try {
            click(activity.findViewById(R.id.map_btn));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The route request carries type 0 and the shop coordinates passed in the intent.
        assertEquals(0, route.type);
        assertEquals(36.06, route.lat, 1e-9);
        assertEquals(120.38, route.lng, 1e-9);
    }
}
