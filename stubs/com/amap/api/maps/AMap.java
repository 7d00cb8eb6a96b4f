/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps). The served jar needs its native map library,
 * which cannot load on the JVM/Robolectric host, so this is own code written from the app's callers
 * (OneCityOrderDetailsActivity, MainActivity, the StoreAMapActivity binding): a map model that keeps
 * markers and the camera and draws nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    /** The last camera move, or null. */
    public CameraUpdate getCameraUpdate() {
        return camera;
    }
}
