/*
 * Turns the express companies, grouped by initial, into one flat list of adapter items. Each group
 * contributes a Letter header followed by its Company rows, in server order. For example, groups
 * A:[x, y] and B:[z] give Letter A, x, y, Letter B, z, so headers and companies interleave in a
 * single list.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.recycler.item.Company;
import com.lc.qdmky.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPostForm<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONArray groups = t.optJSONArray("result");
        if (groups != null) {
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.optJSONObject(i);
                //首字母
                Letter letter = new Letter();
                letter.letter = group.optString("letter");
                // The header is added even when the group's list is empty or missing, so a letter
                // can appear with no companies under it.
                info.list.add(letter);
                //该字母下的快递公司
                JSONArray companies = group.optJSONArray("list");
                // The null check sits in the loop condition, so a group without a list adds no
                // rows and does not throw.
                for (int j = 0; companies != null && j < companies.length(); j++) {
                    Company company = new Company();
                    company.name = companies.optJSONObject(j).optString("name");
                    company.code = companies.optJSONObject(j).optString("code");
                    info.list.add(company);
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
