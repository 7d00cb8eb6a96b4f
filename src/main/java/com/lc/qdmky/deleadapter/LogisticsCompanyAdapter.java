/*
 * Shows one courier company as a single tappable row; each instance covers exactly one company, so
 * a list of companies needs one adapter per company. A tap passes the company to the static
 * callback on LogisticsCompanyActivity and then finishes the hosting activity.
 */
package com.lc.qdmky.deleadapter;

import android.app.Activity;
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
import com.lc.qdmky.activity.LogisticsCompanyActivity;
import com.lc.qdmky.recycler.item.Company;

/**
 * A courier company row; a tap hands the company to the opener's callback and closes the list.
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {

    /**
     * Must be the hosting Activity: the tap casts it to Activity in order to finish it.
     */
    private Context context;
    private Company company;

    public LogisticsCompanyAdapter(Context context, Company company) {
        this.context = context;
        this.company = company;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3, the same for every company row.
        return 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_company, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(company.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is a static field on LogisticsCompanyActivity; when it is null the
                // tap only closes the screen and no company is reported.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per instance.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
