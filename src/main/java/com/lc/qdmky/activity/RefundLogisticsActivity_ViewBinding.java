/*
 * Binds the refund-logistics screen's views into fields of a RefundLogisticsActivity, and routes
 * the clicks of six of them to the activity's single onClick. The constructor looks up every view
 * by id under a source view and throws if one is missing or has the wrong type. It keeps each
 * clickable view in its own field so that unbind can later detach that view's listener. unbind may
 * run only once: it clears the activity's fields and the listeners, so neither side keeps the
 * other's views alive.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RefundLogisticsActivity target;

  /**
   * Each of these six fields holds one view that was given a click listener, and is read only by
   * unbind to remove that listener.
   */
  private View view2131298863;

  private View view2131298868;

  private View view2131298861;

  private View view2131298869;

  private View view2131298870;

  private View view2131298860;

  @UiThread
  public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundLogisticsActivity_ViewBinding(final RefundLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // Views bound with findRequiredViewAsType, like this layout, only fill a field; they get no
    // listener and so need no field of their own here.
    target.refundTypeLayout = Utils.findRequiredViewAsType(source, R.id.refund_type_layout, "field 'refundTypeLayout'", RelativeLayout.class);
    // The description string is used only in the exception message if the id is missing; the cast
    // is a separate step so the same found view can both fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.refund_logis_kdzsj, "field 'refundKdzsj' and method 'onClick'");
    target.refundKdzsj = Utils.castView(view, R.id.refund_logis_kdzsj, "field 'refundKdzsj'", TextView.class);
    view2131298863 = view;
    // The debouncing listener ignores clicks until its re-enable step runs on the main thread, so
    // a quick double tap reaches onClick once; all six listeners call the same method, which must
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_sh, "field 'refundSh' and method 'onClick'");
    target.refundSh = Utils.castView(view, R.id.refund_logis_sh, "field 'refundSh'", TextView.class);
    view2131298868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_company, "field 'mRefundLogisCompany' and method 'onClick'");
    target.mRefundLogisCompany = Utils.castView(view, R.id.refund_logis_company, "field 'mRefundLogisCompany'", RelativeLayout.class);
    view2131298861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refundLogisLogisbg = Utils.findRequiredViewAsType(source, R.id.refund_logis_logisbg, "field 'refundLogisLogisbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_shmd, "field 'logisShmd' and method 'onClick'");
    target.logisShmd = Utils.castView(view, R.id.refund_logis_shmd, "field 'logisShmd'", RelativeLayout.class);
    view2131298869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisEdlogic = Utils.findRequiredViewAsType(source, R.id.refund_logis_edlogic, "field 'mRefundLogisEdlogic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_sys, "field 'mRefundLogisSys' and method 'onClick'");
    target.mRefundLogisSys = Utils.castView(view, R.id.refund_logis_sys, "field 'mRefundLogisSys'", ImageView.class);
    view2131298870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisPhone = Utils.findRequiredViewAsType(source, R.id.refund_logis_phone, "field 'mRefundLogisPhone'", EditText.class);
    target.mRefundLogisReason = Utils.findRequiredViewAsType(source, R.id.refund_logis_reason, "field 'mRefundLogisReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_commit, "field 'mRefundLogisCommit' and method 'onClick'");
    target.mRefundLogisCommit = Utils.castView(view, R.id.refund_logis_commit, "field 'mRefundLogisCommit'", TextView.class);
    view2131298860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the edit texts, the recycler view only fills a field, so unbind nulls it but has no
    // listener to clear.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_logis_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLogisticsActivity target = this.target;
    // A second call throws instead of passing silently, because the first call nulls target before
    // doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a torn-down layout.
    target.refundTypeLayout = null;
    target.refundKdzsj = null;
    target.refundSh = null;
    target.mRefundLogisCompany = null;
    target.refundLogisLogisbg = null;
    target.logisShmd = null;
    target.mRefundLogisEdlogic = null;
    target.mRefundLogisSys = null;
    target.mRefundLogisPhone = null;
    target.mRefundLogisReason = null;
    target.mRefundLogisCommit = null;
    target.recyclerView = null;

    // Removing each listener breaks the link from the view to the activity through the listener's
    // captured target; the view field is then nulled because the binding is finished.
    view2131298863.setOnClickListener(null);
    view2131298863 = null;
    view2131298868.setOnClickListener(null);
    view2131298868 = null;
    view2131298861.setOnClickListener(null);
    view2131298861 = null;
    view2131298869.setOnClickListener(null);
    view2131298869 = null;
    view2131298870.setOnClickListener(null);
    view2131298870 = null;
    view2131298860.setOnClickListener(null);
    view2131298860 = null;
  }
}
