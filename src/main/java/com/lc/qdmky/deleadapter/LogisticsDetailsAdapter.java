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
import com.lc.qdmky.entity.LogisticsDetailInfo;

/**
 * The head of a parcel's tracking: the courier company and the tracking number.
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {

    private Context context;
    private LogisticsDetailInfo info;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool pool, String type) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_step, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.context.setText(info.express_name);
        holder.time.setText(context.getString(R.string.logis_number, info.express_number));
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
