/*
 * Binds LotteryDrawActivity's ten views by looking each required id up in a source view, by
 * default the window's decor view. No listeners are attached here, because the sign-up button's
 * listener is set in onCreate. unbind nulls every bound field and throws if called twice.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class LotteryDrawActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and this marks the binding as cleared.
     */
    private LotteryDrawActivity target;

    @UiThread
    public LotteryDrawActivity_ViewBinding(LotteryDrawActivity target) {
        // The decor view is the window root, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryDrawActivity_ViewBinding(LotteryDrawActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // string names the field in that error.
        target.tvH1 = Utils.findRequiredViewAsType(source, R.id.tv_h1, "field 'tvH1'", TextView.class);
        target.tvH2 = Utils.findRequiredViewAsType(source, R.id.tv_h2, "field 'tvH2'", TextView.class);
        target.tvM1 = Utils.findRequiredViewAsType(source, R.id.tv_m1, "field 'tvM1'", TextView.class);
        target.tvM2 = Utils.findRequiredViewAsType(source, R.id.tv_m2, "field 'tvM2'", TextView.class);
        target.tv_s1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tv_s1'", TextView.class);
        target.tv_s2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tv_s2'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv_luck = Utils.findRequiredViewAsType(source, R.id.tv_luck, "field 'tv_luck'", TextView.class);
        target.tv_ll = Utils.findRequiredViewAsType(source, R.id.tv_ll, "field 'tv_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryDrawActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the view references held by the activity.
        target.tvH1 = null;
        target.tvH2 = null;
        target.tvM1 = null;
        target.tvM2 = null;
        target.tv_s1 = null;
        target.tv_s2 = null;
        target.btn = null;
        target.tv = null;
        target.tv_luck = null;
        target.tv_ll = null;
    }
}
