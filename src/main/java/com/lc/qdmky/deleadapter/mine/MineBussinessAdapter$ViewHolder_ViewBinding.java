/*
 * Links a MineBussinessAdapter.ViewHolder to its four entry rows. The constructor finds each
 * required LinearLayout by id in source and stores it in the holder, and unbind drops those
 * references once.
 */
package com.lc.qdmky.deleadapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class MineBussinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineBussinessAdapter.ViewHolder target;

  @UiThread
  public MineBussinessAdapter$ViewHolder_ViewBinding(MineBussinessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when the id is missing from source or the view is not a
    // LinearLayout.
    target.llYj = Utils.findRequiredViewAsType(source, R.id.ll_yj, "field 'llYj'", LinearLayout.class);
    target.llXz = Utils.findRequiredViewAsType(source, R.id.ll_xz, "field 'llXz'", LinearLayout.class);
    target.llFl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'llFl'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBussinessAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the cleared target and fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llYj = null;
    target.llXz = null;
    target.llFl = null;
    target.llCode = null;
  }
}
