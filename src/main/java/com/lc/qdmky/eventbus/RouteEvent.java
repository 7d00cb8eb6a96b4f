package com.lc.qdmky.eventbus;

/**
 * Asks MainActivity for a driving route from the current location to (lat, lng); type 0 starts it.
 */
public class RouteEvent {

    public int type;
    public double lat;
    public double lng;

    public RouteEvent(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
