/*
 * Binds CustomerServiceActivity's views and click handlers. The constructor finds each required
 * view by id under the source view and stores it in the activity's fields. It also attaches
 * debounced click listeners to the phone and online-service rows, which forward to the activity's
 * onClick. Both row views are kept so unbind can remove their listeners, and unbind clears every
 * bound field and works only once.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared.
   */
  private CustomerServiceActivity target;

  /**
   * Kept only so unbind can detach this row's listener.
   */
  private View khfuRlPhoneView;
  private View khfuRlZxkfView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the quoted field if the id is missing or the view has a different
    // type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.khfu_rl_phone, "field 'mKhfuRlPhone' and method 'onClick'");
    target.mKhfuRlPhone = Utils.castView(view, R.id.khfu_rl_phone, "field 'mKhfuRlPhone'", RelativeLayout.class);
    khfuRlPhoneView = view;
    // The debouncing listener filters rapid repeated clicks before passing one on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf' and method 'onClick'");
    target.mKhfuRlZxkf = Utils.castView(view, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf'", RelativeLayout.class);
    khfuRlZxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.kefu1 = Utils.findRequiredViewAsType(source, R.id.kefu1, "field 'kefu1'", TextView.class);
    target.kefu2 = Utils.findRequiredViewAsType(source, R.id.kefu2, "field 'kefu2'", TextView.class);
    target.kefu1_img = Utils.findRequiredViewAsType(source, R.id.kefu1_img, "field 'kefu1_img'", ImageView.class);
    target.kefu2_img = Utils.findRequiredViewAsType(source, R.id.kefu2_img, "field 'kefu2_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mKhfuRlPhone = null;
    target.mKhfuRlZxkf = null;
    target.kefu1 = null;
    target.kefu2 = null;
    target.kefu1_img = null;
    target.kefu2_img = null;

    // Removing the listeners means the row views no longer reference the activity through them.
    khfuRlPhoneView.setOnClickListener(null);
    khfuRlPhoneView = null;
    khfuRlZxkfView.setOnClickListener(null);
    khfuRlZxkfView = null;
  }
}
