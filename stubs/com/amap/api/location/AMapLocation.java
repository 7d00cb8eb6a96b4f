/*
 * Stand-in for the AMap location SDK (com.amap.api.location). The served jar needs its native
 * library and AMap's network service, neither of which works on the JVM/Robolectric host, so this
 * is own code written from the app's callers (MainActivity, HomeFragmentSingleCommon through the
 * app's LocationModular). A fix comes from Android's LocationManager (last known location of the
 * GPS, network or passive provider); address, city, province and country come from
 * android.location.Geocoder when present, else "".
 */
package com.amap.api.location;

import android.location.Location;

/** A fix (error code 0) or a failure (another code, with getErrorInfo() saying why). */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No fix: no provider has a last known location. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    /** The app holds neither ACCESS_FINE_LOCATION nor ACCESS_COARSE_LOCATION. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address = "";
    private String city = "";
    private String province = "";
    private String country = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
