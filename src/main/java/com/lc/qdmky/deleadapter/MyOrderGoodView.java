/*
 * Shows the goods of an order as vertical rows in a vlayout DelegateAdapter, one row per
 * MyOrderGoodItem in the list given at construction. Each row is inflated from order_good, passed
 * through the scale helper and bound by ButterKnife in ViewHolder. onBindViewHolder then fills the
 * picture, name, price, attribute, status title and quantity. Tapping a row opens an order details
 * screen chosen by the order type string, passing the item's order_attach_id under the key
 * integral_order_id.
 */
package com.lc.qdmky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.InstructionsOrderDetailsActivity;
import com.lc.qdmky.activity.MyOrderDetailsActivity;
import com.lc.qdmky.recycler.item.MyOrderGoodItem;
import com.lc.qdmky.utils.StateUtils;
import com.lc.qdmky.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyOrderGoodView extends DelegateAdapter.Adapter<MyOrderGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference, so items the caller adds show up on the next bind; its size is the row
     * count.
     */
    private List<MyOrderGoodItem> list;
    /**
     * Compared with "1" to "4" when a row is tapped to pick the details screen; any other value
     * makes taps do nothing.
     */
    private String mOrderType;

    public MyOrderGoodView(Activity activity, List<MyOrderGoodItem> list, String mOrderType) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.mOrderType = mOrderType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyOrderGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrderGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyOrderGoodItem orderGoodItem = list.get(position);
        GlideLoader.getInstance().get(activity, orderGoodItem.file, holder.mOrderGoodPic);
        holder.mOrderGoodGooddes.setText(orderGoodItem.goods_name);
        // The text is the yen sign joined to original_price as string concatenation renders it, so
        // 25.5 shows as ¥25.5.
        holder.mOrderGoodPrice.setText("¥" + orderGoodItem.original_price);
        // Blank text when TextUtil.isNull reports no attribute, so a recycled row never keeps the
        // previous item's attribute.
        holder.mOrderGoodAttr.setText(TextUtil.isNull(orderGoodItem.goods_attr) ? "" : orderGoodItem.goods_attr);
        holder.refund.setText(StateUtils.getStateTitle(orderGoodItem.status));
        // A quantity of 3 reads as x3.
        holder.mOrderGoodNumber.setText("x" + orderGoodItem.quantity);
        // A new listener replaces any earlier one on the recycled row and captures the item bound
        // here, so a tap always uses the current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 2 and 3 share MyOrderDetailsActivity and type 4 uses
                // InstructionsOrderDetailsActivity; both send the id under the same extra key.
                if (mOrderType.equals("2") || mOrderType.equals("3") || mOrderType.equals("1")) {
                    activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", orderGoodItem.order_attach_id));

                } else if (mOrderType.equals("4")) {
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class).putExtra("integral_order_id", orderGoodItem.order_attach_id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type 2, so all rows share one holder kind.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_good_pic)
        ImageView mOrderGoodPic;
        @BindView(R.id.order_good_gooddes)
        TextView mOrderGoodGooddes;
        @BindView(R.id.order_good_price)
        TextView mOrderGoodPrice;
        @BindView(R.id.order_good_refund)
        TextView refund;
        @BindView(R.id.order_good_attr)
        TextView mOrderGoodAttr;
        @BindView(R.id.order_good_number)
        TextView mOrderGoodNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must fill the @BindView fields before onBindViewHolder reads any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
