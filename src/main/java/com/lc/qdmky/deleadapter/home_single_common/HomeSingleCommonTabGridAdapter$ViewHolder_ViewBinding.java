/*
 * Connects a HomeSingleCommonTabGridAdapter.ViewHolder to the views of one inflated cell and later
 * lets them go. The constructor looks up six views by id and stores them in the holder; unbind
 * clears those fields and may run only once.
 */
package com.lc.qdmky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleCommonTabGridAdapter.ViewHolder target;

    @UiThread
    public HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding(HomeSingleCommonTabGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the given class, and otherwise
        // fails naming the quoted field, so a layout lacking any of these ids fails here.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleCommonTabGridAdapter.ViewHolder target = this.target;
        // A null target marks an already cleared binding, so a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_top = null;
        target.tv_top = null;
        target.iv_bottom = null;
        target.tv_bottom = null;
        target.ll_top = null;
        target.ll_bottom = null;
    }
}
