/*
 * Binds seller order rows: the buyer name, a status label with its action buttons, a nested list
 * of the order's goods, the order number, the time and the amount paid. Each bind builds a fresh
 * GoodAdapter over the row's goods and a new layout manager for the inner RecyclerView. Clicks on
 * the ship and check buttons are registered as child clicks, so they reach whatever item-child
 * listener the caller sets on this adapter.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.OrderManageListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class OrderManageListAdapter extends BaseQuickAdapter<OrderManageListModel.Data.DataBean, BaseViewHolder> {
    public OrderManageListAdapter(@Nullable List<OrderManageListModel.Data.DataBean> data) {
        super(R.layout.item_order_manage_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageListModel.Data.DataBean item) {
        helper.setText(R.id.tv_nickname, "买家：" + item.nickname);
        TextView tv_fh = helper.getView(R.id.tv_fh);
        TextView tv_check = helper.getView(R.id.tv_check);
        TextView tv_ckwl = helper.getView(R.id.tv_ckwl);
        // The logistics button is hidden on every bind, and no status shows it.
        tv_ckwl.setVisibility(View.GONE);
        // Only status "1" shows the ship button, and every listed status shows the check button. A
        // code outside 0 to 6 matches no case and leaves the label and buttons as the recycled row
        // last had them.
        switch (item.status) {
            case "0":
                helper.setText(R.id.tv_status, "待付款");
                tv_check.setVisibility(View.VISIBLE);
                tv_fh.setVisibility(View.GONE);
                break;
            case "1":
                helper.setText(R.id.tv_status, "待发货");
                tv_check.setVisibility(View.VISIBLE);
                tv_fh.setVisibility(View.VISIBLE);
                break;
            case "2":
                helper.setText(R.id.tv_status, "已发货");
                tv_check.setVisibility(View.VISIBLE);
                tv_fh.setVisibility(View.GONE);
                break;
            case "3":
                helper.setText(R.id.tv_status, "已完成");
                tv_check.setVisibility(View.VISIBLE);
                tv_fh.setVisibility(View.GONE);
                break;
            case "4":
                helper.setText(R.id.tv_status, "已关闭");
                tv_check.setVisibility(View.VISIBLE);
                tv_fh.setVisibility(View.GONE);

                break;
            case "5":
                helper.setText(R.id.tv_status, "退款中");
                tv_check.setVisibility(View.VISIBLE);
                tv_fh.setVisibility(View.GONE);
                break;
            case "6":
                helper.setText(R.id.tv_status, "已关闭");
                tv_check.setVisibility(View.VISIBLE);
                tv_fh.setVisibility(View.GONE);
                break;
        }
        helper.addOnClickListener(R.id.tv_fh)
                .addOnClickListener(R.id.tv_check);
        //列表商品
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // Setting a new layout manager and adapter on each bind replaces whatever goods a recycled
        // row held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new GoodAdapter(item.order_goods_list));
        //订单编号
        helper.setText(R.id.tv_order_no, item.order_number);
        helper.setText(R.id.tv_time, item.create_time);
        //实付金额
        helper.setText(R.id.tv_money, "实付" + item.subtotal_price + "元");
    }

    /**
     * An inner, non-static adapter for one order's goods rows; it uses the order detail goods row
     * layout and fills the image, name, ¥ price and x quantity the same way.
     */
    public class GoodAdapter extends BaseQuickAdapter<OrderManageListModel.Data.DataBean.OrderGoodListBean, BaseViewHolder> {
        public GoodAdapter(@Nullable List<OrderManageListModel.Data.DataBean.OrderGoodListBean> data) {
            super(R.layout.item_order_manage_list_good_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderManageListModel.Data.DataBean.OrderGoodListBean item) {
            GlideLoader.getInstance().get(item.file, (ImageView) helper.getView(R.id.riv));
            helper.setText(R.id.tv_good_name, item.goods_name)
                    .setText(R.id.tv_price, "¥" + item.single_price)
                    .setText(R.id.tv_num, "x" + item.quantity);
        }
    }
}
