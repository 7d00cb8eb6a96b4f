/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps). The served jar needs its native map library,
 * which cannot load on the JVM/Robolectric host, so this is own code written from the app's callers
 * (OneCityOrderDetailsActivity, MainActivity, the StoreAMapActivity binding): a map model that keeps
 * markers and the camera and draws nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
