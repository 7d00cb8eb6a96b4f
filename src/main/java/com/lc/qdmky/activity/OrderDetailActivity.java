/*
 * Shows one sale order: goDetail starts the screen with the "order_attach_id" extra, and onCreate
 * sends that id in a SaleOrderDetailPost request. A successful response with code "0" fills the
 * buyer, address, goods, payment, times and status views. The send action is shown only while the
 * order waits to be shipped. Tapping it opens a DeliveryGoodPopu with the order id and a
 * comma-joined list of goods ids. Any UserInfo event on the EventBus runs the same request again,
 * and a failed request shows its message as a toast.
 */
package com.lc.qdmky.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.adapter.basequick.OrderDetailGoodAdapter;
import com.lc.qdmky.conn.SaleOrderDetailPost;
import com.lc.qdmky.entity.SaleOrderDetailModel;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.popup.DeliveryGoodPopu;
import com.lc.qdmky.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_left_words)
    TextView tvLeftWords;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_pay_function)
    TextView tvPayFunction;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_wl)
    RelativeLayout rl_wl;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_deliver_fee)
    TextView tvDeliverFee;
    private OrderDetailGoodAdapter goodAdapter;
    private DeliveryGoodPopu popu;

    /**
     * Puts the id in the extra that onCreate and onEvent read, so other screens should open this
     * one through this method.
     */
    public static void goDetail(Context context, String order_attach_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_attach_id", order_attach_id);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no UserInfo event reloads the order while the
        // activity is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With the default POSTING mode this runs on the thread that posted the event and reloads the
     * order with the same intent id.
     */
    @Subscribe
    public void onEvent(UserInfo userInfo) {
        detailPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        detailPost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        EventBus.getDefault().register(this);
        setTitleName("订单详情");
        detailPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        // The success callback uses goodAdapter and popu, which are created just below, so both
        // must exist before that callback runs.
        detailPost.execute();
        goodAdapter = new OrderDetailGoodAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(goodAdapter);
        popu = new DeliveryGoodPopu(context);
    }

    /**
     * Created when the field is initialised, before onCreate, and reused for every load of this
     * order.
     */
    private SaleOrderDetailPost detailPost = new SaleOrderDetailPost(new AsyCallBack<SaleOrderDetailModel>() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSuccess(String toast, int type, Object o, SaleOrderDetailModel saleOrderDetailModel) throws Exception {
            // Only code "0" updates the screen; any other code leaves the views as they were and
            // shows no message.
            if (saleOrderDetailModel.code.equals("0")) {
                tvName.setText(saleOrderDetailModel.result.consignee_name);
                // The phone number goes through PhoneUtils.getAsteriskPhone before it is
                // displayed.
                tvPhone.setText(PhoneUtils.getAsteriskPhone(saleOrderDetailModel.result.consignee_phone));
                // The address parts are joined with no separator; tvLocation below shows the same
                // parts without the street details.
                tvAddress.setText(saleOrderDetailModel.result.address_province + saleOrderDetailModel.result.address_city + saleOrderDetailModel.result.address_area + saleOrderDetailModel.result.address_details);
                goodAdapter.setNewData(saleOrderDetailModel.result.order_goods_details);
                tvLeftWords.setText(saleOrderDetailModel.result.message.equals("") ? "暂无" : saleOrderDetailModel.result.message);
                tvBuyName.setText(saleOrderDetailModel.result.nickname);
                tvLocation.setText(saleOrderDetailModel.result.address_province + saleOrderDetailModel.result.address_city + saleOrderDetailModel.result.address_area);
                // Only pay_type "1" gets the first label; every other value shows the second.
                tvPayFunction.setText(saleOrderDetailModel.result.pay_type.equals("1") ? "微信" : "支付宝");
                tvOrderNo.setText(saleOrderDetailModel.result.order_attach_number);
                tvTime.setText(saleOrderDetailModel.result.create_time);
                // A null or empty deliver_time shows the not-yet-shipped placeholder instead.
                tvDeliverTime.setText(TextUtils.isEmpty(saleOrderDetailModel.result.deliver_time) ? "未发货": saleOrderDetailModel.result.deliver_time);
                tvCreateTime.setText(saleOrderDetailModel.result.create_time);
                // Status codes "0" to "6" each set a label, and only "1" (awaiting shipment) shows
                // the send action. Any other code leaves the label and button as they were before.
                switch (saleOrderDetailModel.result.status) {
                    case "0":
                        tvOrderStatus.setText("待付款");
                        tvSend.setVisibility(View.GONE);
                        break;
                    case "1":
                        tvOrderStatus.setText("待发货");
                        tvSend.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        tvOrderStatus.setText("配送中");
                        tvSend.setVisibility(View.GONE);
                        break;
                    case "3":
                        tvOrderStatus.setText("已完成");
                        tvSend.setVisibility(View.GONE);
                        break;
                    case "4":
                        tvOrderStatus.setText("已关闭");
                        tvSend.setVisibility(View.GONE);
                        break;
                    case "5":
                        tvOrderStatus.setText("退款中");
                        tvSend.setVisibility(View.GONE);
                        break;
                    case "6":
                        tvOrderStatus.setText("已取消");
                        tvSend.setVisibility(View.GONE);
                        break;
                }
                tvPrice.setText("¥" + saleOrderDetailModel.result.subtotal_price);
                tvDeliverFee.setText("¥" + saleOrderDetailModel.result.subtotal_freight_price);
                // The listener is replaced on each success, so it always reads the goods list of
                // the latest response.
                tvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored while the popup is already showing, so it is not opened
                        // twice.
                        if (!popu.isShowing()) {
                            // Each id is added with a leading comma and then the first comma is
                            // removed. Example: ids 11, 12, 13 give ",11,12,13" and then
                            // "11,12,13". An empty goods list gives an empty string.
                            String orderGoodsIds = "";
                            for (SaleOrderDetailModel.Result.OrderGoodsDetail orderGoodsDetail : saleOrderDetailModel.result.order_goods_details) {
                                orderGoodsIds += ("," + orderGoodsDetail.order_goods_id);
                            }
                            orderGoodsIds = orderGoodsIds.replaceFirst(",", "");
                            // The order id comes from the request object, which holds the id read
                            // from the intent.
                            popu.setOrderId(detailPost.order_attach_id, orderGoodsIds);
                            // The popup is placed at the bottom centre of the window, with no
                            // offset.
                            popu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }
                });
                // The rl_wl section is hidden on every successful load, whatever the status.
                rl_wl.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            // Shows the failure message; the views keep whatever the last successful load put in
            // them.
            ToastUtils.showShort(toast);
        }
    });
}
