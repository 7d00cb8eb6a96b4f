/*
 * Wires MyBusinessActivity's six view fields to views looked up by id, and routes taps on three
 * header views to onViewClicked. Each click view is kept so that unbind can remove its listener
 * after nulling the fields. The one-argument constructor uses the window's decor view as the
 * lookup root. Each lookup is required, so a missing id fails at bind time.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBusinessActivity_ViewBinding implements Unbinder {
	private MyBusinessActivity target;

	/**
	 * These click views are held only so unbind can detach their listeners.
	 */
	private View orderNumberClick;
	private View registerTimeClick;
	private View groupNumClick;

	@UiThread
	public MyBusinessActivity_ViewBinding(MyBusinessActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyBusinessActivity_ViewBinding(final MyBusinessActivity target, View source) {
		this.target = target;

		View view;
		target.llOrderNumberArrow = Utils.findRequiredViewAsType(source, R.id.ll_order_number_arrow, "field 'llOrderNumberArrow'", LinearLayout.class);
		target.llRegisterTimeArrow = Utils.findRequiredViewAsType(source, R.id.ll_register_time_arrow, "field 'llRegisterTimeArrow'", LinearLayout.class);
		target.llGroupNumArrow = Utils.findRequiredViewAsType(source, R.id.ll_group_num_arrow, "field 'llGroupNumArrow'", LinearLayout.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_order_number, "method 'onViewClicked'");
		orderNumberClick = view;
		// DebouncingOnClickListener drops clicks that come in quick succession, so one tap
		// triggers one sort toggle and reload.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_register_time, "method 'onViewClicked'");
		registerTimeClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_group_num, "method 'onViewClicked'");
		groupNumClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MyBusinessActivity target = this.target;
		// Unbinding twice throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llOrderNumberArrow = null;
		target.llRegisterTimeArrow = null;
		target.llGroupNumArrow = null;
		target.tvNum = null;
		target.recyclerview = null;
		target.refreshLayout = null;

		// Listeners are removed so the views no longer hold a reference back to the activity
		// through the anonymous classes.
		orderNumberClick.setOnClickListener(null);
		orderNumberClick = null;
		registerTimeClick.setOnClickListener(null);
		registerTimeClick = null;
		groupNumClick.setOnClickListener(null);
		groupNumClick = null;
	}
}
