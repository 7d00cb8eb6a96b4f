/*
 * Links a RushViewDan.ViewHolder to its item layout. The constructor finds four views by id in
 * source, casts each one and stores it in the matching holder field, and unbind later sets those
 * fields to null.
 */
package com.lc.qdmky.deleadapter.home_single_fresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class RushViewDan$ViewHolder_ViewBinding implements Unbinder {
  private RushViewDan.ViewHolder target;

  @UiThread
  public RushViewDan$ViewHolder_ViewBinding(RushViewDan.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class, and the quoted text names the field in that message.
    target.image = Utils.findRequiredViewAsType(source, R.id.goodk_item_image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goodk_item_price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.goodk_item_name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.goodk_item_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushViewDan.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.price = null;
    target.name = null;
    target.bg = null;
  }
}
