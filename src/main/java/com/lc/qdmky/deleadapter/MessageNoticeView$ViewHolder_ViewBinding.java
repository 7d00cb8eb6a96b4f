/*
 * Looks up the four views of a MessageNoticeView.ViewHolder row by id and stores them in the
 * holder's fields. unbind later clears those fields and the stored holder. findRequiredViewAsType
 * throws when an id is absent from the row or has a different view class, so the layout and the
 * field types must agree.
 */
package com.lc.qdmky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class MessageNoticeView$ViewHolder_ViewBinding implements Unbinder {
  private MessageNoticeView.ViewHolder target;

  @UiThread
  public MessageNoticeView$ViewHolder_ViewBinding(MessageNoticeView.ViewHolder target,
      View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.message_notice_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_notice_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_notice_title, "field 'title'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_notice_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeView.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.title = null;
    target.pic = null;
  }
}
