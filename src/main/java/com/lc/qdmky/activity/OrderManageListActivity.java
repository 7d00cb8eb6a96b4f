/*
 * Shows a paged order list filtered by the status and is_appoint extras and by a search keyword.
 * Every load goes through getData, which writes the page and filters into the one shared listPost
 * and runs it with what 0 for page 1 or 1 for the next page. The callback then fills the adapter,
 * toggles load-more, or rolls the page back on a failed load-more. Pull-down, pull-up, the search
 * key and any UserInfo event all reach the list only through getData. Item buttons open the order
 * detail or a delivery popup that dims the window until it is dismissed.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.qdmky.R;
import com.lc.qdmky.adapter.basequick.OrderManageListAdapter;
import com.lc.qdmky.conn.OrderManageListPost;
import com.lc.qdmky.entity.OrderManageListModel;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.popup.DeliveryGoodPopu;
import com.lc.qdmky.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderManageListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    EditText editText;
    /**
     * Holds the last submitted search, starting empty, so refresh, load-more and UserInfo events
     * keep using the same filter.
     */
    private String keyword = "";
    private OrderManageListAdapter adapter;
    /**
     * A "what" of 0 means a page-1 load that replaces the list; any other value appends the next
     * page. Nothing changes unless code is 0, except that a failed load-more gives back its page.
     */
    private OrderManageListPost listPost = new OrderManageListPost(new AsyCallBack<OrderManageListModel>() {
        @Override public void onSuccess(String toast, int what, Object rootModel, OrderManageListModel model) throws Exception {
            if (model.code == 0) {
                // Load-more stays on only while the current page differs from the last page: page
                // 2 of 3 keeps it on, page 3 of 3 turns it off.
                refreshLayout.setEnableLoadMore(model.data.current_page != model.data.last_page);
                if (what == 0) {
                    if (model.data.data.isEmpty()) {
                        // Clears old rows before showing the empty state, so results from an
                        // earlier search do not remain under it.
                        adapter.setNewData(null);
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "0";
                        list.list.add(R.mipmap.order_no);
                        list.list.add(R.string.no_order);
                        list.list.add(R.string.mltxxd);
                        // The empty-state list holds an image and two strings in that order, keyed
                        // by the post class.
                        AsyActivityView.nothing(context, OrderManageListPost.class, list);
                    } else {
                        adapter.setNewData(model.data.data);
                    }
                } else {
                    adapter.addData(model.data.data);
                }
            } else if (what == 1) {
                // Only a load-more needs undoing, because a refresh always resets the page to 1 in
                // getData.
                listPost.page--;
            }
        }

        // A failed load-more gives back its page, so the next one asks for it again.
        @Override public void onFail(String toast, int what) throws Exception {
            if (what == 1) listPost.page--;
        }

        @Override public void onEnd(String toast, int what) throws Exception {
            // Stops both spinners whatever the outcome, because either a refresh or a load-more
            // may have started this request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
    private String is_appoint;
    private DeliveryGoodPopu deliveryGoodPopu;
    /**
     * Starts the list screen; onCreate reads title, status and is_appoint back from these extras,
     * and status and is_appoint go out with every request.
     */
    public static void goList(Context context, String title, String is_appoint, String status) {
        Intent intent = new Intent(context, OrderManageListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("is_appoint", is_appoint);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
    private String status;
    @Override
    protected void onDestroy() {
        // Unregisters before teardown so the bus stops delivering UserInfo events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
    @Subscribe
    public void onEvent(UserInfo userInfo) {
        getData(false,keyword);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manage_list);
        // Registered before the first load so an event arriving during startup still triggers a
        // reload.
        EventBus.getDefault().register(this);
        setTitleName(getIntent().getStringExtra("title"));
        status = getIntent().getStringExtra("status");
        is_appoint = getIntent().getStringExtra("is_appoint");

        adapter = new OrderManageListAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_check:
                        // requireNonNull throws if the adapter has no item at this position,
                        // instead of passing null into the detail screen.
                        OrderDetailActivity.goDetail(context, Objects.requireNonNull(adapter.getItem(position)).order_attach_id);
                        break;
                    case R.id.tv_fh:
                        // Ignores taps while the popup is open so it is not re-aimed at another
                        // order mid-use.
                        if (deliveryGoodPopu.isShowing()) return;
                        String order_goods_ids = "";
                        for (OrderManageListModel.Data.DataBean.OrderGoodListBean bean :
                                adapter.getData().get(position).order_goods_list) {
                            // Each id is prefixed with a comma: ids 5 and 7 give ",5,7"; the next
                            // line strips the first comma to give "5,7", and an order with no
                            // goods gives "".
                            order_goods_ids += "," + bean.order_goods_id;
                        }
                        order_goods_ids = order_goods_ids.replaceFirst(",","");
                        deliveryGoodPopu.setOrderId(adapter.getData().get(position).order_attach_id,order_goods_ids);
                        deliveryGoodPopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // Dims the window behind the popup; the dismiss listener set in initPopu
                        // restores full brightness.
                        blurredBackground(0.7f);
                        break;
                }
            }
        });
        // Both gestures reuse the stored keyword, so paging stays within the current search.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true,keyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false,keyword);
            }
        });
        getData(false,keyword);
        // The popup is created here, after the first request is sent but before any item click can
        // reach the tv_fh case.
        initPopu();
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Saves the trimmed text to the field before loading so later pages and
                    // refreshes use the same search; returning true consumes only the search
                    // action.
                    keyword = editText.getText().toString().trim();
                    getData(false,keyword);
                    return true;
                }
                return false;
            }
        });
    }

    private void initPopu() {
        deliveryGoodPopu = new DeliveryGoodPopu(context);
        deliveryGoodPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                blurredBackground(1f);
            }
        });
    }

    private void getData(boolean isLoad, String keyword) {
        // Load-more advances the page (2 becomes 3) and a failure rolls it back to 2; every other
        // load restarts at 1.
        listPost.page = isLoad ? listPost.page + 1 : 1;
        listPost.status = status;
        listPost.is_appoint = is_appoint;
        listPost.keywords = keyword;
        // The first argument is true only for page-1 loads; the second is the what value that
        // picks replace (0) or append (1) in the callback.
        listPost.execute(!isLoad,isLoad ? 1 : 0);
    }
}
