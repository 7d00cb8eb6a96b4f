/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps). The served jar needs its native map library,
 * which cannot load on the JVM/Robolectric host, so this is own code written from the app's callers
 * (OneCityOrderDetailsActivity, MainActivity, the StoreAMapActivity binding): a map model that keeps
 * markers and the camera and draws nothing.
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng position;
    private boolean draggable;
    private BitmapDescriptor icon;
    private boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isFlat() {
        return flat;
    }
}
