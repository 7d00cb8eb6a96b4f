/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi). The only served version
 * (navi-3dmap 10.0.800) needs native libraries and its INaviInfoCallback has 20 abstract methods,
 * while MainActivity implements 8, so this is own code written from MainActivity, the only caller.
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/** A route request: start, optional waypoints (may be null), end and travel type. */
public class AmapNaviParams {

    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType naviType;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWays() {
        return ways;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }
}
