/*
 * Shows one shop's position on a map with its name and address from the starting intent, and lets
 * the user ask for a route there. onCreate reads the extras into lat and lng, adds a fixed marker
 * and centres the camera on it. The button posts a RouteEvent with those same coordinates on the
 * default EventBus for whatever subscriber handles it. The MapView gets each lifecycle call from
 * the matching activity callback, right after super.
 */
package com.lc.qdmky.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.qdmky.R;
import com.lc.qdmky.eventbus.RouteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A shop on the map (extras shop_name, address, lat, lng); 导航 asks the main screen for a route
 * there.
 */
public class StoreAMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    /**
     * Missing extras leave both at 0, so the marker then sits at latitude 0, longitude 0.
     */
    private double lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_amap);
        setTitleName(getString(R.string.dpwz));
        // The MapView must receive onCreate with the saved state before getMap is used below.
        mapView.onCreate(savedInstanceState);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        shopNameTv.setText(getIntent().getStringExtra("shop_name"));
        addressTv.setText(getIntent().getStringExtra("address"));
        LatLng shop = new LatLng(lat, lng);
        mapView.getMap().addMarker(new MarkerOptions().position(shop).draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.shangj))));
        // The bounds hold a single point, so the camera centres on the shop; 100 is the padding
        // around it.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(shop).build(), 100));
    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        // Sends the coordinates read in onCreate; nothing else happens on this screen after the
        // post.
        EventBus.getDefault().post(new RouteEvent(0, lat, lng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
