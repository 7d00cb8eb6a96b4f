/*
 * Shows the classify items as a four-column grid. Each cell gets the item's picture through
 * GlideLoader and its title, and a tap opens SearchResultActivity for that classify. The list is
 * read live for the count and by position at bind time, so it has to stay in step with the rows
 * shown.
 */
package com.lc.qdmky.deleadapter.home_single_common;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.qdmky.activity.SearchResultActivity;
import com.lc.qdmky.entity.HomeInfo;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The home classify section: four classifies a row; a tap lists the classify's goods.
 */
public class HomeSingleCommonClassAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<HomeInfo.ClassItem> list;

    public HomeSingleCommonClassAdapter(Activity activity, List<HomeInfo.ClassItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four per row, so 10 classifies give rows of 4, 4 and 2.
        return new GridLayoutHelper(4);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_class, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final for capture by the click listener, so a tap uses the item bound at this position.
        final HomeInfo.ClassItem item = list.get(position);
        GlideLoader.getInstance().get(activity, item.file, (ImageView) holder.itemView.findViewById(R.id.home_class_image));
        ((TextView) holder.itemView.findViewById(R.id.home_class_title)).setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes three extras: status 0, this item's id as goods_classify_id, and an empty
                // goods_name.
                activity.startActivity(new Intent(activity, SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_classify_id", item.id)
                        .putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 7 for all cells.
        return 7;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no cells, so the section shows nothing.
        return list.size();
    }
}
