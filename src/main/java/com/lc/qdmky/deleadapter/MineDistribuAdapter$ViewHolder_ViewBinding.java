/*
 * Finds the level badge and the four clickable panels of a MineDistribuAdapter.ViewHolder row by
 * id and stores them in the holder's fields. unbind clears them again. Each lookup throws if the
 * id is missing from my_distribu_layout or has another view class, so the daiyan_img TextView and
 * the four LinearLayouts must match the layout exactly.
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

public class MineDistribuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineDistribuAdapter.ViewHolder target;

  @UiThread
  public MineDistribuAdapter$ViewHolder_ViewBinding(MineDistribuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.daiyan_click = Utils.findRequiredViewAsType(source, R.id.daiyan_click, "field 'daiyan_click'", LinearLayout.class);
    target.daiyan_img = Utils.findRequiredViewAsType(source, R.id.daiyan_img, "field 'daiyan_img'", TextView.class);
    target.daiyan_shouyi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_shouyi_click, "field 'daiyan_shouyi_click'", LinearLayout.class);
    target.daiyan_fensi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_fensi_click, "field 'daiyan_fensi_click'", LinearLayout.class);
    target.daiyan_yaoqing_click = Utils.findRequiredViewAsType(source, R.id.daiyan_yaoqing_click, "field 'daiyan_yaoqing_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDistribuAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: after the first call target is null, and any later call
    // throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daiyan_click = null;
    target.daiyan_img = null;
    target.daiyan_shouyi_click = null;
    target.daiyan_fensi_click = null;
    target.daiyan_yaoqing_click = null;
  }
}
