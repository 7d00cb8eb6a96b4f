/*
 * Links the six view fields of NewEndorsementAdapter.ViewHolder to views in its row by id, then
 * releases them. The constructor fills all six from source. unbind clears them and throws if the
 * binding was already cleared.
 */
package com.lc.qdmky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class NewEndorsementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewEndorsementAdapter.ViewHolder target;

  @UiThread
  public NewEndorsementAdapter$ViewHolder_ViewBinding(NewEndorsementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when source has no view with the id or the
    // view's type differs, so a missing id fails on the first row created.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEndorsementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvAction = null;
  }
}
