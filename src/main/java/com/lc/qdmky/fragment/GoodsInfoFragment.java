/*
 * Loads a product's comments and recommended goods with two requests and shows them in one list,
 * comments first. Pull-to-refresh repeats both requests; pulling up past the end opens the
 * SlideDetailsLayout, shows the detail web page in fl_content and locks both pull gestures until
 * the go-top button closes it again. The two request callbacks replace the shared comments and
 * recommends lists and refresh the single adapter, so whichever answer arrives last completes the
 * list.
 */
package com.lc.qdmky.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.qdmky.R;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.conn.Conn;
import com.lc.qdmky.conn.GoodCommentListPost;
import com.lc.qdmky.conn.GoodRecommendListPost;
import com.lc.qdmky.view.MyRecyclerview;
import com.lc.qdmky.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page (argument "goods_id"): its comments and recommended goods; pulling up at the
 * bottom opens the details below, with the tabs 商品详情 / 规格参数 (web pages) and a go-top button.
 */
public class GoodsInfoFragment extends AppV4Fragment {
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;
    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;
    @BindView(R.id.slide_scroll_view)
    SlideDetailsLayout mSlideScrollView;
    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;
    @BindView(R.id.good_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String goodsId;
    /**
     * Replaced, not appended to, by each answer, so a refresh shows only the latest results.
     */
    private List<String> comments = new ArrayList<>();
    private List<GoodRecommendListPost.Good> recommends = new ArrayList<>();

    private GoodCommentListPost goodCommentListPost = new GoodCommentListPost(new AsyCallBack<GoodCommentListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodCommentListPost.Info info) throws Exception {
            comments = info.list;
            adapter.notifyDataSetChanged();
        }
    });

    private GoodRecommendListPost goodRecommendListPost = new GoodRecommendListPost(new AsyCallBack<GoodRecommendListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodRecommendListPost.Info info) throws Exception {
            recommends = info.list;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Only the recommend request ends the refresh spinner; the comment request has no
            // onEnd, so its timing does not hold the spinner open.
            smartRefreshLayout.finishRefresh();
        }
    });

    /** Comment rows, then recommended goods (a tap opens the goods). */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            // Positions below comments.size() are comments, the rest recommends: with 3 comments
            // and 2 recommends the count is 5 and position 4 shows recommends.get(1).
            if (position < comments.size()) {
                text.setText(comments.get(position));
                // Clears a listener that a recycled row may keep from showing a recommend, so a
                // comment row never opens a goods page.
                text.setOnClickListener(null);
            } else {
                final GoodRecommendListPost.Good good = recommends.get(position - comments.size());
                text.setText(good.title + "  ¥" + good.price);
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(getContext(), good.goods_id);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return comments.size() + recommends.size();
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be created with arguments holding goods_id; getArguments() returns
        // null otherwise and this line throws.
        goodsId = getArguments().getString("goods_id");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pulling up opens the details instead of loading a page. Both pull gestures are
                // switched off so the list cannot refresh or pull again under the open details,
                // the detail tab is shown, and finishLoadMore resets the footer.
                mSlideScrollView.open();
                goTop.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
                showWeb(false);
                smartRefreshLayout.finishLoadMore();
            }
        });
        // First load; later loads come only from pull-to-refresh.
        load();
    }

    private void load() {
        // Both posts get the same goods id before each run, since the field lives on the
        // long-lived post objects.
        goodCommentListPost.goods_id = goodRecommendListPost.goods_id = goodsId;
        goodCommentListPost.execute();
        goodRecommendListPost.execute();
    }

    /** Puts the detail (or, with config, the specification) page into fl_content. */
    private void showWeb(boolean config) {
        mLlGoodsDetail.setSelected(!config);
        mLlGoodsConfig.setSelected(config);
        // A new web fragment replaces the old one on every call, so switching tabs reloads the
        // page.
        GoodsInfoWebFragment web = new GoodsInfoWebFragment();
        Bundle bundle = new Bundle();
        // For goods id 42 the argument is GOODS_DETAIL_WEB + "goods_id=42" for the details, and
        // the same with "&type=config" appended for the specification.
        bundle.putString("str", Conn.GOODS_DETAIL_WEB + "goods_id=" + goodsId + (config ? "&type=config" : ""));
        web.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, web).commit();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                showWeb(false);
                break;
            case R.id.ll_goods_config:
                showWeb(true);
                break;
            case R.id.wv_detail_go_top:
                // Undoes what onLoadMore did: closes the details, hides this button, turns the
                // pull gestures back on and scrolls the list to its first row.
                mSlideScrollView.close();
                goTop.setVisibility(View.GONE);
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                mRecyclerview.scrollToPosition(0);
                break;
        }
    }
}
