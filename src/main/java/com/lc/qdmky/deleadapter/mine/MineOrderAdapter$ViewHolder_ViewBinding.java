/*
 * Binds the seven views of the order-summary holder by resource id when the holder is built, and
 * clears them again on unbind. The constructor must run first. unbind works only once, because it
 * nulls the stored target and a second call finds it gone.
 */
package com.lc.qdmky.deleadapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineOrderAdapter.ViewHolder target;

  @UiThread
  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted text, if the id is missing from the
    // layout or its view is not of the given class.
    target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
    target.ll_dfk = Utils.findRequiredViewAsType(source, R.id.ll_dfk, "field 'll_dfk'", LinearLayout.class);
    target.ll_dsh = Utils.findRequiredViewAsType(source, R.id.ll_dsh, "field 'll_dsh'", LinearLayout.class);
    target.ll_dpj = Utils.findRequiredViewAsType(source, R.id.ll_dpj, "field 'll_dpj'", LinearLayout.class);
    target.tv_dfk_num = Utils.findRequiredViewAsType(source, R.id.tv_dfk_num, "field 'tv_dfk_num'", TextView.class);
    target.tv_dsh_num = Utils.findRequiredViewAsType(source, R.id.tv_dsh_num, "field 'tv_dsh_num'", TextView.class);
    target.tv_dpj_num = Utils.findRequiredViewAsType(source, R.id.tv_dpj_num, "field 'tv_dpj_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderAdapter.ViewHolder target = this.target;
    // Copying target to a local and nulling the field before clearing the views makes a repeated
    // unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_click_all = null;
    target.ll_dfk = null;
    target.ll_dsh = null;
    target.ll_dpj = null;
    target.tv_dfk_num = null;
    target.tv_dsh_num = null;
    target.tv_dpj_num = null;
  }
}
