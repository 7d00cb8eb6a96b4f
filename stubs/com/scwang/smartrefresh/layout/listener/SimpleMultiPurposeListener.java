/*
 * Stand-in for the SmartRefreshLayout library's SimpleMultiPurposeListener
 * (com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener). The library is not served by
 * any registry, so this is own code written from the app's callers: anonymous subclasses override
 * onRefresh and onLoadMore, which SmartRefreshLayout calls on a pull down / pull up.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener {

    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }
}
