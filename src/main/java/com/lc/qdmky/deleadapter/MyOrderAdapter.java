/*
 * Shows a section of order rows, each with its number, state, amount and a nested goods list.
 * Every bind builds a new VirtualLayoutManager and DelegateAdapter holding one MyOrderGoodView
 * over that order's goods, passing the status string through unchanged. The pool given at
 * construction is set on every nested goods list, so goods rows can be reused across orders.
 */
package com.lc.qdmky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.OrderListBean;

import java.util.List;

/**
 * The member's orders, one row each: number, state, its goods (MyOrderGoodView, opening the detail of
 * the order type status) and the amount paid. The goods lists share the screen's view pool.
 */
public class MyOrderAdapter extends DelegateAdapter.Adapter<MyOrderAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Held by reference, so changes to it show once the adapter is notified.
     */
    public List<OrderListBean.Order> orderList;
    private RecyclerView.RecycledViewPool pool;
    /**
     * Passed unchanged to every MyOrderGoodView built for the rows.
     */
    private String status;

    public MyOrderAdapter(Activity activity, List<OrderListBean.Order> orderList, RecyclerView.RecycledViewPool pool, String status) {
        this.activity = activity;
        this.orderList = orderList;
        this.pool = pool;
        this.status = status;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every order row uses type 3.
        return 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.Order order = orderList.get(position);
        holder.number.setText(order.order_number);
        holder.status.setText(order.status_title);
        // The amount is shown as given after a fixed prefix: a subtotal_price of "25.00" shows as
        // 实付¥25.00.
        holder.price.setText("实付¥" + order.subtotal_price);
        // A new layout manager is needed on each bind because one layout manager can serve only
        // one RecyclerView at a time, and the recycled holder must drop the previous order's
        // goods.
        VirtualLayoutManager manager = new VirtualLayoutManager(activity);
        DelegateAdapter goods = new DelegateAdapter(manager);
        goods.addAdapter(new MyOrderGoodView(activity, order.goods, status));
        // Set before the layout manager and adapter, so the nested list draws from the shared pool
        // from its first layout.
        holder.goods.setRecycledViewPool(pool);
        holder.goods.setLayoutManager(manager);
        holder.goods.setAdapter(goods);
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView status;
        RecyclerView goods;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.my_order_number);
            status = itemView.findViewById(R.id.my_order_status);
            goods = itemView.findViewById(R.id.my_order_goods);
            price = itemView.findViewById(R.id.my_order_price);
        }
    }
}
