/*
 * Stand-in for the AMap location SDK (com.amap.api.location). The served jar needs its native
 * library and AMap's network service, neither of which works on the JVM/Robolectric host, so this
 * is own code written from the app's callers (MainActivity, HomeFragmentSingleCommon through the
 * app's LocationModular). A fix comes from Android's LocationManager (last known location of the
 * GPS, network or passive provider); address, city, province and country come from
 * android.location.Geocoder when present, else "".
 */
package com.amap.api.location;

/**
 * Options of AMapLocationClient. Defaults: repeated reports every 2000 ms, address wanted.
 * The mode is kept only; every mode reads the same providers.
 */
public class AMapLocationClientOption {

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private long interval = 2000;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** True: one report per startLocation(). False: a report every interval until stopLocation(). */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** False skips the Geocoder lookup, leaving address, city, province and country "". */
    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }
}
