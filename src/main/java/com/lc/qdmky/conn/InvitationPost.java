/*
 * Turns the invitation answer into one mixed list of adapter items: an InvitationTitleItem first,
 * then one InvitationItem per invited user in server order. When result is missing, the list is
 * empty, with no head row either.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.recycler.item.InvitationItem;
import com.lc.qdmky.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's invitations (我的邀请): a head row with the count and the packets earned, then one
 * row per invited user.
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPostForm<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // The head row is added whenever result exists, even if list is missing or empty. A
            // member with no invitations still gets a one-row list.
            InvitationTitleItem titleItem = new InvitationTitleItem();
            // total and money stay strings as sent. For example, total 3 and money 15 give number
            // "3" and money "15".
            titleItem.number = result.optString("total");
            titleItem.money = result.optString("money");
            info.list.add(titleItem);
            JSONArray data = result.optJSONArray("list");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    InvitationItem item = new InvitationItem();
                    item.avatar = object.optString("avatar");
                    item.nickname = object.optString("nickname");
                    item.create_time = object.optString("create_time");
                    info.list.add(item);
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        /**
         * Holds both item types. Whenever result was present, list.get(0) is the head row.
         */
        public List<Item> list = new ArrayList<>();
    }
}
