/*
 * Shows one goods item and sends the actions of its bottom bar. The goods id read from the intent
 * is copied into every post's goods_id in onCreate, before any request can run. The details answer
 * is kept in info, which later clicks read. Favourite toggling relies on info.is_collect to choose
 * between the collect and un-collect posts, and flips it locally when the server accepts. Cart
 * adds raise events for other screens; buying, group buying and bargaining pass a login check
 * first, and their answers only show a message.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.AddCarNoLoginPost;
import com.lc.qdmky.conn.AddCarPost;
import com.lc.qdmky.conn.BaseAsyPostForm;
import com.lc.qdmky.conn.BuyNowPost;
import com.lc.qdmky.conn.CollectGoodPost;
import com.lc.qdmky.conn.Conn;
import com.lc.qdmky.conn.ConfirmOrderPost;
import com.lc.qdmky.conn.CutNowPost;
import com.lc.qdmky.conn.GoodDetailsNoCollectPost;
import com.lc.qdmky.conn.GoodDetailsPost;
import com.lc.qdmky.dialog.NormalShareDialog;
import com.lc.qdmky.entity.BaseModle;
import com.lc.qdmky.eventbus.AddCarAnim;
import com.lc.qdmky.eventbus.CarRefresh;
import com.lc.qdmky.eventbus.MainItem;
import com.lc.qdmky.fragment.GoodsInfoFragment;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.NoScrollViewPager;
import com.lc.qdmky.view.indicator.MagicIndicator;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 商品详情: the goods of the extra "integral_order_id" (title, price, picture, off-shelf notice,
 * favourite state from GOOD_DETAILS), its web detail page in the pager, and the bottom bar (customer
 * service, favourite, add to cart, buy now / group / bargain by the goods type).
 */
public class GoodDeatilsActivity extends BaseActivity {

    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_tabs)
    MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.normal_good_detail_anim)
    RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.normal_good_detail_content)
    NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.root)
    AsyActivityView root;

    /**
     * Read once from the intent; every post below is keyed by it.
     */
    private String goodsId;
    /**
     * Null until the details answer arrives; the share and favourite clicks check it.
     */
    private GoodDetailsPost.Info info;

    public static void StartActivity(Context context, String goodsId) {
        // The id travels under the "integral_order_id" key, the same key onCreate reads back.
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId));
    }

    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailsPost.Info info) throws Exception {
            // Kept for later share and favourite clicks and for the toggled collect state.
            GoodDeatilsActivity.this.info = info;
            mTvTitle.setText(info.title);
            ((TextView) findViewById(R.id.good_details_price)).setText("¥" + info.price);
            // The first picture is used, falling back to file when the picture list is empty.
            GlideLoader.getInstance().get(GoodDeatilsActivity.this, info.picture.isEmpty() ? info.file : info.picture.get(0),
                    (ImageView) findViewById(R.id.good_details_picture));
            // The notice view shows only when upper is false.
            upper.setVisibility(info.upper ? View.GONE : View.VISIBLE);
            mNormalGoodDetailCollection.setSelected(info.is_collect);
            // type picks the bottom bar. "group" shows single buy and group buy, and "cut" shows
            // bargain with its buy button. Any other value, null included, shows add-to-cart and
            // buy now.
            boolean group = "group".equals(info.type), cut = "cut".equals(info.type), plain = !group && !cut;
            mNewGoodcarAddcar.setVisibility(plain ? View.VISIBLE : View.GONE);
            mNewGoodcarBuynow.setVisibility(plain ? View.VISIBLE : View.GONE);
            singlebuy.setVisibility(group ? View.VISIBLE : View.GONE);
            collageBuy.setVisibility(group ? View.VISIBLE : View.GONE);
            cutNow.setVisibility(cut ? View.VISIBLE : View.GONE);
            mNewGooddetailsBuynow.setVisibility(cut ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /** The answer of a post whose message is all the user sees. */
    private AsyCallBack<BaseModle> toastBack = new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
        }
    };

    /**
     * Shared by the collect and un-collect posts: on code "0" the local flag flips, so the next
     * tap sends the opposite post without reloading details.
     */
    private AsyCallBack<BaseModle> collectBack = new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
            if ("0".equals(modle.code)) {
                info.is_collect = !info.is_collect;
                mNormalGoodDetailCollection.setSelected(info.is_collect);
            }
        }
    };

    /**
     * A successful add posts CarRefresh(0) and AddCarAnim on the default EventBus for whichever
     * screens subscribe.
     */
    private AsyCallBack<BaseModle> addCarBack = new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
            if ("0".equals(modle.code)) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim());
            }
        }
    };

    private CollectGoodPost collectGoodPost = new CollectGoodPost(collectBack);
    private GoodDetailsNoCollectPost noCollectPost = new GoodDetailsNoCollectPost(collectBack);
    private AddCarPost addCarPost = new AddCarPost(addCarBack);
    private AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(addCarBack);
    private BuyNowPost buyNowPost = new BuyNowPost(toastBack);
    private ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(toastBack);
    private CutNowPost cutNowPost = new CutNowPost(toastBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_details);
        goodsId = getIntent().getStringExtra("integral_order_id");
        // The one fragment instance gets the goods id as "goods_id" and is returned for the
        // pager's single page.
        final GoodsInfoFragment web = new GoodsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        web.setArguments(bundle);
        mNormalGoodDetailContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return web;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        mNormalGoodDetailTabs.setViewPager(mNormalGoodDetailContent, getString(R.string.good_details_tab));
        // Chained assignments give all seven action posts the same id before any click can send
        // them.
        collectGoodPost.goods_id = noCollectPost.goods_id = addCarPost.goods_id = addCarNoLoginPost.goods_id = goodsId;
        buyNowPost.goods_id = confirmOrderPost.goods_id = cutNowPost.goods_id = goodsId;
        goodDetailsPost.goods_id = goodsId;
        goodDetailsPost.execute();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.tv_title:
                // The title jumps back to the pager's only page.
                mNormalGoodDetailContent.setCurrentItem(0);
                break;
            case R.id.normal_good_detail_anim:
            case R.id.good_new_details_car:
                // Both cart views post MainItem(2) for subscribers and then call retainActivity
                // with MainActivity.
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.good_details_other:
                // Before details load, the share falls back to an empty picture and title; the
                // link is GOOD_SHARE followed by the goods id.
                new NormalShareDialog(this, Conn.GOOD_SHARE + goodsId, info == null ? "" : info.file, info == null ? "" : info.title).show();
                break;
            case R.id.normal_good_detail_kefu:
                startVerifyActivity(CustomerServiceActivity.class);
                break;
            case R.id.normal_good_detail_shop:
                // The app has no shop home screen (Conn.STORE_INDEX_HOME), so this does nothing.
                break;
            case R.id.normal_good_detail_collection:
                // Ignored until details load, because the toggle needs is_collect.
                if (info != null) {
                    // This login uses request code 100, while loginThen uses 101.
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            if (info.is_collect) {
                                noCollectPost.execute();
                            } else {
                                collectGoodPost.execute();
                            }
                        }
                    }, 100);
                }
                break;
            case R.id.new_goodcar_addcar:
                // Without a stored token, the guest cart post is used; both posts report through
                // addCarBack.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    addCarNoLoginPost.execute();
                } else {
                    addCarPost.execute();
                }
                break;
            case R.id.new_goodcar_buynow:
            case R.id.new_gooddetails_buynow:
            case R.id.collage_singlebuy:
                // Plain buy now, the bargain bar's buy button and single buy in a group all send
                // the same buy-now post.
                loginThen(buyNowPost);
                break;
            case R.id.collage_wantp:
                loginThen(confirmOrderPost);
                break;
            case R.id.cut_cutnow:
                loginThen(cutNowPost);
                break;
        }
    }

    /** Sends the post once logged in (after the login screen when logged out). */
    private void loginThen(final BaseAsyPostForm<?> post) {
        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String phone) {
                post.execute();
            }
        }, 101);
    }
}
