/*
 * Shows a list of cities from the home_cities array. A tap stores the city as the near city,
 * passes it to the callback given to StartActivity and closes the screen.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;

/**
 * Lists the cities; a tap saves the city as the home city and hands it to the opener's callback.
 */
public class CityChooseActivity extends BaseActivity {

    public interface AddressCallBack {
        void onAddress(String city);
    }

    /**
     * Static so that StartActivity can hand it over before the screen exists. It stays set after
     * the screen closes, so opening the screen any other way calls the last callback given.
     */
    private static AddressCallBack addressCallBack;

    public static void StartActivity(Context context, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        setTitleName(getString(R.string.city_choose));
        final String[] cities = getResources().getStringArray(R.array.home_cities);
        ListView listView = findViewById(R.id.city_choose_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same array that backs the adapter, so the saved text is the
                // row that was tapped.
                BaseApplication.BasePreferences.saveNearCity(cities[position]);
                if (addressCallBack != null) {
                    addressCallBack.onAddress(cities[position]);
                }
                finish();
            }
        });
    }
}
