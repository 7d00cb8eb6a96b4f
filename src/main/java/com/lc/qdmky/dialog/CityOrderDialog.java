/*
 * Shows a list of delivery states, inflating one step row per state with its message and time, in
 * list order.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.DaDaExpressPost;

import java.util.List;

/**
 * The steps of a same-city delivery, one row each (state and time).
 */
public class CityOrderDialog extends Dialog {

    private List<DaDaExpressPost.State> list;

    public CityOrderDialog(Context context, List<DaDaExpressPost.State> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city_order);
        LinearLayout listView = findViewById(R.id.city_order_list);
        // Read once in onCreate, so states added to the list after the first show are not
        // displayed; an empty list leaves the dialog with no rows.
        for (DaDaExpressPost.State state : list) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_logistics_step, listView, false);
            ((TextView) row.findViewById(R.id.logistics_step_context)).setText(state.statusMsg);
            ((TextView) row.findViewById(R.id.logistics_step_time)).setText(state.time);
            listView.addView(row);
        }
    }
}
