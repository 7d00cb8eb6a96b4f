/*
 * Binds LotteryActivity's views by looking each required id up in a source view, by default the
 * window's decor view. The rule container's clicks are routed to target.onClick through a
 * debouncing listener. unbind nulls every bound field, detaches that listener and throws if called
 * a second time.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.lc.qdmky.view.AutoPollRecyclerView;
import com.lc.qdmky.view.MyLotteryView;
import com.lc.qdmky.view.MyRecyclerview;

public class LotteryActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and this marks the binding as cleared.
     */
    private LotteryActivity target;

    /**
     * Kept so that unbind can detach the click listener after the target's rule field has been
     * cleared.
     */
    private View ruleView;

    @UiThread
    public LotteryActivity_ViewBinding(LotteryActivity target) {
        // The decor view covers the whole window, so views in the title bar such as
        // title_right_name are found as well.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.lottery_rule, "field 'rule' and method 'onClick'");
        target.rule = Utils.castView(view, R.id.lottery_rule, "field 'rule'", RelativeLayout.class);
        ruleView = view;
        // The debouncing listener filters rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.lottery_title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
        target.zjjl = Utils.findRequiredViewAsType(source, R.id.lottery_zjjl, "field 'zjjl'", AutoPollRecyclerView.class);
        target.nineLottery = Utils.findRequiredViewAsType(source, R.id.lottery_circle_lottery, "field 'nineLottery'", MyRecyclerview.class);
        target.circleBg = Utils.findRequiredViewAsType(source, R.id.lottery_circle_bg, "field 'circleBg'", ImageView.class);
        target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery_lottery, "field 'lottery'", MyLotteryView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryActivity target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rule = null;
        target.title = null;
        target.right = null;
        target.zjjl = null;
        target.nineLottery = null;
        target.circleBg = null;
        target.lottery = null;

        // Detaching the listener drops its reference to the target, so the activity can be
        // released.
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
