/*
 * Hosts the four-tab home screen and two side jobs. onAsyLayoutInit binds views, starts two update
 * checks, registers for bus events and wires a tab bar whose clicks reach itemClicked, which shows
 * the fragment at the same index. A RouteEvent of type 0 registers a location listener. Each fix
 * is saved to BaseApplication preferences, and once an event is stored in routeEvent the listener
 * opens a driving route page from the fix to the event's coordinates and unregisters itself. The
 * update response can open a store page, through an installed store app when one is found and
 * otherwise through a browser.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.UpdataGet;
import com.lc.qdmky.dialog.NewVersonDialog;
import com.lc.qdmky.eventbus.MainItem;
import com.lc.qdmky.eventbus.RouteEvent;
import com.lc.qdmky.fragment.CarFragment;
import com.lc.qdmky.fragment.ClassfyFragment;
import com.lc.qdmky.fragment.MyFragment;
import com.lc.qdmky.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.qdmky.location.LocationModular;
import com.lc.qdmky.view.helper.EV4FragmentManager;
import com.lc.qdmky.view.helper.HelperNavigation;
import com.tencent.bugly.beta.Beta;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CheckPermissionsActivity implements HelperNavigation.ItemClicked , INaviInfoCallback {

    @BindView(R.id.ll_multi_navigation_bar)
    public LinearLayout ll_multi_navigation_bar;
    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;
    public EV4FragmentManager navigationManager;
    public HelperNavigation navigationHelper;

    /**
     * Last RouteEvent received and read by the location listener; while it is null, fixes are
     * saved but no route page opens.
     */
    public RouteEvent routeEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout request happens here; binding and all view setup wait for
        // onAsyLayoutInit, so the bar fields are null until then.
        setContentViewAsy(R.layout.activity_main);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        //腾讯 升级提示
        Beta.checkUpgrade();
        // Starts the server version request whose result is handled by updataGet's callback
        // further down.
        updataGet.execute(false);
        // Must run before the two bar fields are touched below, since they stay null until bound.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; from here on, onEvent and onMap receive posts.
        EventBus.getDefault().register(this);

        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        ll_multi_navigation_bar.setVisibility(View.GONE);
        ll_single_navigation_bar.setVisibility(View.VISIBLE);
        // Order sets each fragment's index (home 0, classify 1, cart 2, mine 3), and it must line
        // up with the icon, text and click order given to navigationHelper.
        navigationManager.addFragment(new Class[]{
                HomeFragmentSingleCommon.class,
                ClassfyFragment.class,
                CarFragment.class,
                MyFragment.class});
        navigationHelper = new HelperNavigation(this);
        navigationHelper.addRes1(R.mipmap.navigation_home_single_common_select, R.mipmap.navigation_classily_single_common_select, R.mipmap.navigation_car_single_common_select, R.mipmap.navigation_mine_single_common_select)
                .addRes2(R.mipmap.navigation_home_single_common, R.mipmap.navigation_classily_single_common, R.mipmap.navigation_car_single_common, R.mipmap.navigation_mine_single_common)
                .addStrRes(R.string.home, R.string.classfy, R.string.shopcar, R.string.my)
                .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                .setItemClicked(this)
                .setLoginClassName("com.lc.qdmky.activity.LoginActivity")
                .initView(findViewById(R.id.navigation_container_single));
        navigationHelper.setCheckStartPosition(4);
        navigationHelper.initClick();

    }


    @Override
    public void itemClicked(int position) {
        // The helper's position is used directly as the fragment index from the addFragment order.
        navigationManager.show(position);
    }


    //事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem mainItem) {
        // Maps positions 0 to 4 onto ids navigation1 to navigation5 and simulates a click on that
        // tab through the helper; any other position is ignored.
        switch (mainItem.position) {
            case 0:
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                navigationHelper.clickById(R.id.navigation4);
                break;
            case 4:
                navigationHelper.clickById(R.id.navigation5);
                break;
        }
    }

    /**
     * POSTING runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void  onMap(RouteEvent routeEvent){
        // Stored for every event type, so the listener always routes to the most recently posted
        // coordinates.
        this.routeEvent = routeEvent;
        if(routeEvent.type == 0){
            //开启定位
            if (isNeedCheck) {
                // Permissions are checked only while isNeedCheck is set, but the listener is
                // registered either way.
                checkPermissions(needPermissions);
            }

            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the location listener so fixes stop reaching this activity after it is destroyed.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);

    }

    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            Log.e("主页定位",aMapLocation.getCity());
            //我所在位置的坐标
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
           NaviLatLng mStartLatlng = new NaviLatLng();
            mStartLatlng.setLatitude(aMapLocation.getLatitude());
            mStartLatlng.setLongitude(aMapLocation.getLongitude());

            Log.e("onLocationChange: ", "aMapLocation.getLatitude()" + aMapLocation.getLatitude());
            Log.e("onLocationChange: ", "aMapLocation.getLongitude()" + aMapLocation.getLongitude());
            // Route endpoints carry empty names, so only their coordinates describe the points.
            Poi start = new Poi("", new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), "");
            // Without a stored event the listener stays registered, and each later fix only
            // refreshes the saved location.
            if(routeEvent!= null){
                Poi end = new Poi("", new LatLng(routeEvent.lat, routeEvent.lng), "");
                // Driving route from this fix to the event's lat and lng with no via point; this
                // activity receives the navigation callbacks below.
                AmapNaviPage.getInstance().showRouteActivity(context, new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), MainActivity.this);


                // Removed after the first route page so later fixes do not open it again; a new
                // type-0 event adds the listener back.
                BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            }


        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // A failed fix only shows the location error text as a short toast.
            ToastUtils.showShort(aMapLocation.getErrorInfo());
        }
    };


    /**
     * The INaviInfoCallback methods from here to onInitNaviFailure only log or do nothing.
     */
    @Override
    public void onArriveDestination(boolean isEmulatorNavi) {

    }

    @Override
    public void onStartNavi(int naviType) {
    Log.e("onStartNavi: ","启动导航后的回调函数。");
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        Log.e("onCaeSuccess: ","算路成功回调。");
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        Log.e("onCaeFailure: ","路径规划失败后的回调函数。");
    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onGetNavigationText(String text) {

        Log.e("onGetNavigationText: ","导航播报信息回调函数。");
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {


    }

    @Override
    public void onInitNaviFailure() {
        Log.e("onInitNaviFailure: ","导航初始化失败时的回调函数");
    }

    private UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, UpdataGet.Info info) throws Exception {
            // Only a response code of 0 is examined; any other code shows nothing.
            if (info.code == 0) {
                try {
                    int version = UtilApp.versionCode();
                    // The dialog appears only when the installed version code is below
                    // info.result: 12 against 13 shows it, 13 against 13 does not. Any exception
                    // in this block is swallowed, leaving no dialog.
                    if (version < info.result) {
                        new NewVersonDialog(MainActivity.this, info) {
                            @Override
                            public void updata() {
                                // The dialog's update action leads to openStorePage.
                                openStorePage();
                            }
                        }.show();
                    }
                } catch (Exception e) {
                }
            }
        }
    });


    private void openStorePage() {

        // If the store app's package is installed, this app's details open inside it; otherwise a
        // web page opens in the browser.
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {
            launchAppDetail(this, "com.lc.qdmky", "com.tencent.android.qqdownloader");
        } else {
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.qdmky.project");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    /**
     * pkgName    包名
     * marketPkg  商店包名
     */
    public void launchAppDetail(Context ctx, String pkgName, String marketPkg) {
        try {
            // An empty package name returns without starting anything.
            if (TextUtils.isEmpty(pkgName)) return;
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With a market package the intent goes only to that app; without one, any app
            // handling market links may take it.
            if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);
            // NEW_TASK lets the launch work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            // Failures such as no app handling the link are printed and dropped, so the caller
            // gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * 检查packagename所对应的应用是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true为安装，false为未安装
     */
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic package info only. The names are copied into a list and searched
        // linearly, so a null list yields false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        Log.e("isAvilible: ", "pName :" + pName + "packageName:" + packageName);
        return pName.contains(packageName);
    }
}
