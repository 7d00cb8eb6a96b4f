package com.lc.qdmky.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The outer list of a page that holds nested lists.
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context) {
        super(context);
    }

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
