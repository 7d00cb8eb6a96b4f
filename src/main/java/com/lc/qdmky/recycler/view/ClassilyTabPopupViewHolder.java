/*
 * Adapter for a grid of category titles in which each cell is a TextView whose selected state
 * follows the item's isSelect. A tap passes the cell's position to the OnItemClick given at
 * construction. The adapter never changes isSelect itself, so the listener's owner has to update
 * the items and refresh them through setList.
 */
package com.lc.qdmky.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.ClassilyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The category grid of GetCouponPopup; a tap reports the cell's position.
 */
public class ClassilyTabPopupViewHolder extends RecyclerView.Adapter<ClassilyTabPopupViewHolder.ViewHolder> {

    private Context context;
    public List<ClassilyItem> wntjItem = new ArrayList<>();
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemLClick(int position);
    }

    public ClassilyTabPopupViewHolder(Context context, OnItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every cell.
     */
    public void setList(List<ClassilyItem> list) {
        wntjItem = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_multiple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(wntjItem.get(position).title);
        holder.title.setSelected(wntjItem.get(position).isSelect);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemLClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        /**
         * The root of item_multiple must be a TextView, or this cast throws when a holder is
         * created.
         */
        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView;
        }
    }
}
