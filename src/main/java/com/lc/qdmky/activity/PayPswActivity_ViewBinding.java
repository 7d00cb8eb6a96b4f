/*
 * Connects a PayPswActivity to its two option rows. Each row is found by id, cast to
 * RelativeLayout into the matching activity field, kept here, and given a debounced listener that
 * calls the activity's onClick. unbind clears the activity fields and detaches both listeners. It
 * works once and throws if the bindings were already cleared.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  /**
   * Held apart from the activity fields so unbind can still reach the views after mChangePsw and
   * mForgetPsw are nulled.
   */
  private View changePswView;

  private View forgetPswView;

  @UiThread
  public PayPswActivity_ViewBinding(PayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id; castView
    // throws likewise if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    changePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    forgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so this call can still clear the
    // activity's fields while any later call sees null and throws.
    PayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    changePswView.setOnClickListener(null);
    changePswView = null;
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
  }
}
