package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Head row of the invitation list (how many were invited, the red packets earned). Posted on the
 * EventBus by its invite button, which opens the share dialog.
 */
public class InvitationTitleItem extends Item {
    public String number;
    public String money;
}
