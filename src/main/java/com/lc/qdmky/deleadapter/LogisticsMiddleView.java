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
import com.lc.qdmky.recycler.item.LogisticsMiddleItem;

/**
 * An earlier step of a parcel's tracking.
 */
public class LogisticsMiddleView extends DelegateAdapter.Adapter<LogisticsMiddleView.ViewHolder> {

    private Context context;
    private LogisticsMiddleItem item;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_step, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.context.setText(item.context);
        holder.context.setTextColor(context.getResources().getColor(R.color.ae));
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView context;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.findViewById(R.id.logistics_step_context);
            time = itemView.findViewById(R.id.logistics_step_time);
        }
    }
}
