/*
 * Connects AddAddressActivity's ten bound fields to their views and sends clicks on the contact
 * row, region row, detailed-address row and submit button to the activity's onClick. The
 * constructor looks up every view by id and fails at once if one is missing or has the wrong type.
 * It keeps the four clickable views so their listeners can be detached later. unbind clears the
 * fields and the listeners, and it may run only once.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View addLlLxrView;
    private View addLlAreaView;
    private View addLlXxdzView;
    private View addAddTvAddView;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Searches the window's decor view; AddAddressActivity binds after setContentView, so the
        // views already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mAddLlName = Utils.findRequiredViewAsType(source, R.id.add_ll_name, "field 'mAddLlName'", EditText.class);
        target.mAddLlPhone = Utils.findRequiredViewAsType(source, R.id.add_ll_phone, "field 'mAddLlPhone'", EditText.class);
        // The error text names both the field and the method, because this view is both bound and
        // clickable.
        view = Utils.findRequiredView(source, R.id.add_ll_lxr, "field 'mAddLlLxr' and method 'onClick'");
        target.mAddLlLxr = Utils.castView(view, R.id.add_ll_lxr, "field 'mAddLlLxr'", LinearLayout.class);
        addLlLxrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick, which switches on the view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_ll_area, "field 'mAddLlArea' and method 'onClick'");
        target.mAddLlArea = Utils.castView(view, R.id.add_ll_area, "field 'mAddLlArea'", LinearLayout.class);
        addLlAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_ll_xxdz, "field 'mAddLlXxdz' and method 'onClick'");
        target.mAddLlXxdz = Utils.castView(view, R.id.add_ll_xxdz, "field 'mAddLlXxdz'", LinearLayout.class);
        addLlXxdzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAddTvXxdz = Utils.findRequiredViewAsType(source, R.id.add_tv_xxdz, "field 'mAddTvXxdz'", TextView.class);
        target.mAddtvAreaName = Utils.findRequiredViewAsType(source, R.id.add_tv_areaname, "field 'mAddtvAreaName'", TextView.class);
        // The layout's view must really be an AddressVisibleView, or binding throws here instead
        // of failing later on use.
        target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.addadd_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
        target.mEditaddMph = Utils.findRequiredViewAsType(source, R.id.addadd_ll_mph, "field 'mEditaddMph'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addadd_tv_add, "field 'mEditaddTvAdd' and method 'onClick'");
        target.mEditaddTvAdd = Utils.castView(view, R.id.addadd_tv_add, "field 'mEditaddTvAdd'", TextView.class);
        addAddTvAddView = view;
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
        AddAddressActivity target = this.target;
        // Only one unbind is allowed; the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddLlName = null;
        target.mAddLlPhone = null;
        target.mAddLlLxr = null;
        target.mAddLlArea = null;
        target.mAddLlXxdz = null;
        target.mAddTvXxdz = null;
        target.mAddtvAreaName = null;
        target.mEditaddLlSzmr = null;
        target.mEditaddMph = null;
        target.mEditaddTvAdd = null;

        // Each listener is detached before its reference is dropped, so the row no longer calls
        // into the finished activity.
        addLlLxrView.setOnClickListener(null);
        addLlLxrView = null;
        addLlAreaView.setOnClickListener(null);
        addLlAreaView = null;
        addLlXxdzView.setOnClickListener(null);
        addLlXxdzView = null;
        addAddTvAddView.setOnClickListener(null);
        addAddTvAddView = null;
    }
}
