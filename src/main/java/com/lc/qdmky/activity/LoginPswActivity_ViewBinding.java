/*
 * Binds LoginPswActivity's two rows and sends their taps to its onClick through listeners that
 * drop rapid repeat taps. The views are also kept here so that unbind can detach the listeners
 * after nulling the activity's fields. unbind throws if it is called a second time.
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

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View mChangePswView;
  private View mForgetPswView;

  /**
   * Searches the whole decor view, so the activity's content must already be in place.
   */
  @UiThread
  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if change_psw is absent; castView throws if
    // that view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    mChangePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    mForgetPswView = view;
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
    LoginPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast instead of clearing already-null
    // fields.
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // Removing each listener drops its reference to the activity, which the view would otherwise
    // keep holding.
    mChangePswView.setOnClickListener(null);
    mChangePswView = null;
    mForgetPswView.setOnClickListener(null);
    mForgetPswView = null;
  }
}
