/*
 * Connects SettingActivity's annotated fields to views in its layout and sends row clicks to its
 * onClick. The constructor looks up each required view by id, casts it and stores it on the
 * target. For clickable rows it also keeps the view in a private field and installs a debounced
 * listener that forwards to target.onClick. unbind reverses this: it nulls the target's fields,
 * removes each listener and drops the held views, and a second call throws. The one-argument
 * constructor searches the activity's decor view, so the layout must already be set.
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
import com.lc.qdmky.view.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. It is null after unbind, which is how a
   * repeated call is detected.
   */
  private SettingActivity target;

  private View view2131299120;

  private View view2131299114;

  private View view2131299123;

  private View view2131299117;

  private View view2131299124;

  private View view2131299119;

  private View view2131299116;

  private View view2131299113;

  private View view2131299122;

  private View view2131299126;

  private View view2131299127;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so any id in the activity's layout can be found. Calling this
    // before the layout is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    // For clickable rows the view is fetched once without a type and then cast for the field, so
    // the listener goes on the same object the field holds.
    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    view2131299120 = view;
    // After an accepted click, DebouncingOnClickListener ignores further clicks on any debounced
    // view until the main thread runs the re-enable step it posts. So two quick taps open only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onClick can switch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    view2131299114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    view2131299123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    view2131299117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro' and method 'onClick'");
    target.mSettingSoundandbro = Utils.castView(view, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    view2131299124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    view2131299119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    view2131299113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSettingCopyRight = Utils.findRequiredViewAsType(source, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_xieyi, "field 'setting_xieyi' and method 'onClick'");
    target.setting_xieyi = Utils.castView(view, R.id.setting_xieyi, "field 'setting_xieyi'", RelativeLayout.class);
    view2131299126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_yinsi, "field 'setting_yinsi' and method 'onClick'");
    target.setting_yinsi = Utils.castView(view, R.id.setting_yinsi, "field 'setting_yinsi'", RelativeLayout.class);
    view2131299127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The quit row is wired the same way; its tap opens the logout confirmation in onClick.
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    view2131299122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be nulled at once; a second unbind then sees
    // null and throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, including those without listeners, so the activity keeps no view
    // references from this binding.
    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.mSettingMyinfomation = null;
    target.mSettingAddress = null;
    target.mSettingSecurity = null;
    target.mSettingConnect = null;
    target.mSettingSoundandbro = null;
    target.mSettingFeedback = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingCopyRight = null;
    target.setting_xieyi = null;
    target.setting_yinsi = null;
    target.mSettingQuit = null;

    // Each listener is removed before its view reference is dropped. Otherwise the rows would keep
    // calling into an unbound activity.
    view2131299120.setOnClickListener(null);
    view2131299120 = null;
    view2131299114.setOnClickListener(null);
    view2131299114 = null;
    view2131299123.setOnClickListener(null);
    view2131299123 = null;
    view2131299117.setOnClickListener(null);
    view2131299117 = null;
    view2131299124.setOnClickListener(null);
    view2131299124 = null;
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
    view2131299113.setOnClickListener(null);
    view2131299113 = null;
    view2131299126.setOnClickListener(null);
    view2131299126 = null;
    view2131299127.setOnClickListener(null);
    view2131299127 = null;
    view2131299122.setOnClickListener(null);
    view2131299122 = null;
  }
}
