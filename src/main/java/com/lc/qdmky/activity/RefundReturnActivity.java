/*
 * Shows a paged after-sales list with pull-to-refresh and load-more. afterSalesPost is the single
 * request object: callers set its page and pass a what code, 0 for a first page that replaces the
 * adapter and 1 for a later page that is appended to it. Each successful response is stored in
 * currentInfo, whose total, current_page and per_page decide whether more pages exist. onResume
 * and pull-to-refresh both restart at page 1.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.AfterSalesPost2;
import com.lc.qdmky.deleadapter.AfterSaleAdapter;
import com.lc.qdmky.entity.AfterSalesList;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class RefundReturnActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    public AfterSaleAdapter adapter;
    @BindView(R.id.after_sele_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.after_sele_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private AfterSaleAdapter afterSaleAdapter;
    /**
     * Holds the last successful page response; it stays null until the first one arrives, which
     * makes onLoadMore stop instead of sending a request.
     */
    public AfterSalesList currentInfo;
    public AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int what, AfterSalesList info) throws Exception {
            // A response with a nonzero code changes nothing here; onEnd still stops the spinners.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds pages seen times page size: total 25 at
                // page 2 of 10 gives 25 > 20, so load-more stays on; at page 3, 25 > 30 is false.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // With no items at all, pull-to-refresh is turned off as well.
                smartRefreshLayout.setEnableRefresh( info.result.total != 0 );
                switch (what) {
                    case 0:
                        // An empty first page shows the no-data placeholder instead of a list.
                        if (info.result.data.size() == 0) {
                            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                            asyList.comeType="0";
                            asyList.list.add(R.mipmap.no_collect);
                            asyList.list.add(R.string.no_order);
                            asyList.list.add(R.string.mltxxd);
                            AsyActivityView.nothing(context, AfterSalesPost2.class, asyList);
                        } else {
                            afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this, info.result.data);
                            setList(afterSaleAdapter);
                        }
                        break;
                    default:
                        // Later pages are appended to the adapter built for the first page, so
                        // this branch relies on a non-empty first page having been loaded.
                        afterSaleAdapter.list.addAll(info.result.data);
                        afterSaleAdapter.notifyDataSetChanged();
                        break;
                }
                notifyDate();
            }
        }
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both finish calls run at every end, whichever gesture started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tk_and_sh));
        initRecyclerview(recyclerview);

        // Load-more stays off until the first response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener( new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the page check from onSuccess, so an extra pull at the end only closes
                // the spinners.
                if (currentInfo == null || currentInfo.result.total <= currentInfo.result.current_page * currentInfo.result.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    afterSalesPost.page = currentInfo.result.current_page + 1;
                    // A what value of 1 routes the result to the append branch.
                    afterSalesPost.execute(context, false, 1);
                }
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                afterSalesPost.page = 1;
                // A what value of 0 rebuilds the adapter from the new first page.
                afterSalesPost.execute(context, false, 0);
            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads from its first page on return from another
        // screen.
        afterSalesPost.page = 1;
        afterSalesPost.execute();
    }
}
