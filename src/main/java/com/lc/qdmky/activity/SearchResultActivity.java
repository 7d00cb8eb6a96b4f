/*
 * Keeps every query setting (status, category, name, order, sort, price bounds, page) on the one
 * shared GoodSearchListPost. Each tab, the drawer and the keyword edit change that object and call
 * getData(false), which reloads from page 1. Pulling up calls getData(true) for the next page. The
 * request's `what` tells onSuccess whether to replace or append the rows. Adding a good chooses
 * the logged-in or guest post by the stored token, then re-reads the cart count for the badge and
 * starts the flying-dot animation.
 */
package com.lc.qdmky.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.AddCarNoLoginPost;
import com.lc.qdmky.conn.AddCarPost;
import com.lc.qdmky.conn.GoodSearchListPost;
import com.lc.qdmky.conn.LoginCarNumberPost;
import com.lc.qdmky.conn.NoLoginCarNumberPost;
import com.lc.qdmky.entity.BaseModle;
import com.lc.qdmky.entity.GoodListInfo;
import com.lc.qdmky.eventbus.CarRefresh;
import com.lc.qdmky.eventbus.MainItem;
import com.lc.qdmky.recycler.item.GoodsItem;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.MoneyUtils;
import com.lc.qdmky.view.BezierAnim;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods search results: keyword, sort tabs (综合 / 销量 / 价格 asc-desc), a price-range drawer, a
 * paged two-column list whose rows add to the cart, the floating cart with its count, and go-top.
 * Extras: status (int), goods_classify_id, goods_name.
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_resault_right)
    RelativeLayout rightView;
    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;

    /**
     * The drawer's price ranges in yuan, {min, max}; max -1 = no upper bound.
     */
    private static final int[][] PRICE_RANGES = {{0, 30}, {30, 60}, {60, -1}};

    /**
     * An index into PRICE_RANGES, or -1 for no range. Drawer taps change it, but it reaches the
     * request only through setPriceRange.
     */
    private int priceRange = -1;
    private GoodsAdapter goodsAdapter = new GoodsAdapter();
    private RangeAdapter rangeAdapter = new RangeAdapter();

    public GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            // Only code 0 touches the list. On any other code the rows stay as they were, and
            // onEnd still stops the spinners.
            if (info.code == 0) {
                // More pages exist while total > current_page × per_page. For example, with total
                // 45 and per_page 20: after page 2, 45 > 40 keeps load-more on; after page 3, 45 >
                // 60 turns it off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // what 0 = page 1, which replaces the list; 1 = the next page, appended.
                if (what == 0) {
                    goodsAdapter.list.clear();
                }
                goodsAdapter.list.addAll(info.list);
                goodsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both are finished whichever one started the request, so neither spinner is left
            // running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Shared by the logged-in and guest add requests. On code "0" it re-reads the badge count and
     * posts CarRefresh(0) on the EventBus.
     */
    private AsyCallBack<BaseModle> addCarBack = new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            if ("0".equals(modle.code)) {
                getCarNumber();
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    };
    private AddCarPost addCarPost = new AddCarPost(addCarBack);
    private AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(addCarBack);

    /**
     * The two count requests differ only by login state; getCarNumber picks one, and both feed
     * showCarNumber.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            showCarNumber(info.number);
        }
    });
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            showCarNumber(info.number);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Missing or empty extras become "" for the two strings and 0 for status, so the request
        // fields never hold null.
        goodSearchListPost.status = getIntent().getIntExtra("status", 0);
        goodSearchListPost.goods_classify_id = TextUtils.isEmpty(getIntent().getStringExtra("goods_classify_id")) ? "" : getIntent().getStringExtra("goods_classify_id");
        goodSearchListPost.goods_name = TextUtils.isEmpty(getIntent().getStringExtra("goods_name")) ? "" : getIntent().getStringExtra("goods_name");
        mTitleKeyword.setText(goodSearchListPost.goods_name);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new keyword keeps the current sort and price range; only the name changes,
                    // and the list restarts at page 1.
                    goodSearchListPost.goods_name = mTitleKeyword.getText().toString().trim();
                    getData(false);
                    return true;
                }
                // Returning false leaves other editor actions to their default handling.
                return false;
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The go-top button shows once the first visible position is above 1. In two
                // columns, that means the whole first row (positions 0 and 1) has scrolled away.
                int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                gotop.setVisibility(first > 1 ? View.VISIBLE : View.GONE);
            }
        });
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                gotop.setVisibility(View.GONE);
            }
        });
        addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts MainItem(2) on the EventBus and calls retainActivity with MainActivity.
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(rangeAdapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        ChangeUtils.setViewColor(carNumber);
        // Starts with the 综合 tab highlighted before the first load.
        selectTab(multiple);
        getData(false);
        getCarNumber();
    }

    private void getData(boolean more) {
        // For example, on page 3 a load-more asks for page 4, while any other reload goes back to
        // page 1.
        goodSearchListPost.page = more ? goodSearchListPost.page + 1 : 1;
        // what 1 marks an appended page and 0 a fresh first page; onSuccess relies on exactly
        // these two values.
        goodSearchListPost.execute(!more, more ? 1 : 0);
    }

    private void getCarNumber() {
        // TextUtils.isEmpty treats both a null and an empty token as logged out, so the guest
        // count is used.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
    }

    private void showCarNumber(int number) {
        // A count of 0 hides the badge; any other count shows it.
        carNumber.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        MoneyUtils.setmessage(carNumber, number);
    }

    @OnClick({R.id.search_resault_right_reset, R.id.search_resault_right_confirm, R.id.search_resault_tab_multiple,
            R.id.search_resault_tab_volume, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_right_reset:
                // Reset clears the choice and the request bounds and reloads at once, but leaves
                // the drawer open.
                priceRange = -1;
                rangeAdapter.notifyDataSetChanged();
                setPriceRange();
                getData(false);
                break;
            case R.id.search_resault_right_confirm:
                // Taps in the drawer only mark a range; confirm is what copies it into the
                // request, closes the drawer and reloads.
                setPriceRange();
                drawerLayout.closeDrawer(rightView);
                getData(false);
                break;
            case R.id.search_resault_tab_multiple:
                // Empty order and sort stand for the 综合 ordering.
                goodSearchListPost.order = "";
                goodSearchListPost.sort = "";
                selectTab(multiple);
                getData(false);
                break;
            case R.id.search_resault_tab_volume:
                goodSearchListPost.order = "sales";
                goodSearchListPost.sort = "desc";
                selectTab(volume);
                getData(false);
                break;
            case R.id.search_resault_tab_price_layout:
                // The first tap sorts from cheap to dear; each further tap turns the order round.
                goodSearchListPost.sort = "price".equals(goodSearchListPost.order) && "asc".equals(goodSearchListPost.sort) ? "desc" : "asc";
                // Must come after the sort line, which reads the previous order. A switch from
                // sales therefore gives price asc, the next tap gives desc, and the one after
                // gives asc again.
                goodSearchListPost.order = "price";
                selectTab(price);
                getData(false);
                break;
            case R.id.search_resault_tab_screen:
                // Opening the drawer changes no query setting, so nothing reloads here.
                drawerLayout.openDrawer(rightView);
                break;
        }
    }

    private void setPriceRange() {
        // With no range both bounds are "". Index 0 gives min "0" and max "30"; index 2, {60, -1},
        // gives min "60" and max "", so there is no upper bound.
        goodSearchListPost.min_price = priceRange < 0 ? "" : String.valueOf(PRICE_RANGES[priceRange][0]);
        goodSearchListPost.max_price = priceRange < 0 || PRICE_RANGES[priceRange][1] < 0 ? "" : String.valueOf(PRICE_RANGES[priceRange][1]);
    }

    /**
     * Colours the chosen tab's text and, for the price tab, the arrow of the current order.
     */
    private void selectTab(LinearLayout tab) {
        // The screen tab is not in this list, so its colour is never changed here. Each tab's
        // first child must be its TextView.
        for (LinearLayout layout : new LinearLayout[]{multiple, volume, price}) {
            TextView text = (TextView) layout.getChildAt(0);
            if (layout == tab) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.s20));
            }
        }
        boolean byPrice = tab == price;
        // priceImage holds the up arrow at child 0 and the down arrow at child 1. Both are greyed
        // first; only on the price tab does one of them get the highlight, chosen from the sort
        // value, so callers set sort before calling this.
        ImageView up = (ImageView) priceImage.getChildAt(0);
        ImageView down = (ImageView) priceImage.getChildAt(1);
        ChangeUtils.setImageColorGray(up, Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(down, Color.parseColor("#666666"));
        if (byPrice) {
            ChangeUtils.setImageColor("asc".equals(goodSearchListPost.sort) ? up : down);
        }
    }

    private void addCar(GoodsItem item, View from) {
        // The good's id goes onto whichever shared post matches the login state before execute.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            addCarNoLoginPost.goods_id = item.goods_id;
            addCarNoLoginPost.execute(false);
        } else {
            addCarPost.goods_id = item.goods_id;
            addCarPost.execute(false);
        }
        // The animation starts right away; it does not wait for the server's reply.
        flyToCar(from);
    }

    /**
     * Flies a dot on a curve from the tapped cart icon to the floating cart.
     */
    private void flyToCar(View from) {
        int[] origin = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        // All three positions are window coordinates. Subtracting vg's origin turns them into
        // vg-relative offsets, which the dot then uses as translations from vg's top-left corner.
        vg.getLocationInWindow(origin);
        from.getLocationInWindow(start);
        addcarImage.getLocationInWindow(end);
        final float x0 = start[0] - origin[0], y0 = start[1] - origin[1];
        final float x2 = end[0] - origin[0], y2 = end[1] - origin[1];
        // The control point sits halfway across and 200 px above the higher end, which bends the
        // path into an arc.
        final float x1 = (x0 + x2) / 2, y1 = Math.min(y0, y2) - 200;
        final ImageView dot = new ImageView(this);
        dot.setImageResource(R.drawable.search_addcar);
        // The dot takes the same size as the tapped icon.
        vg.addView(dot, new ViewGroup.LayoutParams(from.getWidth(), from.getHeight()));
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                // A quadratic Bézier: (1−t)²·P0 + 2t(1−t)·P1 + t²·P2. With y0 = 800, y1 = 600 and
                // y2 = 1200, the value at t = 0.5 is 0.25·800 + 0.5·600 + 0.25·1200 = 800.
                dot.setTranslationX((1 - t) * (1 - t) * x0 + 2 * t * (1 - t) * x1 + t * t * x2);
                dot.setTranslationY((1 - t) * (1 - t) * y0 + 2 * t * (1 - t) * y1 + t * t * y2);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each dot is removed when its flight ends, so repeated taps do not leave views
                // behind.
                vg.removeView(dot);
            }
        });
        animator.start();
    }

    /**
     * The results in two columns: picture, title, price and an add-to-cart icon; a tap opens the good.
     */
    class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {

        /**
         * Owned by the adapter but filled by the search callback, which clears or appends to it
         * and then notifies.
         */
        List<GoodsItem> list = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            final GoodsItem item = list.get(position);
            GlideLoader.getInstance().get(context, item.file, holder.image);
            holder.title.setText(item.title);
            holder.price.setText(getString(R.string.search_price_mark, item.price));
            // Listeners are set again on every bind because holders are recycled, so each closure
            // captures the item now shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, item.goods_id);
                }
            });
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's own cart icon is passed as the starting point of the flying dot.
                    addCar(item, holder.addcar);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            /**
             * Field initialisers run after super(itemView) returns, so itemView is already set
             * when these lookups happen.
             */
            ImageView image = itemView.findViewById(R.id.search_item_image);
            TextView title = itemView.findViewById(R.id.search_item_title);
            TextView price = itemView.findViewById(R.id.search_item_price);
            ImageView addcar = itemView.findViewById(R.id.search_item_addcar);

            Holder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * The drawer's price ranges; a tap picks one (or drops it again), confirm applies it.
     */
    class RangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // 12 dp in pixels; for example, density 3 gives 36 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView text = (TextView) holder.itemView;
            int[] range = PRICE_RANGES[position];
            // A range without an upper bound uses the "above" text with its minimum only.
            text.setText(range[1] < 0 ? getString(R.string.search_price_above, range[0]) : getString(R.string.search_price_range, range[0], range[1]));
            if (position == priceRange) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.s20));
            }
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chosen row clears the choice; any other row becomes the choice.
                    // The full redraw removes the old highlight, and the request is untouched
                    // until confirm or reset.
                    priceRange = priceRange == position ? -1 : position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return PRICE_RANGES.length;
        }
    }
}
