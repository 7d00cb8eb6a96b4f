/*
 * Links a MineBussinessAdapter2.ViewHolder to four entry rows. The constructor finds each required
 * LinearLayout by id in source and assigns it to the holder field, and unbind clears those fields.
 */
package com.lc.qdmky.deleadapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class MineBussinessAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private MineBussinessAdapter2.ViewHolder target;

  @UiThread
  public MineBussinessAdapter2$ViewHolder_ViewBinding(MineBussinessAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or the view is not a
    // LinearLayout, so the layout must contain all four.
    target.llGl = Utils.findRequiredViewAsType(source, R.id.ll_gl, "field 'llGl'", LinearLayout.class);
    target.llYj = Utils.findRequiredViewAsType(source, R.id.ll_yj, "field 'llYj'", LinearLayout.class);
    target.llYw = Utils.findRequiredViewAsType(source, R.id.ll_yw, "field 'llYw'", LinearLayout.class);
    target.llJl = Utils.findRequiredViewAsType(source, R.id.ll_jl, "field 'llJl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBussinessAdapter2.ViewHolder target = this.target;
    // Calling unbind twice fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGl = null;
    target.llYj = null;
    target.llYw = null;
    target.llJl = null;
  }
}
