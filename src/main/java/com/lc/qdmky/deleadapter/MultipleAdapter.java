/*
 * Shows a list of options where one tap makes that option the only selected one. The click handler
 * rewrites isSelect on every item in the shared list, redraws all rows from those flags and then
 * reports the tapped item to the callback given at construction.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.entity.MultipleView;

import java.util.List;

/**
 * The options of FjmdSxTypePopup, one per row. A tap marks that option alone selected and reports it.
 */
public class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.ViewHolder> {

    private Context context;
    private List<MultipleView> list;
    /**
     * Called on every tap without a null check, so a callback must be supplied.
     */
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleView item, boolean isSelect);
    }

    public MultipleAdapter(Context context, List<MultipleView> list, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.context = context;
        this.list = list;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setList(List<MultipleView> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_multiple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MultipleView item = list.get(position);
        holder.title.setText(item.title);
        // Selected state comes from the item, so a recycled row takes on the new item's state.
        holder.title.setSelected(item.isSelect);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (MultipleView view : list) {
                    // Compares by reference: only the tapped instance becomes selected, even when
                    // another item has the same title.
                    view.isSelect = view == item;
                }
                notifyDataSetChanged();
                // The flag is always true, since a tap never clears the selection.
                onItemSeletcCallBack.onItemClick(item, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView;
        }
    }
}
