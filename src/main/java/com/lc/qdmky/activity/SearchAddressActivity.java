package com.lc.qdmky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lc.qdmky.R;
import com.lc.qdmky.entity.Address;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the location of an address (the map search in its plainest form): the place is typed,
 * starting from the area text given as extra "address"; confirm posts it as an Address event
 * (location_address, lat, lng; no map here, so lat and lng are "") and closes.
 */
public class SearchAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        setTitleName(getString(R.string.search_address_title));
        final EditText place = findViewById(R.id.search_address_place);
        place.setText(getIntent().getStringExtra("address"));
        findViewById(R.id.search_address_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Address address = new Address();
                address.location_address = place.getText().toString().trim();
                address.lat = "";
                address.lng = "";
                EventBus.getDefault().post(address);
                finish();
            }
        });
    }
}
