/*
 * Binds a ZtddThpzDialog's views to its fields and sends their clicks to the dialog's onClick,
 * using Butter Knife's Unbinder pattern. The one-argument constructor takes the dialog window's
 * decor view as the lookup root and hands off to the two-argument constructor. That constructor
 * finds each required view by id and casts it where a typed field needs it. It keeps each
 * clickable view in a private field and gives it a debouncing listener that forwards to
 * target.onClick. unbind clears the dialog's fields and the listeners, and may run only once per
 * binding.
 */
package com.lc.qdmky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class ZtddThpzDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ZtddThpzDialog target;

    /**
     * These view fields exist only so unbind can detach listeners; each is assigned right after
     * its lookup in the two-argument constructor.
     */
    private View view2131299682;
    private View view2131299685;
    private View view2131299683;
    private View view2131299684;
    private View view2131297444;

    @UiThread
    public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
        // All id lookups search the window's decor view, so the dialog's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, so Butter Knife's error for a missing
        // id or wrong view type points at them.
        view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
        target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
        view2131299682 = view;
        // The debouncing listener suppresses rapid repeat clicks; every handler forwards the
        // clicked view, so the dialog's single onClick must tell the views apart by that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // thm is only bound as a TextView and gets no listener, so unbind only nulls the dialog
        // field.
        target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
        target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
        view2131299685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
        target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
        view2131299683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
        target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
        view2131299684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
        target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
        // The close view is bound for its click alone and fills no field on the dialog.
        view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
        view2131297444 = view;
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
        ZtddThpzDialog target = this.target;
        // A second call throws here instead of dereferencing the view fields nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZtddDiaAddress = null;
        target.thm = null;
        target.mZtddDiaTime = null;
        target.mZtddDiaGood = null;
        target.mZtddDiaMoney = null;
        target.qrcode = null;
        target.hcode = null;

        // Removing the listeners drops the anonymous handlers' references to the dialog, so these
        // views stop keeping it reachable.
        view2131299682.setOnClickListener(null);
        view2131299682 = null;
        view2131299685.setOnClickListener(null);
        view2131299685 = null;
        view2131299683.setOnClickListener(null);
        view2131299683 = null;
        view2131299684.setOnClickListener(null);
        view2131299684 = null;
        view2131297444.setOnClickListener(null);
        view2131297444 = null;
    }
}
