/*
 * Wires OrderManageListActivity's three view fields to their layout views by id and sets them back
 * to null on unbind. The one-argument constructor searches the activity's window decor view. A
 * second unbind throws instead of clearing fields twice.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderManageListActivity_ViewBinding implements Unbinder {
  private OrderManageListActivity target;

  @UiThread
  public OrderManageListActivity_ViewBinding(OrderManageListActivity target) {
    // Uses the window's decor view as the root, so the views must already be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageListActivity_ViewBinding(OrderManageListActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this lookup throw, naming the field in the
    // message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageListActivity target = this.target;
    // Guards against a second unbind after the target reference is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the target first so any later unbind hits the guard above.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.editText = null;
  }
}
