/*
 * Fills a row of the invitation list from one InvitationItem.
 */
package com.lc.qdmky.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.InvitationItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/**
 * One invited user: avatar, nickname and the time of registration.
 */
@AppRecyclerAdapter.Layout(R.layout.item_invitation)
public class InvitationView extends AppRecyclerAdapter.ViewHolder<InvitationItem> {

    public InvitationView(View itemView) {
        super(itemView);
    }

    @Override
    public void load(int position, InvitationItem item) {
        // The avatar URL is loaded into the image view through GlideLoader with the holder's
        // context. All three views are looked up again on every bind.
        GlideLoader.getInstance().get(context, item.avatar, (ImageView) itemView.findViewById(R.id.invitation_avatar));
        ((TextView) itemView.findViewById(R.id.invitation_nickname)).setText(item.nickname);
        ((TextView) itemView.findViewById(R.id.invitation_time)).setText(item.create_time);
    }
}
