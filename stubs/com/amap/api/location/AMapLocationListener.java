/*
 * Stand-in for the AMap location SDK (com.amap.api.location). The served jar needs its native
 * library and AMap's network service, neither of which works on the JVM/Robolectric host, so this
 * is own code written from the app's callers (MainActivity, HomeFragmentSingleCommon through the
 * app's LocationModular). A fix comes from Android's LocationManager (last known location of the
 * GPS, network or passive provider); address, city, province and country come from
 * android.location.Geocoder when present, else "".
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
