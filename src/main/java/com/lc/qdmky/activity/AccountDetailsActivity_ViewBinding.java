/*
 * Connects AccountDetailsActivity's title, four filter tabs, list, refresh layout and month row to
 * the views with the matching ids, and sends clicks on the five clickable views to the activity's
 * single onClick. The constructor looks up every view and fails at once if one is missing or has
 * the wrong type. It keeps the clickable views so that unbind can detach their listeners. unbind
 * clears the activity's fields and those listeners, and it may run only once.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, then set to null; a null target is how a second unbind is detected.
     */
    private AccountDetailsActivity target;

    /**
     * These five references exist only so unbind can remove the click listeners; the activity
     * keeps its own typed copies in its fields.
     */
    private View allView;
    private View incomeView;
    private View expenditureView;
    private View refundView;
    private View monthdView;

    @UiThread
    public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
        // Searches the whole window's decor view, so the activity must have set its content before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source or the view is not a TextView; the quoted text
        // names the field in that error message.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.account_details_all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(view, R.id.account_details_all, "field 'all'", TextView.class);
        allView = view;
        // ButterKnife's debouncing listener ignores a second click until the first one's handling
        // has been posted through, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The five listeners all call the same onClick with the tapped view, so the
                // activity must tell them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_details_income, "field 'income' and method 'onClick'");
        target.income = Utils.castView(view, R.id.account_details_income, "field 'income'", TextView.class);
        incomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_details_expenditure, "field 'expenditure' and method 'onClick'");
        target.expenditure = Utils.castView(view, R.id.account_details_expenditure, "field 'expenditure'", TextView.class);
        expenditureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_details_refund, "field 'refund' and method 'onClick'");
        target.refund = Utils.castView(view, R.id.account_details_refund, "field 'refund'", TextView.class);
        refundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list and the refresh layout get no listeners, so unbind only nulls their fields.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.account_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.account_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.account_details_rl, "field 'monthd' and method 'onClick'");
        target.monthd = Utils.castView(view, R.id.account_details_rl, "field 'monthd'", RelativeLayout.class);
        monthdView = view;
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
        AccountDetailsActivity target = this.target;
        // A second call throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.all = null;
        target.income = null;
        target.expenditure = null;
        target.refund = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.monthd = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // activity no longer forwards clicks to it.
        allView.setOnClickListener(null);
        allView = null;
        incomeView.setOnClickListener(null);
        incomeView = null;
        expenditureView.setOnClickListener(null);
        expenditureView = null;
        refundView.setOnClickListener(null);
        refundView = null;
        monthdView.setOnClickListener(null);
        monthdView = null;
    }
}
