/*
 * Builds the home screen from one HomeIndex response as a stack of sub-adapters in a
 * DelegateAdapter, keeps a cart-count badge current and runs the header effects tied to scrolling.
 * onActivityCreated wires the list, the refresh layout, both scroll listeners and the new-person
 * dialog, then fires the first HomeIndex request. Pull-to-refresh, the BaoMingEvent and the
 * accepted UserInfo states re-run HomeIndex and one cart-count request. The stored token picks
 * which cart-count request runs: the no-login one when it is empty, the login one otherwise. The
 * city label comes from preferences, from the city chooser, or from one location fix through
 * cityLocationCallBack.
 */
package com.lc.qdmky.fragment.home_single_common;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.CityChooseActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.NewBagActivity;
import com.lc.qdmky.activity.ScanQRCodeActivity;
import com.lc.qdmky.activity.SearchActivity;
import com.lc.qdmky.conn.HomeIndex;
import com.lc.qdmky.conn.LoginCarNumberPost;
import com.lc.qdmky.conn.NoLoginCarNumberPost;
import com.lc.qdmky.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonClassAdapter;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonClassTitleAdapter;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonGoodRecommendAdapter;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.qdmky.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.qdmky.dialog.NewPersonDialog;
import com.lc.qdmky.entity.HomeInfo;
import com.lc.qdmky.eventbus.AddCarAnim;
import com.lc.qdmky.eventbus.BaoMingEvent;
import com.lc.qdmky.eventbus.CarRefresh;
import com.lc.qdmky.eventbus.MainItem;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.location.LocationModular;
import com.lc.qdmky.recycler.item.CityItem;
import com.lc.qdmky.recycler.item.ThemeBean;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.MoneyUtils;
import com.lc.qdmky.utils.StatusBarUtil;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.view.BezierAnim;
import com.lc.qdmky.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生活 首页显示轮播
 */
public class HomeFragmentSingleCommon extends AppV4Fragment {
    /**
     * Starts hidden; onScroll slides it in and out, and tapping it smooth-scrolls the list back to
     * position 0.
     */
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.iv_scan_fl)
    FrameLayout iv_scan;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Wraps the cart badge; both cart-count callbacks hide it whenever the returned count is 0.
     */
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_search_bg)
    View searchBG;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Reused on every successful load: cleared, then filled in display order and handed to the
     * DelegateAdapter in one batch.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * True while the go-top button is shown, so onScroll starts each slide animation once per
     * transition rather than on every scroll event.
     */
    public boolean isGoTopAlive;//jump top alive

    /**
     * Last UserInfo state that onEvent accepted; the value 8 stops the new-person dialog on the
     * next successful load. It starts at 0, so the first load may show the dialog.
     */
    private int mState;

    public NewPersonDialog newPersonDialog;

    /**
     * Only a code of 0 rebuilds the list; any other code leaves the current list and shows the
     * server message. onEnd runs after both outcomes, so the refresh spinner always stops.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            if (0 == info.code) {
                adapters.clear();
                // An empty banner list gets one blank ThemeBean, so the banner adapter is never
                // built with zero items and stays first in the list.
                if (info.banners.size() == 0) {
                    ThemeBean bean = new ThemeBean();
                    info.banners.add(bean);
                }
                //banner
                adapters.add(new HomeSingleCommonBanner(getActivity(), info.banners));
                // The single-image section is added only when the theme has a file; a null theme
                // or an empty file path skips it.
                if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                    adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));
                }
                //tab栏
                if (info.salesItem != null) {
                    adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem, info.luck_draw_id, info.is_luck, info.login, info.join, info.is_end));
                }
                //大家在搜
                if (info.hotHotItem != null) {
                    // With no salesItem the recommend section gets an empty hotspot list instead
                    // of null, so it can still be built from hotHotItem alone.
                    adapters.add(new HomeSingleCommonGoodRecommendAdapter(getActivity(), info.hotHotItem.homeBanenerItems, info.salesItem == null ? new ArrayList<String>() : info.salesItem.hotspotItems));
                }
                //分类最外层
                if (info.typeAdapterList.size()!=0){
                    adapters.add(new HomeSingleCommonClassTitleAdapter(getActivity()));
                    adapters.add(new HomeSingleCommonClassAdapter(getActivity(), info.typeAdapterList));
                }
                //猜你喜欢
                if (info.homeWntjItem != null) {
                    adapters.add(new HomeSingleCommonGuessTitleAdapter(getActivity()));
                }
                // Presence is tested on goodList, but the adapter is given goodItems.
                if (info.goodList != null) {
                    adapters.add(new HomeSingleCommonGuessAdapter(getActivity(), info.goodItems));
                }
                // Old sub-adapters are removed before the new batch goes in; without the clear
                // each reload would stack sections under the previous ones.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();

                // The dialog needs popup_adv_status to be "1", must not already be showing and
                // must not report isNoLoginShown. It relies on newPersonDialog, which
                // onActivityCreated creates before its first HomeIndex request.
                if (mState != 8) {
                    //新人弹窗
                    if ("1".equals(info.popup_adv_status) && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                        newPersonDialog.show();
                    }
                }
                // Saved only on success; a failed load keeps the previously saved parameters.
                BaseApplication.BasePreferences.saveParamter(info.parameter);
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_single_new;
    }

    /**
     * Order matters: EventBus is registered first, the layout manager and adapter are attached
     * before any response can arrive, and the dialog exists before homeIndex.execute at the end.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        //设置首页地址
        setCity();
        // Request code 100 routes a granted camera permission to onCamera through
        // onRequestPermissionsResult.
        PermissionGen.needPermission(getActivity(), 100, Manifest.permission.CAMERA);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare views of view type 0 in the pool shared with the recycler.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        adapters.clear();
        // Load-more is off, and onLoadMore only closes both indicators; all content arrives in one
        // HomeIndex response.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            // Reloads the page and the cart count in parallel, choosing the login or no-login cart
            // request by whether a token is stored.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homeIndex.execute();
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });

        ChangeUtils.setViewBackground(bg);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
        // Pushes the title bar down by the status-bar height so it sits below the status bar.
        lp.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
        rl_title.setLayoutParams(lp);

        // Drives the search-box collapse from totalDy, the running scroll offset, because
        // RecyclerView reports only per-event deltas.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;

                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ll_search.getLayoutParams();

                // Everything below works in dp so the 190dp range is the same on every screen
                // density.
                double scrollDp = ConvertUtils.px2dp(totalDy);

                // The width is MATCH_PARENT, so the box narrows only through its right margin.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                //随滚动收缩搜索框：右边距最大140dp，上边距最多上移32dp
                if (scrollDp == 0) {
                    lp.rightMargin = ConvertUtils.dp2px(10);
                    lp.topMargin = ConvertUtils.dp2px(10);

                    iv_logo.setAlpha(1f);
                } else {
                    // Collapse finishes at 190dp of scrolling. For example, 95dp gives dec 0.5:
                    // right margin dp2px(70), top margin -dp2px(16), logo alpha 0.5. At 300dp the
                    // value is clamped to 190, so dec is 1, right margin is dp2px(140), top margin
                    // is -dp2px(32) and the logo alpha is 0.
                    if (scrollDp > 190) scrollDp = 190;

                    double dec = scrollDp / 190f;//0-1

                    lp.rightMargin = (int) (ConvertUtils.dp2px(140) * dec);
                    lp.topMargin = -(int) (ConvertUtils.dp2px(32) * dec);

                    iv_logo.setAlpha(1f - ((float) scrollDp / 190f));
                }

                ll_search.setLayoutParams(lp);
            }
        });

        // From API 23 the go-top check uses View.OnScrollChangeListener; older devices use the
        // single RecyclerView scroll-listener slot. Either way onScroll runs on each scroll
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }

        // onGet opens NewBagActivity only after LoginActivity reports a login, with 200 passed to
        // the login check.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };
        ChangeUtils.setViewColor(addcarNumber);

        // The pattern is set before the first request; later executes reuse the same HomeIndex
        // object and keep it.
        homeIndex.pattern = "1";
        homeIndex.execute();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Empty handler; the grant itself is all the scan flow needs.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
    }

    /**
     * The city result updates the label and posts a CityItem so other subscribers can reload for
     * that city.
     */
    @OnClick({R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_addcar, R.id.iv_scan_fl, R.id.tv_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_addcar:
                // Posts MainItem(2) on the default bus instead of opening a screen itself.
                EventBus.getDefault().post(new MainItem(2));
                break;
            case R.id.iv_scan_fl:
                Log.e("剪切板内容: ", "首页扫一扫 = ");
                ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                    @Override
                    public void onQr(String code) {
                        Log.e("剪切板内容: ", "首页扫一扫 = " + code);
                    }
                });
                break;
            case R.id.tv_city:
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String city) {
                        tv_city.setText(city);
                        //请求商品列表
                        EventBus.getDefault().post(new CityItem(city));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Changed only by the first scroll listener, which adds each dy; nothing in this class resets
     * it.
     */
    int totalDy = 0;

    /**
     * Any exception thrown while checking positions or starting animations is caught and ignored,
     * so a scroll event never crashes the screen.
     */
    private void onScroll() {
        try {
            //当前第一个可见的itemPosition
            int pos = virtualLayoutManager.findFirstVisibleItemPosition();

            // Shows the button once the first visible item is past position 1. Because of the
            // outer pos > 0 check, the hide branch runs when the first visible item is at position
            // 1.
            if (pos > 0) {
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();

                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility changes when the animation starts, so the slide-in is
                            // drawn on a visible view.
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);
                    animation.start();

                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Set to GONE at the start of the slide-out animation rather than at
                            // its end.
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the dialog so it is not left attached while the screen is paused, and unregisters
     * the preference-saving location callback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newPersonDialog != null)
            newPersonDialog.dismiss();
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * POSTING runs this on the poster's thread. Only states 0, 2, 4 and 8 are acted on, and the
     * state is stored before the request so onSuccess can read it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state) {
            mState = userInfo.state;
            homeIndex.refreshToken(userInfo.token);
            // The new token goes into the request before it runs, so the reload uses the current
            // user.
            homeIndex.execute(false,1);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                // Only the login request gets the new token; the no-login request does not use
                // one.
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * Events with a type other than 0 are ignored; for type 0 only the cart count is reloaded, and
     * the page is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (carRefresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    /**
     * Does the same full reload as pull-to-refresh: the page plus the cart count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void baoMing(BaoMingEvent baoMingEvent) {
        homeIndex.execute();
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
    }

    /**
     * Unregisters from EventBus and removes cityLocationCallBack in case no location fix arrived
     * while the screen was alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(cityLocationCallBack);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim anim) {
    }

    /**
     * Shows the badge only for a nonzero count and writes the count into it; the login variant
     * below handles its result the same way.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    //请求位置信息，成功存到SharedPreferences并停止定位
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Stores the fix as strings in preferences, where other screens can read the last
            // known position.
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            // Removes itself after one fix, so later location updates do not overwrite the saved
            // values.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };
    /**
     * Registered only by setCity when no city is stored. It removes itself after the first fix, so
     * the city label is set once; onDestroy removes it when no fix came.
     */
    private LocationModular.OnLocateionChangeCallBack cityLocationCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(cityLocationCallBack);
            // The label is set after the fix is saved, so preferences already hold the same city
            // when it is shown.
            tv_city.setText(aMapLocation.getCity());
        }

        // Stays registered after an error, so the label can still be filled by a later fix.
        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * 设置首页地址
     */
    private void setCity() {
        //1、有定位，优先用定位得到的地址替换
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            // The nearby city takes priority over the last saved city.
            tv_city.setText(BaseApplication.BasePreferences.getNearCity());
        } else {
            //2、如果无定位，使用SharedPreferences中的最近地址
            if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
                // Copying the saved city into the nearby-city slot makes the first branch hit on
                // later visits, so no location request is made then.
                tv_city.setText(BaseApplication.BasePreferences.readCity());
                //使用SharedPreferences中的最近地址时存到附近对应的数值中
                BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
            } else {
                //3、获取定位地址
                BaseApplication.locationModular.addOnLocateionChangeCallBack(cityLocationCallBack);
            }
        }
    }
}
