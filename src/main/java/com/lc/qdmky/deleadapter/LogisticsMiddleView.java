/*
 * Shows an earlier tracking step in the shared step row of LogisticsTopView, coloured ae with view
 * type 6.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;

import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.LogisticsMiddleItem;

/**
 * An earlier step of a parcel's tracking.
 */
public class LogisticsMiddleView extends LogisticsTopView {

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        super(context, item.context, item.time, R.color.ae, 6);
    }
}
