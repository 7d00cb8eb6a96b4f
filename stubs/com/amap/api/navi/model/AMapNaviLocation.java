/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi). The only served version
 * (navi-3dmap 10.0.800) needs native libraries and its INaviInfoCallback has 20 abstract methods,
 * while MainActivity implements 8, so this is own code written from MainActivity, the only caller.
 */
package com.amap.api.navi.model;

/** A position during navigation; only a parameter type here (the stand-in never navigates). */
public class AMapNaviLocation {
}
