/*
 * Stand-in for the SmartRefreshLayout library's RefreshLayout interface
 * (com.scwang.smartrefresh.layout.api.RefreshLayout). The library is not served by any registry, so
 * this is own code written from the app's callers: the app only uses it as the parameter type of
 * SimpleMultiPurposeListener's callbacks, with the members SmartRefreshLayout offers.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean autoRefresh();

    boolean autoLoadMore();
}
