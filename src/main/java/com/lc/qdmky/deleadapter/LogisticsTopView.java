/*
 * Shows one tracking step row: a text line tinted with a colour resource, and a time line. The
 * public constructor is for the latest step (main_color, type 5); the protected one lets
 * LogisticsMiddleView and LogisticsDetailsAdapter reuse the same layout with their own text,
 * colour and type. Each instance holds exactly one row.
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
import com.lc.qdmky.recycler.item.LogisticsTopItem;

/**
 * The latest step of a parcel's tracking, in the main colour.
 */
public class LogisticsTopView extends DelegateAdapter.Adapter<LogisticsTopView.ViewHolder> {

    private Context context;
    private String text;
    private String time;
    /**
     * A colour resource id, not a colour value; it is resolved when the row is bound.
     */
    private int color;
    /**
     * Returned by getItemViewType; the subclasses pass 4 or 6, the public constructor 5.
     */
    private int viewType;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        this(context, item.context, item.time, R.color.main_color, 5);
    }

    protected LogisticsTopView(Context context, String text, String time, int color, int viewType) {
        this.context = context;
        this.text = text;
        this.time = time;
        this.color = color;
        this.viewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // All callers inflate item_logistics_step, yet each keeps the type chosen at construction.
        return viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_step, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // holder.context is the step's text view, not an Android Context.
        holder.context.setText(text);
        // getColor turns the resource id into a colour value through the app's resources.
        holder.context.setTextColor(context.getResources().getColor(color));
        holder.time.setText(time);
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
