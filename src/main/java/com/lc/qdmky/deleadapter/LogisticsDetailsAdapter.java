package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lc.qdmky.R;
import com.lc.qdmky.entity.LogisticsDetailInfo;

/**
 * The head of a parcel's tracking: the courier company and the tracking number.
 */
public class LogisticsDetailsAdapter extends LogisticsTopView {

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool pool, String type) {
        super(context, info.express_name, context.getString(R.string.logis_number, info.express_number), R.color.s20, 4);
    }
}
