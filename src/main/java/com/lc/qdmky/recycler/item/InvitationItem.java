package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One invited user of the invitation list.
 */
public class InvitationItem extends Item {
    public String avatar;
    public String nickname;
    public String create_time;
}
