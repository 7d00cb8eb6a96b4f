/*
 * Runs a two-tab coupon list on one recycler and one adapter. The selected state of the exchange
 * tab view is the only record of which tab is open: tab() sets it, and load() and show() read it
 * to choose the post, the empty-view key and which empty view to clear. Each list post passes its
 * what and paging numbers to show(), which stores the page for load-more. Claim and exchange
 * answers share one callback that reloads the open tab from page 1.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.adapter.GetCouponAdapter;
import com.lc.qdmky.conn.CouponCenterExchangePost;
import com.lc.qdmky.conn.CouponCenterGetPost;
import com.lc.qdmky.conn.CouponClassifyGet;
import com.lc.qdmky.conn.ExchangeCouponPost;
import com.lc.qdmky.conn.GetCouponPost;
import com.lc.qdmky.entity.BaseModle;
import com.lc.qdmky.popup.GetCouponPopup;
import com.lc.qdmky.recycler.item.ClassilyItem;
import com.lc.qdmky.recycler.item.ClassilyTabItem;
import com.lc.qdmky.recycler.item.CouponItem;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.List;

/**
 * 领券中心: the claim tab (CouponCenterGetPost, filtered by the category picked in GetCouponPopup)
 * and the exchange tab (CouponCenterExchangePost); status "0" opens the claim tab. A row's button
 * claims or exchanges its coupon, and the list reloads.
 */
public class GetCouponActivity extends BaseActivity implements View.OnClickListener {

    private TextView claim;
    private TextView exchange;
    private TextView category;
    private MyRecyclerview recyclerview;
    private SmartRefreshLayout smartRefreshLayout;

    private GetCouponAdapter adapter;
    private GetCouponPopup popup;
    /**
     * Page number of the last shown answer; load-more asks for currentPage + 1.
     */
    private int currentPage;

    /** A page of the open tab; a refusal shows its message and empties the list. */
    private abstract class Page<T> extends AsyCallBack<T> {
        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
            adapter.setList(null);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    private CouponCenterGetPost getPost = new CouponCenterGetPost(new Page<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, CouponCenterGetPost.Info info) throws Exception {
            show(what, info.list, info.total, info.current_page, info.per_page);
        }
    });

    private CouponCenterExchangePost exchangePost = new CouponCenterExchangePost(new Page<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, CouponCenterExchangePost.Info info) throws Exception {
            show(what, info.list, info.total, info.current_page, info.per_page);
        }
    });

    /** After a claim or an exchange: its message, and the list again when it went through. */
    private AsyCallBack<BaseModle> taken = new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
            // The reload uses what 0 and page 1, so it replaces every loaded page instead of
            // patching the taken row.
            if ("0".equals(modle.code)) {
                load(0, 1);
            }
        }
    };

    /**
     * One callback serves both take posts, so claims and exchanges report and reload the same way.
     */
    private GetCouponPost getCouponPost = new GetCouponPost(taken);
    private ExchangeCouponPost exchangeCouponPost = new ExchangeCouponPost(taken);

    private CouponClassifyGet classifyGet = new CouponClassifyGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int what, ClassilyTabItem tabItem) throws Exception {
            // A made-up first entry with an empty id stands for every category; it starts
            // selected, which matches the empty category set in onCreate.
            ClassilyItem all = new ClassilyItem();
            all.id = "";
            all.title = getString(R.string.acct2_all);
            all.isSelect = true;
            tabItem.list.add(0, all);
            popup.load(tabItem.list);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon);
        claim = findViewById(R.id.get_coupon_claim);
        exchange = findViewById(R.id.get_coupon_exchange);
        category = findViewById(R.id.get_coupon_category);
        recyclerview = findViewById(R.id.get_coupon_rec);
        smartRefreshLayout = findViewById(R.id.get_coupon_refresh);
        setTitleName(getString(R.string.get_coupon));
        adapter = new GetCouponAdapter(context, new GetCouponAdapter.OnTake() {
            @Override
            public void onTake(CouponItem coupon, boolean exchange) {
                // Because either post can be held as a GetCouponPost, ExchangeCouponPost is one,
                // so a single coupon_id field and execute call serve both kinds of take.
                GetCouponPost post = exchange ? exchangeCouponPost : getCouponPost;
                post.coupon_id = coupon.coupon_id;
                post.execute();
            }
        });
        recyclerview.setLayoutManager(adapter.verticalLayoutManager(context));
        recyclerview.setAdapter(adapter);
        popup = new GetCouponPopup(context, new GetCouponPopup.OnItemClickCallBack() {
            @Override
            public void onItemClick(ClassilyItem item) {
                // Picking a category relabels the button, filters the claim post by the item's id
                // and reloads from page 1.
                category.setText(item.title);
                getPost.category = item.id;
                load(0, 1);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last shown one with what 1, so show()
                // appends.
                load(1, currentPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(0, 1);
            }
        });
        claim.setOnClickListener(this);
        exchange.setOnClickListener(this);
        category.setOnClickListener(this);
        // An empty category means all categories, the same id as the popup's added first entry.
        getPost.category = "";
        // The category request runs alongside the first page load; its answer only fills the
        // popup.
        classifyGet.execute(false);
        // Only status "1" opens the exchange tab; a missing extra reads as null and opens the
        // claim tab.
        tab("1".equals(getIntent().getStringExtra("status")));
    }

    @Override
    public void onClick(View view) {
        if (view == category) {
            popup.showAsDropDown(category);
        } else {
            // Any other click comes from claim or exchange, so comparing with exchange picks the
            // tab.
            tab(view == exchange);
        }
    }

    /** Shows the claim or the exchange tab from its first page; the category is the claim tab's. */
    private void tab(boolean exchangeTab) {
        // The selected flags must be set before load(), which reads exchange.isSelected() to
        // choose the post.
        claim.setSelected(!exchangeTab);
        exchange.setSelected(exchangeTab);
        // INVISIBLE rather than GONE keeps the category's space, so the tab row does not shift
        // when switching.
        category.setVisibility(exchangeTab ? View.INVISIBLE : View.VISIBLE);
        load(0, 1);
    }

    /** Loads a page of the open tab: what 0 replaces the list, 1 appends. */
    private void load(int what, int page) {
        if (exchange.isSelected()) {
            exchangePost.page = page;
            exchangePost.execute(context, false, what);
        } else {
            getPost.page = page;
            getPost.execute(context, false, what);
        }
    }

    private void show(int what, List<Item> list, int total, int page, int perPage) {
        currentPage = page;
        // The other tab's empty state gives way too.
        AsyViewLayout.restore(exchange.isSelected() ? CouponCenterGetPost.class : CouponCenterExchangePost.class);
        // With total 12, page 1 and perPage 10, 12 > 10 leaves load-more on; on page 2, 12 > 20 is
        // false, so it turns off.
        smartRefreshLayout.setEnableLoadMore(total > page * perPage);
        if (what == 0) {
            // A what-0 answer replaces the whole list, even with an empty one, before the empty
            // view goes up.
            adapter.setList(list);
            if (list.isEmpty()) {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.list.add(R.mipmap.no_search);
                asyList.list.add(R.string.no_coupon);
                // The empty view is keyed by the open tab's post class, the same key that restore
                // clears once the other tab shows.
                AsyActivityView.nothing(context, exchange.isSelected() ? CouponCenterExchangePost.class : CouponCenterGetPost.class, asyList);
            }
        } else {
            // Later pages are added to the adapter's own list in place, and then the adapter is
            // told to redraw.
            adapter.getList().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
