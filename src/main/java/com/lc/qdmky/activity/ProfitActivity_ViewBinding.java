/*
 * Connects ProfitActivity's annotated fields to views in its layout and routes clicks on eight of
 * them to the activity's onClick. The constructor looks up each view by id inside a source view,
 * failing at once if a view is absent or of the wrong type, and wraps every click in a debouncing
 * listener. unbind reverses all of this and may run only once. Until then the binding holds both
 * the activity and the clickable views.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lc.qdmky.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ProfitActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove the listener set on it.
   */
  private View viewProfitAbout;

  private View viewProfitTx;

  private View viewProfitLjsy;

  private View viewProfitLjsyYjs;

  private View viewProfitLjsyWjs;

  private View viewProfitJrsy;

  private View viewProfitJrsyYjs;

  private View viewProfitJrsyWjs;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing from the
    // source; the string argument only names the field in that message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mProfitNow = Utils.findRequiredViewAsType(source, R.id.profit_now, "field 'mProfitNow'", TextView.class);
    target.mProfitBalance = Utils.findRequiredViewAsType(source, R.id.profit_balance, "field 'mProfitBalance'", TextView.class);
    // Views that also take clicks are fetched untyped first and then cast, so the same reference
    // can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.profit_about, "field 'mProfitAbout' and method 'onClick'");
    target.mProfitAbout = Utils.castView(view, R.id.profit_about, "field 'mProfitAbout'", ImageView.class);
    viewProfitAbout = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs its posted reset, so a quick double tap starts only one screen. Every accepted click
    // goes to the shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icon next to the current amount has no click binding, so only its field is set.
    target.iv = Utils.findRequiredViewAsType(source, R.id.profit_now_iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.profit_tx, "field 'mProfitTx' and method 'onClick'");
    target.mProfitTx = Utils.castView(view, R.id.profit_tx, "field 'mProfitTx'", TextView.class);
    viewProfitTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy, "field 'mProfitLjsy' and method 'onClick'");
    target.mProfitLjsy = Utils.castView(view, R.id.profit_ljsy, "field 'mProfitLjsy'", LinearLayout.class);
    viewProfitLjsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs' and method 'onClick'");
    target.mProfitLjsyYjs = Utils.castView(view, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs'", LinearLayout.class);
    viewProfitLjsyYjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs' and method 'onClick'");
    target.mProfitLjsyWjs = Utils.castView(view, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs'", LinearLayout.class);
    viewProfitLjsyWjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy, "field 'mProfitJrsy' and method 'onClick'");
    target.mProfitJrsy = Utils.castView(view, R.id.profit_jrsy, "field 'mProfitJrsy'", LinearLayout.class);
    viewProfitJrsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs' and method 'onClick'");
    target.mProfitJrsyYjs = Utils.castView(view, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs'", LinearLayout.class);
    viewProfitJrsyYjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs' and method 'onClick'");
    target.mProfitJrsyWjs = Utils.castView(view, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs'", LinearLayout.class);
    viewProfitJrsyWjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The chart is bound here, in the constructor, so it already exists before any reply reaches
    // setData.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.profit_chart, "field 'mLineChart'", LineChart.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Clearing the fields
   * lets the views be released apart from the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mProfitNow = null;
    target.mProfitBalance = null;
    target.mProfitAbout = null;
    target.iv = null;
    target.mProfitTx = null;
    target.mProfitLjsy = null;
    target.mProfitLjsyYjs = null;
    target.mProfitLjsyWjs = null;
    target.mProfitJrsy = null;
    target.mProfitJrsyYjs = null;
    target.mProfitJrsyWjs = null;
    target.mLineChart = null;

    // Each listener is removed before its field is nulled. The listener captured target, so
    // leaving it attached would keep the activity reachable from the view.
    viewProfitAbout.setOnClickListener(null);
    viewProfitAbout = null;
    viewProfitTx.setOnClickListener(null);
    viewProfitTx = null;
    viewProfitLjsy.setOnClickListener(null);
    viewProfitLjsy = null;
    viewProfitLjsyYjs.setOnClickListener(null);
    viewProfitLjsyYjs = null;
    viewProfitLjsyWjs.setOnClickListener(null);
    viewProfitLjsyWjs = null;
    viewProfitJrsy.setOnClickListener(null);
    viewProfitJrsy = null;
    viewProfitJrsyYjs.setOnClickListener(null);
    viewProfitJrsyYjs = null;
    viewProfitJrsyWjs.setOnClickListener(null);
    viewProfitJrsyWjs = null;
  }
}
