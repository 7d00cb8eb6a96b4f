/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps). The served jar needs its native map library,
 * which cannot load on the JVM/Robolectric host, so this is own code written from the app's callers
 * (OneCityOrderDetailsActivity, MainActivity, the StoreAMapActivity binding): a map model that keeps
 * markers and the camera and draws nothing.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear();
    }
}
