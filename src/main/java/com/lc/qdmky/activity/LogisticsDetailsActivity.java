/*
 * Shows the logistics details of one shipment. onAsyLayoutInit copies four intent extras into an
 * ExpressPost and runs it; the callback then fills the list or shows an empty state. On status 200
 * it installs a LogisticsDetailsAdapter and adds one view per list entry; on any other status
 * AsyActivityView.nothing shows an image and a text. Pull to refresh runs the same request again
 * with the same extras. The activity is registered with EventBus from layout init until onDestroy,
 * and any posted LogisticsBottomItem scrolls the list back to its first position.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.ExpressPost;
import com.lc.qdmky.deleadapter.LogisticsBottomView;
import com.lc.qdmky.deleadapter.LogisticsDetailsAdapter;
import com.lc.qdmky.deleadapter.LogisticsMiddleView;
import com.lc.qdmky.deleadapter.LogisticsTopView;
import com.lc.qdmky.entity.LogisticsDetailInfo;
import com.lc.qdmky.recycler.item.LogisticsBottomItem;
import com.lc.qdmky.recycler.item.LogisticsMiddleItem;
import com.lc.qdmky.recycler.item.LogisticsTopItem;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDetailsActivity extends BaseActivity {
    public LogisticsDetailsAdapter adapter;
    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo logisticsDetailInfo) throws Exception {
            // setList runs first, then addList runs for each entry in list order; entries that are
            // none of the three item types are skipped. expressPost.type here is the status extra
            // copied in onAsyLayoutInit.
            if (logisticsDetailInfo.status == 200) {
                setList(new LogisticsDetailsAdapter(context, logisticsDetailInfo, getViewPool(), expressPost.type));
                for (int i = 0; i < logisticsDetailInfo.list.size(); i++) {
                    if (logisticsDetailInfo.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) logisticsDetailInfo.list.get(i)));
                    } else if (logisticsDetailInfo.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) logisticsDetailInfo.list.get(i)));
                    } else if (logisticsDetailInfo.list.get(i) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) logisticsDetailInfo.list.get(i)));
                    }
                }
            } else {
                // The empty state's list holds an image resource followed by a string resource and
                // is passed together with ExpressPost.class.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, asyList);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the refresh and load-more indicators, then scrolls the list back to 0,0
            // once the request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollTo(0, 0);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        // Registration here pairs with the unregister in onDestroy; from this point on, event can
        // be called.
        EventBus.getDefault().register(this);
        //设置recycler
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                expressPost.execute();
            }

            // Load-more is disabled just above, so if this ever fires it only clears the
            // indicators.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

        });

        // A missing extra leaves its field null. The order id is read from the integral_order_id
        // key and type from the status key. These values are set only here, so every refresh
        // repeats the same query.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }

    /**
     * POSTING runs this on whatever thread posts the event, synchronously within the post call.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem logisticsBottomItem) {
        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
