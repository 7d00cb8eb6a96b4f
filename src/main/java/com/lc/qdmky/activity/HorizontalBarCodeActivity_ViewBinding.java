/*
 * Binds the landscape barcode screen's four views by id and connects the back view's clicks to the
 * activity's no-argument onClick. The constructor fills the fields and attaches the listener.
 * unbind() nulls the fields and removes that listener, and a second call throws.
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

import com.lc.qdmky.R;

public class HorizontalBarCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HorizontalBarCodeActivity target;

  /**
   * Keeps the clicked view so its listener can still be removed after the activity's field is
   * cleared.
   */
  private View horizontalBarcodeBackClickView;

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(HorizontalBarCodeActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(final HorizontalBarCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack' and method 'onClick'");
    target.mHorizontalBarcodeBack = Utils.castView(view, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack'", LinearLayout.class);
    horizontalBarcodeBackClickView = view;
    // The debounced listener calls onClick() without the view, because the activity has a single
    // click target. Taps that come too close together are collapsed into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining three views are display-only and are looked up directly as their declared
    // types.
    target.mHorizontalBarcodeName = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_name, "field 'mHorizontalBarcodeName'", TextView.class);
    target.mHorizontalBarcodePic = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_pic, "field 'mHorizontalBarcodePic'", ImageView.class);
    target.mHorizontalBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_number, "field 'mHorizontalBarcodeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalBarCodeActivity target = this.target;
    // Fails on a repeat call. The first call clears target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorizontalBarcodeBack = null;
    target.mHorizontalBarcodeName = null;
    target.mHorizontalBarcodePic = null;
    target.mHorizontalBarcodeNumber = null;

    // Removes the back listener so the view no longer holds the anonymous class that captures the
    // activity.
    horizontalBarcodeBackClickView.setOnClickListener(null);
    horizontalBarcodeBackClickView = null;
  }
}
