/*
 * Binds the eight views of the profile-header holder by resource id when the holder is built, and
 * clears them on unbind. rounded_img must be a CircleImageView in the layout, or the lookup fails.
 * unbind can run only once, since it nulls the stored target before clearing the fields.
 */
package com.lc.qdmky.deleadapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;
import com.lc.qdmky.view.CircleImageView;

public class MyInfomationAdapters$ViewHolder_ViewBinding implements Unbinder {
  private MyInfomationAdapters.ViewHolder target;

  @UiThread
  public MyInfomationAdapters$ViewHolder_ViewBinding(MyInfomationAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted text, when the id is absent from the
    // layout or its view has another class.
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.mine_xiaoxi = Utils.findRequiredViewAsType(source, R.id.mine_xiaoxi, "field 'mine_xiaoxi'", ImageView.class);
    target.myinfo_bg = Utils.findRequiredViewAsType(source, R.id.myinfo_bg, "field 'myinfo_bg'", RelativeLayout.class);
    target.mine_message_num = Utils.findRequiredViewAsType(source, R.id.mine_message_num, "field 'mine_message_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfomationAdapters.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rounded_img = null;
    target.mine_xiaoxi = null;
    target.myinfo_bg = null;
    target.mine_message_num = null;
    target.tv_name = null;
    target.tv_tag = null;
    target.tv_no = null;
    target.tv = null;
  }
}
