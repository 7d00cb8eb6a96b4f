/*
 * Wires OrderSearchResaultActivity's title, list and refresh-layout fields to their views by id
 * and clears them on unbind. The one-argument constructor searches the activity's window decor
 * view. Calling unbind twice throws instead of clearing fields again.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSearchResaultActivity_ViewBinding implements Unbinder {
  private OrderSearchResaultActivity target;

  @UiThread
  public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target) {
    // The decor view is the search root, so the layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // shows up in that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.confirm_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resaule_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchResaultActivity target = this.target;
    // Blocks a second unbind once the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling fields so a repeated call reaches the guard.
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
