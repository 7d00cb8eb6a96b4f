package com.lc.qdmky.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's location service over the AMap location client: it locates while at least one callback
 * is registered and hands every fix (or error) to the registered callbacks.
 */
public class LocationModular implements AMapLocationListener {

    public interface OnLocateionChangeCallBack {
        void onLocationChange(AMapLocation aMapLocation);

        void onLocationError(AMapLocation aMapLocation);
    }

    private AMapLocationClient client;
    private List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(this);
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.add(callBack);
        client.startLocation();
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        if (callBacks.isEmpty()) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Callbacks remove themselves while being called, so a copy is walked.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }
}
