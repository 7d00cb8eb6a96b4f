/*
 * Single-row vlayout adapter for the head of the pay-success screen that fills three texts from
 * values passed to the constructor. The amount comes from the OrderSuccessTitleItem, the order
 * number from outTradeNo and the distributor line from becomeModel. None of these change after
 * construction, so the row shows the same values on every bind.
 */
package com.lc.qdmky.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.IsBecomeModel;
import com.lc.qdmky.recycler.item.OrderSuccessTitleItem;

/**
 * Head of the pay-success screen: the amount paid, the order number, and a line when the order made
 * the member a distributor.
 */
public class OrderSuccessTitleView extends DelegateAdapter.Adapter<OrderSuccessTitleView.ViewHolder> {

    private IsBecomeModel becomeModel;
    private String outTradeNo;
    private Context context;
    private OrderSuccessTitleItem item;

    public OrderSuccessTitleView(IsBecomeModel becomeModel, String payOrderType, String outTradeNo, Context context, OrderSuccessTitleItem item) {
        this.becomeModel = becomeModel;
        this.outTradeNo = outTradeNo;
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter's single row always reports this same view type.
        return 5;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_success_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The amount is prefixed with "¥", so a money of "12.50" shows "¥12.50".
        holder.money.setText("¥" + item.money);
        // outTradeNo is passed as the format argument of the order_success_number string.
        holder.number.setText(context.getString(R.string.order_success_number, outTradeNo));
        // Only an is_distributor of exactly "1" shows the line, while null, "0" or any other value
        // hides it without reserving space. becomeModel itself must not be null.
        holder.become.setVisibility("1".equals(becomeModel.is_distributor) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView number;
        TextView become;

        public ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.order_success_money);
            number = itemView.findViewById(R.id.order_success_number);
            become = itemView.findViewById(R.id.order_success_become);
        }
    }
}
