/*
 * Connects the nine view fields of MyXzsAdapter.ViewHolder to views found by id and clears them
 * again. The constructor resolves three TextViews and six LinearLayouts from source. unbind nulls
 * the same fields and throws if an earlier unbind has already run.
 */
package com.lc.qdmky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class MyXzsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null before clearing the fields, so a second call
   * fails the already-cleared check.
   */
  private MyXzsAdapter.ViewHolder target;

  @UiThread
  public MyXzsAdapter$ViewHolder_ViewBinding(MyXzsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, quoting the field name, if source lacks the id or holds a
    // different view type. Every id listed here must therefore exist in the inflated layout.
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llGoodFocus = Utils.findRequiredViewAsType(source, R.id.ll_good_focus, "field 'llGoodFocus'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llPj = Utils.findRequiredViewAsType(source, R.id.ll_pj, "field 'llPj'", LinearLayout.class);
    target.llFw = Utils.findRequiredViewAsType(source, R.id.ll_fw, "field 'llFw'", LinearLayout.class);
    target.llSz = Utils.findRequiredViewAsType(source, R.id.ll_sz, "field 'llSz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXzsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFocus = null;
    target.llGoodFocus = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.tvHistory = null;
    target.llHistory = null;
    target.llPj = null;
    target.llFw = null;
    target.llSz = null;
  }
}
