/*
 * Connects ModifyBingPhoneActivity's phone field, code field and code button to views under a root
 * and forwards button clicks to onClick; unbind releases them. With no root given, the activity's
 * window decor view is used. Utils throws when a required view is absent or has the wrong type.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity_ViewBinding implements Unbinder {
  private ModifyBingPhoneActivity target;

  private View view2131296437;

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(ModifyBingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(final ModifyBingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    // The button is found once and used both for the field and for the click listener, and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    view2131296437 = view;
    // The debouncing listener ignores rapid repeat taps, so onClick is not fired twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBingPhoneActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    // Removing the listener keeps the button from reaching the activity after unbinding.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
