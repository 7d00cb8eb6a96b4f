/*
 * Binds ReturnActivity's header, option, row and grid views by id. It sends clicks on the two
 * return options, the courier-company row, the pickup-point row and the commit button to the
 * activity's onClick. The tracking-number row, address row, price text and grid get no listener.
 * unbind nulls every field it set, detaches the five listeners, and throws if called a second
 * time.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class ReturnActivity_ViewBinding implements Unbinder {
  private ReturnActivity target;

  /**
   * Each of these five fields keeps a clickable view so unbind can detach its listener after the
   * matching activity field is cleared.
   */
  private View viewKdzsj;

  private View viewSh;

  private View viewKdgs;

  private View viewShmd;

  private View viewCommit;

  @UiThread
  public ReturnActivity_ViewBinding(ReturnActivity target) {
    // Binding against the decor view lets lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so a layout change surfaces here at bind time.
    target.mReturnGoodiv = Utils.findRequiredViewAsType(source, R.id.return_goodiv, "field 'mReturnGoodiv'", ImageView.class);
    target.mReturnGoodtitle = Utils.findRequiredViewAsType(source, R.id.return_goodtitle, "field 'mReturnGoodtitle'", TextView.class);
    target.mReturnGoodattr = Utils.findRequiredViewAsType(source, R.id.return_goodattr, "field 'mReturnGoodattr'", TextView.class);
    target.mReturnGoodprice = Utils.findRequiredViewAsType(source, R.id.return_goodprice, "field 'mReturnGoodprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_kdzsj, "field 'mReturnKdzsj' and method 'onClick'");
    target.mReturnKdzsj = Utils.castView(view, R.id.return_kdzsj, "field 'mReturnKdzsj'", TextView.class);
    viewKdzsj = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one is handled, so
    // a double tap on commit calls onClick once rather than starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_sh, "field 'mReturnSh' and method 'onClick'");
    target.mReturnSh = Utils.castView(view, R.id.return_sh, "field 'mReturnSh'", TextView.class);
    viewSh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The courier row is itself the click target, so a tap anywhere on the row opens the company
    // picker.
    view = Utils.findRequiredView(source, R.id.return_kdgs, "field 'mReturnKdgs' and method 'onClick'");
    target.mReturnKdgs = Utils.castView(view, R.id.return_kdgs, "field 'mReturnKdgs'", RelativeLayout.class);
    viewKdgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mReturnKddh and mReturnAddress are bound without listeners; the activity reads their
    // EditText children directly.
    target.mReturnKddh = Utils.findRequiredViewAsType(source, R.id.return_kddh, "field 'mReturnKddh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_shmd, "field 'mReturnShmd' and method 'onClick'");
    target.mReturnShmd = Utils.castView(view, R.id.return_shmd, "field 'mReturnShmd'", RelativeLayout.class);
    viewShmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReturnAddress = Utils.findRequiredViewAsType(source, R.id.return_address, "field 'mReturnAddress'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.return_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.return_commit, "field 'commit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnActivity target = this.target;
    // Clearing target first means a second unbind finds null and throws rather than touching the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnGoodiv = null;
    target.mReturnGoodtitle = null;
    target.mReturnGoodattr = null;
    target.mReturnGoodprice = null;
    target.mReturnKdzsj = null;
    target.mReturnSh = null;
    target.mReturnKdgs = null;
    target.mReturnKddh = null;
    target.mReturnShmd = null;
    target.mReturnAddress = null;
    target.recyclerView = null;
    target.commit = null;

    // Listeners are removed so the views no longer reference the activity through their anonymous
    // click handlers.
    viewKdzsj.setOnClickListener(null);
    viewKdzsj = null;
    viewSh.setOnClickListener(null);
    viewSh = null;
    viewKdgs.setOnClickListener(null);
    viewKdgs = null;
    viewShmd.setOnClickListener(null);
    viewShmd = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
