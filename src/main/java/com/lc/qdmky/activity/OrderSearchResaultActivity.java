/*
 * Shows the orders found for a keyword and status passed as extras, with paging. Once the async
 * layout is ready it binds the views, wires pull-down and pull-up, then requests page 1. Each
 * page-1 result builds a fresh adapter or shows the empty state; later pages append to that
 * adapter's orderList. currentInfo keeps the last successful response, and onLoadMore derives the
 * next page from it.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.OrderSearchPost2;
import com.lc.qdmky.deleadapter.MyOrderAdapter;
import com.lc.qdmky.entity.OrderListBean;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class OrderSearchResaultActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;


    @BindView(R.id.confirm_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.search_resaule_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public MyOrderAdapter myOrderAdapter;
    public OrderListBean currentInfo;
    private OrderSearchPost2 searchPost = new OrderSearchPost2(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int what, OrderListBean orderListBean) throws Exception {
            if (orderListBean.code == 0) {
                currentInfo = orderListBean;
                // More pages exist while total exceeds current_page times per_page: total 25 with
                // 10 per page gives more after page 2 (25 > 20) and none after page 3 (25 > 30 is
                // false).
                smartRefreshLayout.setEnableLoadMore(orderListBean.result.total>orderListBean.result.current_page*orderListBean.result.per_page);
                // Pull-down is turned off when the search matched nothing at all.
                smartRefreshLayout.setEnableRefresh(orderListBean.result.total != 0);
                if (what == 0) {
                    if (orderListBean.result.data.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "0";
                        list.list.add(R.mipmap.order_no);
                        list.list.add(R.string.no_order);
                        list.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost2.class, list);
                    } else {
                        // A page-1 result replaces the adapter instead of clearing the old one.
                        myOrderAdapter=new MyOrderAdapter(OrderSearchResaultActivity.this,orderListBean.result.data,getViewPool(),searchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    // Appends to the adapter built by the earlier page-1 result; load-more only
                    // runs once currentInfo is set.
                    myOrderAdapter.orderList.addAll(orderListBean.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_order_resault);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binds here, in the layout-init callback rather than in onCreate, so the fields are set
        // before the lines below use them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.search_result));

        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the callback's page check; with no more pages it just stops the spinners
                // so they do not hang.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // The next page comes from the server's current_page, so a failed load-more
                    // leaves nothing to roll back.
                    searchPost.page = currentInfo.result.current_page + 1;
                    searchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchPost.page = 1;
                // what 0 makes the callback rebuild the adapter from page 1.
                searchPost.execute(context, false, 0);
            }
        });


        // The first request sets page 1, the keyword and distribution_type from the extras, then
        // runs with the post's default execute.
        searchPost.page=1;
        searchPost.keyword= getIntent().getStringExtra("keyword");
        searchPost.distribution_type= getIntent().getStringExtra("status");
        searchPost.execute();


    }

}
