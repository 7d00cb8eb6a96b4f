/*
 * Shows live tracking for one delivery order: onCreate puts the order id from the
 * "integral_order_id" extra into a DaDaExpressPost request and runs it, and the right title action
 * runs it again. Each successful response stores the rider's phone and the whole response in
 * shared fields, updates the rider name and status text, and redraws the map with rider, supplier
 * and destination markers before fitting the camera through zoomToSpan. The details, state and
 * time views open a dialog built from the stored response. The phone view asks for CALL_PHONE
 * through PermissionGen, and callPhone opens the dialer once it is granted. MapView lifecycle
 * calls are forwarded from the matching activity callbacks.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.DaDaExpressPost;
import com.lc.qdmky.dialog.CityOrderDialog;
import com.lc.qdmky.eventbus.OrderItem;
import com.lc.qdmky.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneCityOrderDetailsActivity extends BaseActivity {

    /**
     * Taken from mMapView in onCreate, so it is null before onCreate and the success callback must
     * not run earlier.
     */
    public AMap aMap;
    /**
     * Points of the latest response, in the order rider, supplier, destination; rebuilt on each
     * success and read by zoomToSpan to fit the camera.
     */
    public List<LatLng> latLngs = new ArrayList<>();
    public Polyline polyline;
    @BindView(R.id.city_rider_map)
    MapView mMapView;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_rider_details)
    ImageView mCityRiderDetails;
    @BindView(R.id.city_rider_state)
    TextView mCityRiderState;
    @BindView(R.id.city_rider_time)
    TextView mCityRiderTime;
    @BindView(R.id.city_rider_thumb)
    ImageView mCityRiderThumb;
    @BindView(R.id.city_rider_name)
    TextView mCityRiderName;
    @BindView(R.id.city_rider_phone)
    ImageView mCityRiderPhone;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout mCityExpressOrderRefreshLayout;
    /**
     * Replaced with a new dialog on every tap of details, state or time.
     */
    public CityOrderDialog cityOrderDialog;
    /**
     * Both stay null until the first successful response; onClick checks currentInfo and the phone
     * branch checks phone before using them.
     */
    public String phone;
    public DaDaExpressPost.Info currentInfo;

    /**
     * One request object is reused for every refresh, so the order id set in onCreate carries over
     * to each later execute.
     */
    private DaDaExpressPost daDaExpressPost = new DaDaExpressPost(new AsyCallBack<DaDaExpressPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DaDaExpressPost.Info info) throws Exception {
            phone = info.transporterPhone;
            currentInfo = info;
            mCityRiderName.setText(info.transporterName);
            mCityRiderState.setText(info.statusMsg);
            // Both the point list and the map are cleared first, so repeated refreshes neither
            // stack old markers nor stretch the bounds with stale positions.
            latLngs.clear();
            aMap.clear();
            latLngs.add(new LatLng(currentInfo.transporterLat, currentInfo.transporterLng));
            MarkerOptions riderMarker = new MarkerOptions();
            riderMarker.position(new LatLng(currentInfo.transporterLat, currentInfo.transporterLng));
            riderMarker.draggable(false);
            riderMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), R.mipmap.qs)));
            riderMarker.setFlat(false);
            aMap.addMarker(riderMarker);
            latLngs.add(new LatLng(currentInfo.supplierLat, currentInfo.supplierLng));
            MarkerOptions supplierMarker = new MarkerOptions();
            supplierMarker.position(new LatLng(currentInfo.supplierLat, currentInfo.supplierLng));
            supplierMarker.draggable(false);
            supplierMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), R.mipmap.shangj)));
            supplierMarker.setFlat(false);
            aMap.addMarker(supplierMarker);
            latLngs.add(new LatLng(currentInfo.address_lat, currentInfo.address_lng));
            MarkerOptions destinationMarker = new MarkerOptions();
            destinationMarker.position(new LatLng(currentInfo.address_lat, currentInfo.address_lng));
            destinationMarker.draggable(false);
            destinationMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.zhogd)));
            destinationMarker.setFlat(false);
            aMap.addMarker(destinationMarker);
            // Runs only after all three points are added, so the camera frames rider, supplier and
            // destination together.
            zoomToSpan();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Called after a request ends, whether or not it succeeded, so a refresh indicator
            // never stays spinning.
            mCityExpressOrderRefreshLayout.finishRefresh();
            mCityExpressOrderRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Does nothing when there are no points or the map is missing; otherwise fits the camera to
     * the box around all points with 100 pixels of padding. Example: rider (30.0, 120.0), supplier
     * (30.1, 120.2) and destination (29.9, 120.1) give a box from (29.9, 120.0) to (30.1, 120.2).
     */
    public void zoomToSpan() {

        if (latLngs != null && latLngs.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(latLngs);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }


    /**
     * Builds the smallest box holding every point by adding each one to the builder; the order of
     * points does not matter.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointlist) {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (int i = 0; i < pointlist.size(); i++) {
            LatLng p = pointlist.get(i);
            boundsBuilder.include(p);
        }
        return boundsBuilder.build();
    }

    /**
     * Mirrors each point through center (2 × center − p) and includes both, so the box is centred
     * on center. Example: center (30, 120) and p (30.1, 120.2) add the mirror point (29.9, 119.8).
     * With a null center no points are added.
     */
    private LatLngBounds getLatLngBounds(LatLng center, List<LatLng> pointlist) {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        if (center != null) {
            for (int i = 0; i < pointlist.size(); i++) {
                LatLng p = pointlist.get(i);
                LatLng reLatLng = new LatLng(center.latitude * 2 - p.latitude, center.longitude * 2 - p.longitude);
                boundsBuilder.include(p);
                boundsBuilder.include(reLatLng);
            }
        }
        return boundsBuilder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_city);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is called and before
        // any markers are drawn.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setTitleName(getResources().getString(R.string.psxx2));
        setRightName("刷新");
        // Registration needs at least one @Subscribe method on this class, which the empty event
        // method provides; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // Pull-to-refresh and load-more gestures are both turned off, so reloading goes through
        // the right title action; the onRefresh listener below only runs if a refresh is started
        // some other way.
        mCityExpressOrderRefreshLayout.setEnableLoadMore(false);
        mCityExpressOrderRefreshLayout.setEnableRefresh(false);
        mCityExpressOrderRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                daDaExpressPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // getStringExtra returns null when the extra is missing, and that null is what the request
        // then carries.
        daDaExpressPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        daDaExpressPost.execute();
    }

    /**
     * Empty handler; it exists so the register call in onCreate finds a subscriber method on this
     * class.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem o) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //权限回调
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs only after CALL_PHONE is granted for request 101. ACTION_DIAL opens the dialer with the
     * number filled in; it does not place the call.
     */
    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The view is checked for null because the binding can clear this field.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Sends the same request again with the order id set in onCreate.
     */
    @Override
    public void onRightClick(View v) {
        daDaExpressPost.execute();
    }

    @OnClick({R.id.city_rider_details, R.id.city_rider_state, R.id.city_rider_time, R.id.city_rider_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_rider_details:
            case R.id.city_rider_state:
            case R.id.city_rider_time:
                // Details, state and time all open the same dialog, built from the list in the
                // latest response; before a response there is nothing to show.
                if (currentInfo == null) break;
                cityOrderDialog = new CityOrderDialog(context, currentInfo.list);
                cityOrderDialog.show();
                break;
            case R.id.city_rider_phone:
                // The permission request goes out only when TextUtil.isNull reports a phone
                // number; otherwise a toast is shown and nothing is dialled.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(OneCityOrderDetailsActivity.this)
                            .addRequestCode(101)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;
            default:
                break;
        }
    }
}
