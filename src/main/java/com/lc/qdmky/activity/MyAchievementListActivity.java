/*
 * Shows a paged list of achievement orders for one type, with a horizontal product tab strip and a
 * header of totals above it. Every load goes through getData, which writes the page, product, time
 * range and type onto the shared listPost request. The callback fills whichever header delegate
 * selects and builds the tabs on the first success only. It then replaces the list or appends to
 * it, depending on the what code the request was sent with. Tab taps, pull-to-refresh, load-more
 * and the date picker in onRightClick all reload using the current products_id and time_range
 * fields.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.qdmky.R;
import com.lc.qdmky.adapter.basequick.ArchievementTabAdapter;
import com.lc.qdmky.adapter.basequick.MyAchievementListAdapter;
import com.lc.qdmky.conn.AchieveListPost;
import com.lc.qdmky.entity.AchieveListModel;
import com.lc.qdmky.listener.OnDataPickerSelectListener;
import com.lc.qdmky.utils.RecyclerViewUtils;
import com.lc.qdmky.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyAchievementListActivity extends BaseActivity {

    @BindView(R.id.head_view)
    LinearLayout head_view;
    @BindView(R.id.head_view2)
    LinearLayout head_view2;
    @BindView(R.id.tab_recyclerview)
    RecyclerView tab_recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read from the intent in onCreate; chooses which header is shown (head_view2 when true,
     * head_view otherwise) and which totals fill it.
     */
    private boolean delegate;

    /**
     * type picks the title in onCreate ("1", "2", or anything else) and is sent with every
     * request; delegate switches the header layout.
     */
    public static void goAchievementList(Context context, String type, boolean delegate) {
        Intent intent = new Intent(context, MyAchievementListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("delegate", delegate);
        context.startActivity(intent);
    }

    private ArchievementTabAdapter tabAdapter;
    private MyAchievementListAdapter listAdapter;
    private String type;
    /**
     * Product filter sent with every request; empty until a tab is tapped, and the leading tab
     * built on first load copies this starting value.
     */
    private String products_id = "";
    private String time_range = "";
    /**
     * True until the first successful response builds the tab strip; after that, later filtered
     * responses never rebuild or replace the tabs.
     */
    private boolean tabSelect = true;
    /**
     * Last successful response; null until then, so onRightClick does nothing before the first
     * load succeeds.
     */
    private AchieveListModel currentModel;

    @Override
    public void onRightClick(View v) {
        // The picker is seeded from the member's register time, which exists only once a response
        // has arrived.
        if (currentModel != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Utils.str2longTime(currentModel.data.member_info.register_time));
            Utils.showCustomDataPicker(this, calendar, new OnDataPickerSelectListener() {
                @Override
                public void onDateSelect(String date) {
                    // Drops everything from the last hyphen on, so a year-month-day value becomes
                    // year-month; the picked string must contain at least one hyphen.
                    String localtime = date.substring(0, date.lastIndexOf("-"));
                    Log.e("body", localtime);
                    time_range = localtime;
                    // Reloads from page 1 with the new range and keeps the current product filter.
                    getData(false, products_id, time_range);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achievement_list);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        delegate = getIntent().getBooleanExtra("delegate", false);
        // type must be non-null here, since equals is called on it; any value other than "1" or
        // "2" gets the third title.
        setTitleName(type.equals("1") ? "累计已结算业绩" : (type.equals("2") ? "当月已完成订单" : "当月待完成订单"));
        RecyclerViewUtils.initHorizontal(this, R.color.white, tab_recyclerview, 10.0F);
        tabAdapter = new ArchievementTabAdapter(new ArrayList<>());
        tab_recyclerview.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every tab's flag and then sets the tapped one, so exactly one tab is
                // highlighted.
                for (AchieveListModel.Data.ProductGood good : tabAdapter.getData()) {
                    good.select = false;
                }
                tabAdapter.getData().get(position).select = true;
                tabAdapter.notifyDataSetChanged();
                // The tapped product's id becomes the filter for all later refreshes, load-mores
                // and date changes.
                products_id = tabAdapter.getData().get(position).products_id;
                getData(false, products_id, time_range);
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false, products_id, time_range);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true, products_id, time_range);
            }
        });
        // The first request is issued before listAdapter and the empty view below exist, and the
        // callback uses both, so it must not run until onCreate has finished.
        getData(false, products_id, time_range);
        RecyclerViewUtils.initVertical(this, R.color.white, recyclerview, 10.0F);
        listAdapter = new MyAchievementListAdapter(new ArrayList<>());
        recyclerview.setAdapter(listAdapter);
        // Inflated without a parent and kept for reuse as the list's empty view whenever a fresh
        // page returns no orders.
        inflate = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        ImageView empty_data_iv = inflate.findViewById(R.id.empty_data_iv);
        TextView empty_data_tv = inflate.findViewById(R.id.empty_data_tv);
        empty_data_iv.setImageResource(R.mipmap.order_no);
        empty_data_tv.setText("暂无订单");
    }

    private View inflate;

    /**
     * One request object serves every call; its page field persists between calls, so load-more
     * counts on from the last page requested.
     */
    private AchieveListPost listPost = new AchieveListPost(new AsyCallBack<AchieveListModel>() {
        @Override
        public void onSuccess(String toast, int what, Object rawData, AchieveListModel model) throws Exception {
            // Only code "0" updates the screen; other codes change nothing here, while onEnd still
            // stops the indicators.
            if (model.code.equals("0")) {
                currentModel = model;
                // Load-more stays enabled until the server's current page equals its last page,
                // for example page 3 of 3 turns it off.
                refreshLayout.setEnableLoadMore(model.data.order.current_page != model.data.order.last_page);
                head_view.setVisibility(delegate ? View.GONE : View.VISIBLE);
                head_view2.setVisibility(delegate ? View.VISIBLE : View.GONE);
                // Both headers use the ids tv_num and tv_jf, so each lookup is scoped to its own
                // header view to get the right instance.
                TextView tv_num = head_view.findViewById(R.id.tv_num);
                TextView tv_jf = head_view.findViewById(R.id.tv_jf);
                TextView tv_num2 = head_view2.findViewById(R.id.tv_num);
                TextView tv_group_num = head_view2.findViewById(R.id.tv_group_num);
                TextView tv_good_sale_num = head_view2.findViewById(R.id.tv_good_sale_num);
                TextView tv_jf2 = head_view2.findViewById(R.id.tv_jf);
                if (delegate) {
                    tv_num2.setText(model.data.already_order.sale_sum);
                    tv_group_num.setText(model.data.already_order.total_sum);
                    tv_good_sale_num.setText(model.data.already_order.count);
                    tv_jf2.setText(model.data.already_order.integral);
                } else {
                    tv_num.setText(model.data.already_order.count);
                    tv_jf.setText(model.data.already_order.integral);
                }
                if (tabSelect) {
                    List<AchieveListModel.Data.ProductGood> product_goods = model.data.product_goods;
                    // ProductGood is reached through Data and AchieveListModel instances, so a
                    // fresh outer chain is built just to create this leading, preselected tab that
                    // carries the current products_id.
                    AchieveListModel.Data.ProductGood first = new AchieveListModel().new Data().new ProductGood();
                    first.select = true;
                    first.products_name = "全部";
                    first.products_id = products_id;
                    // Inserts into the response's own list, which is then handed to the tab
                    // adapter.
                    product_goods.add(0, first);
                    tabAdapter.setNewData(product_goods);
                    tabSelect = false;
                }
                // what is 0 for fresh loads and 1 for load-more, as set in getData; 0 replaces the
                // list and 1 appends.
                if (what == 0)
                    if (model.data.order.data.isEmpty()) {
                        // Clearing the data and setting the empty view shows the placeholder
                        // instead of stale orders.
                        listAdapter.setNewData(null);
                        listAdapter.setEmptyView(inflate);
                    } else
                        listAdapter.setNewData(model.data.order.data);
                else
                    listAdapter.addData(model.data.order.data);
            }
        }

        @Override
        public void onFail(String toast, int what, Object rawData) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped, since either a refresh or a load-more may have started
            // this request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });


    /**
     * A load-more increments the page on listPost before sending, while any other call resets it
     * to 1. For example, after page 2, a load-more sends page 3 with what 1, and a refresh sends
     * page 1 with what 0. The first argument to execute is true only for fresh loads.
     */
    private void getData(boolean more, String products_id, String time_range) {
        listPost.page = more ? ++listPost.page : 1;
        listPost.products_id = products_id;
        listPost.time_range = time_range;
        listPost.type = type;
        listPost.execute(!more, more ? 1 : 0);
    }

}
