/*
 * Shows the shared activity_plain layout titled with the my_order_details string; the screen adds
 * no other behaviour.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;

import com.lc.qdmky.R;

public class MyOrderDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName(getString(R.string.my_order_details));
    }
}
