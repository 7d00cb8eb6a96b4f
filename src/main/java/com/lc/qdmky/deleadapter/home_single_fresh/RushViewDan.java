/*
 * Fills a vlayout linear section from a list of GoodItem entries, one card per item with
 * thumbnail, price and title, and each card opens the goods detail screen. When the list has seven
 * or more items, the last position is drawn as a look_more tile that opens search results instead.
 * Rows are inflated, scaled and bound through ButterKnife in the ViewHolder. Binding then resets
 * every view it might change, because holders are recycled.
 */
package com.lc.qdmky.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.activity.SearchResultActivity;
import com.lc.qdmky.entity.GoodItem;
import com.lc.qdmky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 单品新鲜谷
 */


public class RushViewDan extends DelegateAdapter.Adapter<RushViewDan.ViewHolder> {
    private Activity context;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call.
     */
    private LayoutHelper layoutHelper;
    /**
     * The caller's list itself is kept, so the item count and the bindings follow its current
     * contents.
     */
    private List<GoodItem> goodItems;

    public RushViewDan(Activity context, List<GoodItem> goodItems) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_k_dan, parent, false);
        // Applies the screen scaling helper to the newly inflated row before the holder binds its
        // views.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodItem rushItem = goodItems.get(position);
        // The threshold is checked against the whole list size. With 7 items, position 6 becomes
        // the look_more tile and positions 0 to 5 are goods. With 6 items, all six positions are
        // goods.
        if (goodItems.size() >= 7) {
            if (position == goodItems.size() - 1) {
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                // This replaces the white color set just before, so the tile shows the look_more
                // image as its background.
                holder.bg.setBackgroundResource(R.mipmap.look_more);
                // Hidden here and made visible again in the other branches, since a recycled
                // holder may have shown this tile before.
                holder.image.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the last item's id as goods_classify_id, with status 0 and an empty
                        // goods_name.
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", rushItem.id).putExtra("goods_name", ""));
                    }
                });
            } else {
                GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8f));

                holder.name.setText(rushItem.title);
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the item id under the key integral_order_id.
                        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));
                    }
                });
            }
        } else {
            GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8f));

            holder.name.setText(rushItem.title);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.image.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type 15, so all rows of this adapter share one view
        // type.
        return 15;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.goodk_item_image)
        ImageView image;
        @BindView(R.id.goodk_item_price)
        TextView price;
        @BindView(R.id.goodk_item_name)
        TextView name;
        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
