/*
 * Shows one title row whose text comes from a string resource id. The public constructor uses the
 * classify title, and the protected one lets a subclass pass its own resource.
 */
package com.lc.qdmky.deleadapter.home_single_common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;

/**
 * The title over the home classify section.
 */
public class HomeSingleCommonClassTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * A string resource id, not the text itself; setText(int) resolves it from the resources at
     * bind time.
     */
    private int title;

    public HomeSingleCommonClassTitleAdapter(Activity activity) {
        this(activity, R.string.home_class_title);
    }

    protected HomeSingleCommonClassTitleAdapter(Activity activity, int title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.home_title_text)).setText(title);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 6 for the single title row.
        return 6;
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }
}
