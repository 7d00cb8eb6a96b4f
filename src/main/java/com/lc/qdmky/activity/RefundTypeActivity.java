/*
 * Lets the user pick between two after-sales options, tk and th, for one item. onCreate registers
 * with EventBus and sets the content asynchronously; onAsyLayoutInit then binds the views and
 * reads the RefundItemData passed as "refundItem". It shows the item's image, name and attribute,
 * and picks which options to show from its distribution_type and status. A click fills isSend,
 * isGet and type on that same item and passes it to RefundActivity. Any OrderItem event closes the
 * screen, and onDestroy unregisters.
 */
package com.lc.qdmky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qdmky.R;
import com.lc.qdmky.entity.RefundItemData;
import com.lc.qdmky.eventbus.OrderItem;
import com.lc.qdmky.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 售后类型
 */

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;

    public RefundItemData orderRefundItem;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    private int order_attach_status; //订单当前状态
    private int distribution_type; //配送方式

    /**
     * Copied from the item and compared with equals in both layout setup and click handling, so it
     * must not be null.
     */
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    @Subscribe
    public void onEvent(OrderItem order) {
        // Any OrderItem event closes this screen, whatever its content.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here, after the asynchronous layout is ready, rather than in onCreate.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));
        // The first child of each option must be an ImageView, or the cast fails.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));
        // The caller must supply this extra; every later step reads from this item.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);

        status = orderRefundItem.status;
        distribution_type= orderRefundItem.distribution_type;
        Log.e("RefundTypeActivity status==",status);
        Log.e("RefundTypeActivity distribution_type==",distribution_type+"----");

        // which service types are offered depends on delivery method and order status
        if(distribution_type==2){

            // For distribution type 2, status 2 or 2.1 shows only tk with wsdh2; any other status
            // shows only th with ysdh.
            if(status.equals("2.1")||status.equals("2")){
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            }else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);

                tv_msg.setText(R.string.ysdh);
            }

        }else {
            // Otherwise, status 1 or 1.1 shows only tk; 2 or 2.1 shows both options with wsdh2; 3,
            // 3.1, 4 and 4.1 show both with wsdh; any other status keeps the layout's own
            // visibility and message.
            if(status.equals("1.1")||status.equals("1")){
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);

            }else if(status.equals("2.1")||status.equals("2")){
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);

            }else if(status.equals("3.1") ||status.equals("3")){
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }else if(status.equals("4.1") ||status.equals("4")){
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }

        }

    }

    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refund_type_tk:

                // isSend is true except when the distribution type is not 2 and the status is 1 or
                // 1.1; isGet is false only for status 2 or 2.1. For example, type 1 with status
                // "2" gives isSend true and isGet false.
                if(distribution_type==2){
                    orderRefundItem.isSend = true;

                }else {
                    if(status.equals("1.1")||status.equals("1")){
                        orderRefundItem.isSend = false;

                    }else {
                        orderRefundItem.isSend = true;
                    }

                }

                if(status.equals("2.1")||status.equals("2")){
                    orderRefundItem.isGet = false;

                }else {
                    orderRefundItem.isGet = true;

                }
                // Every branch sets isSend, isGet and type, so choosing the other option after
                // returning overwrites the flags left by an earlier choice.
                orderRefundItem.type = "1";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_th:
                // The th option always sets both flags to true and type to 2.
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
        }
    }
}
