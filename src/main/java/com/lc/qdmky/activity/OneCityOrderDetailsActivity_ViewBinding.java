/*
 * Fills the activity's view fields by looking up each id under a root view, and stops with an
 * error naming the field when a required view is missing or has the wrong type. The four clickable
 * views also get click listeners that forward to the activity's onClick. They are kept in their
 * own fields so unbind can detach them. unbind clears every field and listener, and a second
 * unbind throws.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.qdmky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneCityOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private OneCityOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View view2131296660;

  private View view2131296664;

  private View view2131296666;

  private View view2131296663;

  @UiThread
  public OneCityOrderDetailsActivity_ViewBinding(OneCityOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView, which
    // is why the activity binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneCityOrderDetailsActivity_ViewBinding(final OneCityOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.city_rider_map, "field 'mMapView'", MapView.class);
    // The view is looked up once and reused, both to fill the field and to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.city_rider_details, "field 'mCityRiderDetails' and method 'onClick'");
    target.mCityRiderDetails = Utils.castView(view, R.id.city_rider_details, "field 'mCityRiderDetails'", ImageView.class);
    view2131296660 = view;
    // DebouncingOnClickListener drops a click that comes in before an earlier click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rider_state, "field 'mCityRiderState' and method 'onClick'");
    target.mCityRiderState = Utils.castView(view, R.id.city_rider_state, "field 'mCityRiderState'", TextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rider_time, "field 'mCityRiderTime' and method 'onClick'");
    target.mCityRiderTime = Utils.castView(view, R.id.city_rider_time, "field 'mCityRiderTime'", TextView.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCityRiderThumb = Utils.findRequiredViewAsType(source, R.id.city_rider_thumb, "field 'mCityRiderThumb'", ImageView.class);
    target.mCityRiderName = Utils.findRequiredViewAsType(source, R.id.city_rider_name, "field 'mCityRiderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_rider_phone, "field 'mCityRiderPhone' and method 'onClick'");
    target.mCityRiderPhone = Utils.castView(view, R.id.city_rider_phone, "field 'mCityRiderPhone'", ImageView.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCityExpressOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'mCityExpressOrderRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneCityOrderDetailsActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mMapView = null;
    target.mCityRiderDetails = null;
    target.mCityRiderState = null;
    target.mCityRiderTime = null;
    target.mCityRiderThumb = null;
    target.mCityRiderName = null;
    target.mCityRiderPhone = null;
    target.mCityExpressOrderRefreshLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
  }
}
