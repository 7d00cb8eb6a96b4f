/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi). The only served version
 * (navi-3dmap 10.0.800) needs native libraries and its INaviInfoCallback has 20 abstract methods,
 * while MainActivity implements 8, so this is own code written from MainActivity, the only caller.
 */
package com.amap.api.navi;

import android.content.Context;

/**
 * The route page. No page is shown here: showRouteActivity records the request (readable through
 * getLastParams()) and reports through the callback. With a start and an end that both have a
 * coordinate, the route is calculated (onCalculateRouteSuccess with one route id, 0) and navigation
 * starts (onStartNavi with type 1). Otherwise onCalculateRouteFailure(ROUTE_FAILURE) is reported.
 */
public class AmapNaviPage {

    /** Error code of onCalculateRouteFailure when the start or the end is missing. */
    public static final int ROUTE_FAILURE = 1;

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private static AmapNaviParams lastParams;

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
        if (callback == null) {
            return;
        }
        if (params == null || params.getStart() == null || params.getStart().getCoordinate() == null
                || params.getEnd() == null || params.getEnd().getCoordinate() == null) {
            callback.onCalculateRouteFailure(ROUTE_FAILURE);
            return;
        }
        callback.onCalculateRouteSuccess(new int[]{0});
        callback.onStartNavi(1);
    }

    /** The last route request, or null when none was made. */
    public static AmapNaviParams getLastParams() {
        return lastParams;
    }
}
