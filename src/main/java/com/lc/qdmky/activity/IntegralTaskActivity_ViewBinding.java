/*
 * Connects IntegralTaskActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's fields. It gives twelve views, the head picture included, a debounced click
 * listener that forwards to the activity's single onClick(View). The binding keeps its own
 * reference to each clicked view, so unbind can detach the listeners after it has nulled the
 * activity's fields. Construct it on the UI thread once the layout exists, and call unbind at most
 * once, because a second call throws.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private IntegralTaskActivity target;

  /**
   * Each ...ClickView field holds the view whose listener this binding installed. They are kept
   * apart from the activity's fields so unbind can still reach them, and taskBrowseClickView is
   * the only one with no matching activity field.
   */
  private View headPicClickView;
  private View taskCompleteAccountClickView;
  private View taskWsgrxxClickView;
  private View taskBdsjhClickView;
  private View taskBddsfzhClickView;
  private View taskConsumptionClickView;
  private View taskShoppingClickView;
  private View taskMoreClickView;
  private View taskSignClickView;
  private View taskCommentClickView;
  private View taskShareClickView;
  private View taskBrowseClickView;

  @UiThread
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    // Uses the window's decor view, the root of the whole window, so every id below is searched
    // across the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast for the activity
    // field, remembered for unbind and then given the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the member in that error message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.task_headpic, "field 'headPic' and method 'onClick'");
    target.headPic = Utils.castView(view, R.id.task_headpic, "field 'headPic'", ImageView.class);
    headPicClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has finished handling the previous one, across all such listeners, so rapid taps act once.
    // doClick passes the actual clicked view, which lets the shared onClick tell the rows apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    target.mTaskCompleteAccount = Utils.castView(view, R.id.task_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    taskCompleteAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Task rows follow one pattern: a points label (...Jf), a completion label (...Complete), then
    // the clickable RelativeLayout row. The complete-account, consumption and more rows bind only
    // the row.
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.task_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    taskWsgrxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.task_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    taskBdsjhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.task_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    taskBddsfzhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.task_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    taskConsumptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.task_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.task_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.task_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    taskShoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.task_more, "field 'mTaskMore'", RelativeLayout.class);
    taskMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.task_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.task_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.task_sign, "field 'mTaskSign'", RelativeLayout.class);
    taskSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.task_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    target.mTaskCommentComplete = Utils.findRequiredViewAsType(source, R.id.task_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.task_comment, "field 'mTaskComment'", RelativeLayout.class);
    taskCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The share and browse labels are bound together before the share row, and the browse row
    // itself is bound last.
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.task_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.task_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    target.mTaskShareComplete = Utils.findRequiredViewAsType(source, R.id.task_share_complete, "field 'mTaskShareComplete'", TextView.class);
    target.mTaskBrowseComplete = Utils.findRequiredViewAsType(source, R.id.task_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_share, "field 'mTaskShare' and method 'onClick'");
    target.mTaskShare = Utils.castView(view, R.id.task_share, "field 'mTaskShare'", RelativeLayout.class);
    taskShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The refresh layout, the three LinearLayout groups and the three completion views get no
    // listener. task1 to task3 stay untyped Views because findRequiredView does no cast.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.task_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.task_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.task_3, "field 'mTask3'", LinearLayout.class);
    target.task1 = Utils.findRequiredView(source, R.id.task_complete_view, "field 'task1'");
    target.task2 = Utils.findRequiredView(source, R.id.task_complete_view2, "field 'task2'");
    target.task3 = Utils.findRequiredView(source, R.id.task_complete_view3, "field 'task3'");
    // task_browse is clickable but has no activity field, so the description names only the method
    // and the view is kept solely in taskBrowseClickView.
    view = Utils.findRequiredView(source, R.id.task_browse, "method 'onClick'");
    taskBrowseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared before the activity's views are.
    IntegralTaskActivity target = this.target;
    // A second unbind finds null here and fails, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on; code that reads these fields after unbind sees null.
    target.mTitleName = null;
    target.headPic = null;
    target.mTaskCompleteAccount = null;
    target.mTaskWsgrxxJf = null;
    target.mTaskWsgrxxComplete = null;
    target.mTaskWsgrxx = null;
    target.mTaskBdsjhJf = null;
    target.mTaskBdsjhComplete = null;
    target.mTaskBdsjh = null;
    target.mTaskBddsfzhJf = null;
    target.mTaskBddsfzhComplete = null;
    target.mTaskBddsfzh = null;
    target.mTaskConsumption = null;
    target.mTaskShoppingJf = null;
    target.mTaskShoppingComplete = null;
    target.mTaskShopping = null;
    target.mTaskMore = null;
    target.mTaskSignJf = null;
    target.mTaskSignComplete = null;
    target.mTaskSign = null;
    target.mTaskCommentJf = null;
    target.mTaskCommentComplete = null;
    target.mTaskComment = null;
    target.mTaskShareJf = null;
    target.mTaskBrowseJf = null;
    target.mTaskShareComplete = null;
    target.mTaskBrowseComplete = null;
    target.mTaskShare = null;
    target.smartRefreshLayout = null;
    target.mTask1 = null;
    target.mTask2 = null;
    target.mTask3 = null;
    target.task1 = null;
    target.task2 = null;
    target.task3 = null;

    // Listeners are removed through the remembered views because the activity fields were nulled
    // above and the browse view never had a field. Each anonymous listener also holds the
    // activity, so clearing it drops that reference.
    headPicClickView.setOnClickListener(null);
    headPicClickView = null;
    taskCompleteAccountClickView.setOnClickListener(null);
    taskCompleteAccountClickView = null;
    taskWsgrxxClickView.setOnClickListener(null);
    taskWsgrxxClickView = null;
    taskBdsjhClickView.setOnClickListener(null);
    taskBdsjhClickView = null;
    taskBddsfzhClickView.setOnClickListener(null);
    taskBddsfzhClickView = null;
    taskConsumptionClickView.setOnClickListener(null);
    taskConsumptionClickView = null;
    taskShoppingClickView.setOnClickListener(null);
    taskShoppingClickView = null;
    taskMoreClickView.setOnClickListener(null);
    taskMoreClickView = null;
    taskSignClickView.setOnClickListener(null);
    taskSignClickView = null;
    taskCommentClickView.setOnClickListener(null);
    taskCommentClickView = null;
    taskShareClickView.setOnClickListener(null);
    taskShareClickView = null;
    taskBrowseClickView.setOnClickListener(null);
    taskBrowseClickView = null;
  }
}
