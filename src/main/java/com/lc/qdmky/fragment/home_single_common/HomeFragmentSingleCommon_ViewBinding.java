/*
 * Looks up each view of the home tab's layout by id inside the source view and stores it in the
 * matching field of the fragment. For five of those views it also installs a click listener that
 * forwards the tap to the fragment's onClick. The constructor needs the inflated layout and runs
 * on the UI thread. Any lookup throws, naming the field, if the id is missing or the view has
 * another type. unbind reverses the work by emptying the fragment's fields and detaching the five
 * listeners, after which this binding cannot be used again.
 */
package com.lc.qdmky.fragment.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.lc.qdmky.view.BezierAnim;
import com.lc.qdmky.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the home tab's views to the fragment's fields. The go-top button, the search box, the
 * floating cart, the scan button and the city label call onClick.
 */
public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that it can clear the fragment's fields.
   */
  private HomeFragmentSingleCommon target;

  /**
   * These five fields keep the views that carry click listeners, so that unbind can detach each
   * listener and drop the reference.
   */
  private View viewGotop;

  private View viewSearch;

  private View viewAddcar;

  private View viewScan;

  private View viewCity;

  @UiThread
  public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because the same reference is then cast for the field,
    // kept for unbind and given a listener. castView throws if the view is not an ImageView; the
    // description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    viewGotop = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before clicks are
    // re-enabled on the main thread. The tapped view is passed on, so one onClick serves all five
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_fl, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan_fl, "field 'iv_scan'", FrameLayout.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    viewAddcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchBG is stored as a plain View, so no cast or type check is made for it.
    target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  /**
   * Afterwards every bound field of the fragment is null, so fragment code that touches them after
   * unbinding gets a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentSingleCommon target = this.target;
    // A second unbind() throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gotop = null;
    target.bg = null;
    target.recyclerview = null;
    target.iv_logo = null;
    target.iv_scan = null;
    target.tv_city = null;
    target.smartRefreshLayout = null;
    target.addcar = null;
    target.addcarImage = null;
    target.bz = null;
    target.search = null;
    target.searchBG = null;
    target.addcarNumber = null;
    target.ll_search = null;
    target.rl_title = null;

    // Listeners are cleared through the saved views because the fragment's fields were nulled just
    // above. Detaching them stops the views from holding the anonymous listeners, which reference
    // the fragment.
    viewGotop.setOnClickListener(null);
    viewGotop = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewAddcar.setOnClickListener(null);
    viewAddcar = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
