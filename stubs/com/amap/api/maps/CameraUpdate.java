/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps). The served jar needs its native map library,
 * which cannot load on the JVM/Robolectric host, so this is own code written from the app's callers
 * (OneCityOrderDetailsActivity, MainActivity, the StoreAMapActivity binding): a map model that keeps
 * markers and the camera and draws nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

/** A camera move that fits the bounds with the given padding in px. */
public class CameraUpdate {

    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}
