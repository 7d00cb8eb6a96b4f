/*
 * Shows the after-sale goods as a single linear vlayout section: the constructor stores the
 * caller's list and one LinearLayoutHelper, onCreateViewHolder inflates item_after_sale and finds
 * its six views once, and onBindViewHolder fills them from the item at each position. The list is
 * kept by reference, not copied, so the caller must notify the adapter after changing it.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.AfterSalesList;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The after-sale goods, one row each (picture, name, attributes, price, quantity, state), in a
 * vlayout linear section. list is kept by reference: later pages are appended to it.
 */
public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    public List<AfterSalesList.ResultBean.DataBean> list;

    public AfterSaleAdapter(Context context, List<AfterSalesList.ResultBean.DataBean> list) {
        this.context = context;
        // One helper is made here and returned each time vlayout asks, so the section keeps a
        // single layout.
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; the inflated row then
        // passes through the screen-scaling helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_after_sale, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AfterSalesList.ResultBean.DataBean data = list.get(position);
        GlideLoader.getInstance().get(context, data.file, holder.pic);
        holder.name.setText(data.goods_name);
        // A null attribute text shows as empty rather than the word "null".
        holder.attr.setText(data.goods_attr == null ? "" : data.goods_attr);
        // Plain string joining: a single_price of 12.5 shows as "¥12.5", and quantity 2 as "x2".
        holder.price.setText("¥" + data.single_price);
        holder.number.setText("x" + data.quantity);
        holder.status.setText(data.status);
    }

    @Override
    public int getItemCount() {
        // list must not be null, or this throws when the view counts rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name;
        TextView attr;
        TextView price;
        TextView number;
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.after_sale_pic);
            name = itemView.findViewById(R.id.after_sale_name);
            attr = itemView.findViewById(R.id.after_sale_attr);
            price = itemView.findViewById(R.id.after_sale_price);
            number = itemView.findViewById(R.id.after_sale_number);
            status = itemView.findViewById(R.id.after_sale_status);
        }
    }
}
