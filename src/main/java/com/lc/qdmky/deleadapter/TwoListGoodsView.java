/*
 * Binds a list of goods into a two-column grid section of a vlayout page. Each cell loads the
 * goods picture through GlideLoader, shows the title and the price behind a ¥ sign, and a tap
 * opens GoodDeatilsActivity with that goods id. ViewHolder looks up the three views once per
 * inflated cell, so binding only sets their contents.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.recycler.item.GoodsItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * Goods in two columns: picture, name and price; a tap opens the goods.
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {

    private Context context;
    /**
     * Public, and getItemCount reads its size on each call, so changing this list changes how many
     * cells the section reports.
     */
    public List<GoodsItem> goodsItem;

    public TwoListGoodsView(Context context, List<GoodsItem> goodsItem) {
        this.context = context;
        this.goodsItem = goodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, so 5 goods fill rows of 2, 2 and 1.
        return new GridLayoutHelper(2);
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell gets the same type because all cells use one layout.
        return 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_two_list_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below can capture the item of this position.
        final GoodsItem item = goodsItem.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.pic);
        holder.title.setText(item.title);
        // The price is shown as it comes with ¥ in front, so 12.50 becomes ¥12.50; nothing here
        // formats the decimals.
        holder.price.setText("¥" + item.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsItem.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.two_list_goods_pic);
            title = itemView.findViewById(R.id.two_list_goods_title);
            price = itemView.findViewById(R.id.two_list_goods_price);
        }
    }
}
