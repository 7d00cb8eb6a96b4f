/*
 * Wires MyAchievementListActivity's five view fields to views looked up by id under a root view,
 * and nulls them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so it needs the content view to be set first. Each lookup is required, so a
 * layout missing any of these ids fails when binding rather than later.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAchievementListActivity_ViewBinding implements Unbinder {
	/**
	 * Held only so unbind can clear the fields; set to null there to mark the bindings as
	 * released.
	 */
	private MyAchievementListActivity target;

	@UiThread
	public MyAchievementListActivity_ViewBinding(MyAchievementListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyAchievementListActivity_ViewBinding(MyAchievementListActivity target, View source) {
		this.target = target;

		target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", LinearLayout.class);
		target.head_view2 = Utils.findRequiredViewAsType(source, R.id.head_view2, "field 'head_view2'", LinearLayout.class);
		target.tab_recyclerview = Utils.findRequiredViewAsType(source, R.id.tab_recyclerview, "field 'tab_recyclerview'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyAchievementListActivity target = this.target;
		// unbind may run once; a second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.head_view = null;
		target.head_view2 = null;
		target.tab_recyclerview = null;
		target.refreshLayout = null;
		target.recyclerview = null;
	}
}
