/*
 * Shows one fixed footer row under a parcel's tracking. Each tap posts the LogisticsBottomItem
 * given at construction on the default EventBus, so any response lies with subscribers of that
 * type.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The foot of a parcel's tracking: a tap posts its item, and the screen scrolls back to the top.
 */
public class LogisticsBottomView extends DelegateAdapter.Adapter<LogisticsBottomView.ViewHolder> {

    private Context context;
    /**
     * The same instance is posted on every tap.
     */
    private LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 7 differs from the types 4, 5 and 6 used by the tracking step rows.
        return 7;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener only posts the item; the row does nothing else itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
