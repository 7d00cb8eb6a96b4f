/*
 * Shows the categories held in a ClassilyTabItem, one tappable text row each. A tap passes the
 * tapped ClassilyItem to the static callback on MainProjectActivity and then finishes the hosting
 * activity, which must therefore be the context given at construction.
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
import com.lc.qdmky.activity.MainProjectActivity;
import com.lc.qdmky.recycler.item.ClassilyItem;
import com.lc.qdmky.recycler.item.ClassilyTabItem;

/**
 * The main categories of MainProjectActivity; a tap hands the category to the screen's callback and
 * closes the screen.
 */
public class ProjectMemberView extends DelegateAdapter.Adapter<ProjectMemberView.ViewHolder> {

    /**
     * Must be an Activity: the tap casts it to Activity in order to finish it.
     */
    private Context mContext;
    private ClassilyTabItem tabItem;

    public ProjectMemberView(Context context, ClassilyTabItem tabItem) {
        mContext = context;
        this.tabItem = tabItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every category row uses type 1.
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions map straight onto tabItem.list, the same list getItemCount reads, so changing
        // it needs a refresh before the next bind.
        final ClassilyItem item = tabItem.list.get(position);
        ((TextView) holder.itemView).setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is a static field on MainProjectActivity; when it is null the tap
                // only closes the screen and no category is reported.
                if (MainProjectActivity.companyCallBack != null) {
                    MainProjectActivity.companyCallBack.onAddress(item);
                }
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per category in tabItem.list.
        return tabItem.list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
