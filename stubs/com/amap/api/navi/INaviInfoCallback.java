/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi). The only served version
 * (navi-3dmap 10.0.800) needs native libraries and its INaviInfoCallback has 20 abstract methods,
 * while MainActivity implements 8, so this is own code written from MainActivity, the only caller.
 */
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviLocation;

/** Events of the route/navigation page opened by AmapNaviPage. */
public interface INaviInfoCallback {

    void onInitNaviFailure();

    void onGetNavigationText(String text);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isEmulatorNavi);

    void onStartNavi(int naviType);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStopSpeaking();
}
