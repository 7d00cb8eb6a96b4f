/*
 * Stand-in for the AMap location SDK (com.amap.api.location). The served jar needs its native
 * library and AMap's network service, neither of which works on the JVM/Robolectric host, so this
 * is own code written from the app's callers (MainActivity, HomeFragmentSingleCommon through the
 * app's LocationModular). A fix comes from Android's LocationManager (last known location of the
 * GPS, network or passive provider); address, city, province and country come from
 * android.location.Geocoder when present, else "".
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (started) {
                report();
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a fix (or an error) to the listener at once, on the calling thread. Unless the option
     * asks for one location, it then reports again every interval on the main thread until
     * stopLocation().
     */
    public void startLocation() {
        handler.removeCallbacks(repeat);
        started = !option.isOnceLocation();
        report();
        if (started) {
            handler.postDelayed(repeat, option.getInterval());
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(repeat);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation location = locate();
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        Location last = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : PROVIDERS) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            last = null;
        }
        if (last == null) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，没有可用的位置");
        }
        AMapLocation location = new AMapLocation(last);
        if (option.isNeedAddress()) {
            fillAddress(location);
        }
        return location;
    }

    private void fillAddress(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return;
            }
            Address a = found.get(0);
            location.setAddress(a.getMaxAddressLineIndex() >= 0 ? nonNull(a.getAddressLine(0)) : "");
            location.setCity(nonNull(a.getLocality()));
            location.setProvince(nonNull(a.getAdminArea()));
            location.setCountry(nonNull(a.getCountryName()));
        } catch (Exception e) {
            // No address: the fields stay "".
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
