/*
 * Shows the screen after a finished payment: it first sends DistributionBecome with the
 * out_trade_no extra. On success that callback sets distribution flags from the goods_type extra
 * and starts OrderSuccessListPost, handing it the membership result. A page-1 list result adds a
 * header built from that result and the extras, then either an empty state or a two-column goods
 * view. Later pages are appended to that goods view. Pull-down only stops its spinner and never
 * reloads.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.DistributionBecome;
import com.lc.qdmky.conn.GoodSearchListPost;
import com.lc.qdmky.conn.OrderSuccessListPost;
import com.lc.qdmky.deleadapter.TwoListGoodsView;
import com.lc.qdmky.entity.GoodListInfo;
import com.lc.qdmky.entity.IsBecomeModel;
import com.lc.qdmky.entity.Refresh;
import com.lc.qdmky.recycler.item.OrderSuccessTitleItem;
import com.lc.qdmky.recycler.view.OrderSuccessTitleView;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付成功页面
 */
public class OrderSuccessActivity extends BaseActivity {


    /**
     * Holds the list items; the title view is added before the goods view or empty state.
     */
    public List<Item> list = new ArrayList<>();
    /**
     * Last successful goods page, read by onLoadMore to decide if there is a next page and which
     * one.
     */
    public GoodListInfo currentInfo;



    @BindView(R.id.order_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerview;

    private OrderSuccessTitleView titleView;
    private TwoListGoodsView twoListGoodsView;



    private String out_trade_no;
    private String pay_order_type;
    private DistributionBecome distributionBecome = new DistributionBecome(new AsyCallBack<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int what, IsBecomeModel becomeModel) throws Exception {
            super.onSuccess(toast, what, becomeModel);

            if(becomeModel.code==0){

                // goods_type "0" gives is_distribution "0"; any other value gives "1"; a missing
                // extra makes equals throw a NullPointerException.
                orderSuccessListPost.is_distribution=(getIntent().getStringExtra("goods_type").equals("0")) ? "0" : "1";
                // Only goods_type "2" marks the request as a distributor's, so "0" gives
                // ("0","0"), "1" gives ("1","0") and "2" gives ("1","1").
                orderSuccessListPost.is_distributor=(getIntent().getStringExtra("goods_type").equals("2")) ? "1" : "0";


                // Passes the membership result along with the request; the list callback casts its
                // Object argument back to IsBecomeModel for the header.
                orderSuccessListPost.execute(becomeModel);

            }
        }

    });

    public OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object object, GoodListInfo goodListInfo) throws Exception {
            if (goodListInfo.code == 0) {
                currentInfo = goodListInfo;
                // Same paging rule as elsewhere: total 25 with 10 per page still has more after
                // page 2 and none after page 3.
                smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
                // Turns pull-down on again after onAsyLayoutInit disabled it, though onRefresh
                // only stops the spinners.
                smartRefreshLayout.setEnableRefresh(goodListInfo.total != 0);

                if (what == 0) {

                    // The header combines the membership result, pay type, trade number and the
                    // goods_type and money extras.
                    titleView = new OrderSuccessTitleView((IsBecomeModel)object,pay_order_type,out_trade_no,context, new OrderSuccessTitleItem(getIntent().getStringExtra("goods_type"),getIntent().getStringExtra("money")));
                    addList(titleView);
                    if (goodListInfo.list.size() == 0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        // The empty state is keyed by GoodSearchListPost, not by this screen's
                        // post class.
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    } else {
                        twoListGoodsView = new TwoListGoodsView(context, goodListInfo.list);
                        addList(twoListGoodsView);
                    }
                } else {
                    // Appends to the goods view created by the page-1 result.
                    twoListGoodsView.goodsItem.addAll(goodListInfo.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
                // Runs after either branch so both the header and the appended goods appear.
                notifyDate();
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
        setContentViewAsy(R.layout.activity_order_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.order_success));
        EventBus.getDefault().register(this);

        initRecyclerview(recyclerview);

        // Pull-down stays off until the first goods page comes back.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No next page, or no page yet, just ends the spinners so load-more does not stay
                // stuck.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    orderSuccessListPost.page = currentInfo.current_page + 1;
                    orderSuccessListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh does not refetch anything; it only ends the animations.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        out_trade_no= getIntent().getStringExtra("out_trade_no");
        pay_order_type= getIntent().getStringExtra("pay_order_type");
        distributionBecome.out_trade_no= out_trade_no;
        // Starts the chain: the goods list is requested only after this call succeeds.
        distributionBecome.execute();


    }

    @OnClick({R.id.switch_order})
    public void onClick(View view) {
        view.getId();
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);

    }

}
