package com.lc.qdmky.adapter;

import android.content.Context;

import com.lc.qdmky.recycler.item.InvitationItem;
import com.lc.qdmky.recycler.item.InvitationTitleItem;
import com.lc.qdmky.recycler.view.InvitationTitleView;
import com.lc.qdmky.recycler.view.InvitationView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The invitation list: the head row (InvitationTitleView, whose button starts the share) and one
 * row per invited user (InvitationView).
 */
public class InvitationAdapter extends AppRecyclerAdapter {

    public InvitationAdapter(Context context) {
        super(context);
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationItem.class, InvitationView.class);
    }
}
