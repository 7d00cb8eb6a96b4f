/*
 * Feeds a ListView with text rows, one per category, where a tap makes that category the only
 * selected one. getView reuses or inflates a TextView, binds title and selected state, and sets a
 * listener that rewrites isSelect across the list, redraws and reports the tapped item.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The store categories of ShopClassfyPopup (a ListView). A tap marks that category alone selected and
 * reports it.
 */
public class ShopHomeClassfyAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so the list shows nothing until setList is called.
     */
    private List<MultipleView> list = new ArrayList<>();
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleView item, boolean isSelect);
    }

    public ShopHomeClassfyAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.context = context;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    public void setList(List<MultipleView> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is, so item_multiple must have a TextView root.
        TextView title = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_multiple, parent, false));
        final MultipleView item = list.get(position);
        title.setText(item.title);
        title.setSelected(item.isSelect);
        // A new listener replaces the old one on each call, so a reused view reports the item it
        // now shows.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (MultipleView view : list) {
                    // Compares by reference: only the tapped instance is marked selected, even
                    // when another item shares its title.
                    view.isSelect = view == item;
                }
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(item, true);
            }
        });
        return title;
    }
}
