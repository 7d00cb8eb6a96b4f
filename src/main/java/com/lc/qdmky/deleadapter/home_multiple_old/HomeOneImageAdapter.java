/*
 * Shows a single full-width image row whose image view gets the theme bean's file, loaded through
 * GlideLoader. The bean is fixed at construction.
 */
package com.lc.qdmky.deleadapter.home_multiple_old;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.ThemeBean;
import com.zcx.helper.glide.GlideLoader;

/**
 * One full-width picture (the home theme image).
 */
public class HomeOneImageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ThemeBean themeBean;

    public HomeOneImageAdapter(Activity activity, ThemeBean themeBean) {
        this.activity = activity;
        this.themeBean = themeBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the image view
        // is looked up at bind time instead of being cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_one_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity, themeBean.file, (ImageView) holder.itemView.findViewById(R.id.home_one_image));
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 1 for the one row.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the bean holds.
        return 1;
    }
}
