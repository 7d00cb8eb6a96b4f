/*
 * Hosts a nested horizontal vlayout list in one row of the page. Each bind makes a new
 * VirtualLayoutManager and DelegateAdapter for the inner RecyclerView. It adds a
 * HomeSingleCommonTabGridAdapter built from the sales item's top and bottom lists, its in_state,
 * and the draw fields given to the constructor. The constructor only stores these values, and they
 * are handed on unchanged.
 */
package com.lc.qdmky.deleadapter.home_single_common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.HomeInfo;

/**
 * The shortcut tiles of the home page: a row of two-tile columns that scrolls sideways.
 */
public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private HomeInfo.SalesItem salesItem;
    private String luck_draw_id;
    /**
     * Stored only so they can be passed on to the grid adapter at bind time.
     */
    private int is_luck, login, join, is_end;

    public HomeSingleCommonTabAdapter(Activity activity, HomeInfo.SalesItem salesItem, String luck_draw_id, int is_luck, int login, int join, int is_end) {
        this.activity = activity;
        this.salesItem = salesItem;
        this.luck_draw_id = luck_draw_id;
        this.is_luck = is_luck;
        this.login = login;
        this.join = join;
        this.is_end = is_end;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_tab, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.home_tab_rec);
        // Horizontal, so the inner list scrolls sideways inside the vertical page.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity, VirtualLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter on each bind, so the inner list is rebuilt from the current fields every
        // time the row is bound.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        adapter.addAdapter(new HomeSingleCommonTabGridAdapter(activity, salesItem.topList, salesItem.bottomList, salesItem.in_state, luck_draw_id, is_luck, login, join, is_end));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        // One row; the tiles live in the inner list.
        return 1;
    }
}
