/*
 * Connects ModifyBindPhoneNextActivity's three view fields to views under a root and routes clicks
 * on the code button to its onClick; unbind undoes all of it. The one-argument constructor uses
 * the activity's window decor view as that root. Utils throws if a required view is missing or has
 * the wrong type.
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

public class ModifyBindPhoneNextActivity_ViewBinding implements Unbinder {
  private ModifyBindPhoneNextActivity target;

  private View view2131296437;

  @UiThread
  public ModifyBindPhoneNextActivity_ViewBinding(ModifyBindPhoneNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBindPhoneNextActivity_ViewBinding(final ModifyBindPhoneNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    // One lookup serves both the field and the click handler, and the view is kept so its listener
    // can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    view2131296437 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
    // onClick.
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
    ModifyBindPhoneNextActivity target = this.target;
    // A second call throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    // Detaching the listener stops later clicks from calling into the released activity.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
