/*
 * Connects EditAddressActivity's annotated fields to views in its layout and sends clicks from
 * four of those views to its onClick. The constructor looks up each view by id, which fails if a
 * required view is missing or has the wrong type. It keeps the four clickable views so unbind can
 * detach their listeners. unbind clears every field and listener and may run only once per
 * binding.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.lc.qdmky.view.AddressVisibleView;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View view2131297176;

  private View view2131297175;

  private View view2131297181;

  private View view2131297182;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not of the given type. The string names the
    // field in that error.
    target.mEditaddLlName = Utils.findRequiredViewAsType(source, R.id.editadd_ll_name, "field 'mEditaddLlName'", EditText.class);
    target.mEditaddLlPhone = Utils.findRequiredViewAsType(source, R.id.editadd_ll_phone, "field 'mEditaddLlPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editadd_ll_lxr, "field 'mEditaddLlLxr' and method 'onClick'");
    target.mEditaddLlLxr = Utils.castView(view, R.id.editadd_ll_lxr, "field 'mEditaddLlLxr'", LinearLayout.class);
    // Kept only so unbind can remove this listener later.
    view2131297176 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // reset has run. It passes the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editadd_ll_area, "field 'mEditaddLlArea' and method 'onClick'");
    target.mEditaddLlArea = Utils.castView(view, R.id.editadd_ll_area, "field 'mEditaddLlArea'", LinearLayout.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editadd_ll_xxdz, "field 'mEditaddLlXxdz' and method 'onClick'");
    target.mEditaddLlXxdz = Utils.castView(view, R.id.editadd_ll_xxdz, "field 'mEditaddLlXxdz'", LinearLayout.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.editadd_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
    view = Utils.findRequiredView(source, R.id.editadd_tv_add, "field 'mEditaddTvAdd' and method 'onClick'");
    target.mEditaddTvAdd = Utils.castView(view, R.id.editadd_tv_add, "field 'mEditaddTvAdd'", TextView.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditaddTvAreaname = Utils.findRequiredViewAsType(source, R.id.editadd_tv_areaname, "field 'mEditaddTvAreaname'", TextView.class);
    target.mEditaddTvXxdz = Utils.findRequiredViewAsType(source, R.id.editadd_tv_xxdz, "field 'mEditaddTvXxdz'", TextView.class);
    target.mph = Utils.findRequiredViewAsType(source, R.id.editadd_ll_mph, "field 'mph'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views after unbind.
    target.mEditaddLlName = null;
    target.mEditaddLlPhone = null;
    target.mEditaddLlLxr = null;
    target.mEditaddLlArea = null;
    target.mEditaddLlXxdz = null;
    target.mEditaddLlSzmr = null;
    target.mEditaddTvAdd = null;
    target.mEditaddTvAreaname = null;
    target.mEditaddTvXxdz = null;
    target.mph = null;

    // Removing the listeners means the views no longer hold anonymous classes that reference the
    // activity.
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
  }
}
