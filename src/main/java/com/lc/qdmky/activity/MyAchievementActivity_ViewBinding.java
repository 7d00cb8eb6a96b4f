/*
 * Connects MyAchievementActivity's eight view fields to views under a root and routes clicks on
 * four cards to onViewClicked, passing the clicked view so the activity can switch on its id. The
 * withdrawable card is looked up once and serves both as the cardView field and as a click source.
 * The other three cards are kept only as click sources. unbind clears the eight fields, then
 * detaches and drops each of the four listeners.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class MyAchievementActivity_ViewBinding implements Unbinder {
  private MyAchievementActivity target;

  /**
   * Each of these four fields holds one clickable card so unbind can remove its listener; the
   * activity never reads them.
   */
  private View view2131296582;

  private View view2131296583;

  private View view2131296584;

  private View view2131296581;

  @UiThread
  public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAchievementActivity_ViewBinding(final MyAchievementActivity target, View source) {
    this.target = target;

    View view;
    target.tvLjXssl = Utils.findRequiredViewAsType(source, R.id.tv_lj_xssl, "field 'tvLjXssl'", TextView.class);
    target.tvLjHdjf = Utils.findRequiredViewAsType(source, R.id.tv_lj_hdjf, "field 'tvLjHdjf'", TextView.class);
    target.tvDyXssl = Utils.findRequiredViewAsType(source, R.id.tv_dy_xssl, "field 'tvDyXssl'", TextView.class);
    target.tvDyHdjf = Utils.findRequiredViewAsType(source, R.id.tv_dy_hdjf, "field 'tvDyHdjf'", TextView.class);
    target.tvDydXssl = Utils.findRequiredViewAsType(source, R.id.tv_dyd_xssl, "field 'tvDydXssl'", TextView.class);
    target.tvDydHdjf = Utils.findRequiredViewAsType(source, R.id.tv_dyd_hdjf, "field 'tvDydHdjf'", TextView.class);
    // Utils throws if the view is missing, and castView throws if the view is not a CardView.
    view = Utils.findRequiredView(source, R.id.cardview_ktx, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardview_ktx, "field 'cardView'", CardView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked card, and onViewClicked uses its id to pick the action.
        target.onViewClicked(p0);
      }
    });
    target.tv_ktx = Utils.findRequiredViewAsType(source, R.id.tv_ktx, "field 'tv_ktx'", TextView.class);
    // These three cards have no field in the activity; they are found only to attach the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.cardview_lj, "method 'onViewClicked'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_ywc, "method 'onViewClicked'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_dwc, "method 'onViewClicked'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAchievementActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to views from the released
    // layout.
    target.tvLjXssl = null;
    target.tvLjHdjf = null;
    target.tvDyXssl = null;
    target.tvDyHdjf = null;
    target.tvDydXssl = null;
    target.tvDydHdjf = null;
    target.cardView = null;
    target.tv_ktx = null;

    // Each listener is removed before its reference is dropped, so the four cards no longer call
    // into the activity.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
  }
}
