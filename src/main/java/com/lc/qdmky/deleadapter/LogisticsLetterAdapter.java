/*
 * Shows one initial letter as a single heading row with no click handling; each instance wraps one
 * Letter, so every group heading needs its own adapter.
 */
package com.lc.qdmky.deleadapter;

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
import com.lc.qdmky.recycler.item.Letter;

/**
 * The initial letter over a group of courier companies.
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {

    private Context context;
    private Letter letter;

    public LogisticsLetterAdapter(Context context, Letter letter) {
        this.context = context;
        this.letter = letter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 differs from the company rows' type 3.
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_letter, parent, false));
    }

    /**
     * Binds by casting the row root to TextView, so item_logistics_letter must have a TextView as
     * its root.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(letter.letter);
    }

    @Override
    public int getItemCount() {
        // Exactly one row.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
