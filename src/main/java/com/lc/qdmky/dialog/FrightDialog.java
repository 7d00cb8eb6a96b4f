/*
 * Walks the user through four levels of places, one list at a time, reusing a single ArrayAdapter
 * of names. load clears the adapter and runs ProvineCityPost for a level and a parent id; the
 * callback replaces places and refills the names. A tap stores the place in picked by its level.
 * It then loads the next level under that place or, at level 4, closes the dialog and returns all
 * four. A tap's position indexes places, so places and the adapter rows must stay in the same
 * order.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.ProvineCityPost;
import com.lc.qdmky.entity.Address;
import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The area picker: province → city → area → street, one list per level from the server's linkage.
 * The street list starts with "暂不选择" (no street). Picking a street hands the four places to
 * GetAddress and closes the dialog; every show starts again at the provinces. The header shows the
 * places picked so far (at first those of the given address, if any).
 */
public class FrightDialog extends Dialog {

    public interface GetAddress {
        void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street);
    }

    private final Address address;
    private final GetAddress getAddress;
    private TextView title;
    private ArrayAdapter<String> adapter;
    /**
     * The places behind the visible rows, in the same order; each reply replaces it.
     */
    private List<ExpressAddressItem> places = new ArrayList<>();
    /** The places picked so far, by level - 1. */
    private ExpressAddressItem[] picked = new ExpressAddressItem[4];

    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            // For a level-4 reply, an entry with an empty id is put first so the user can finish
            // without choosing a street. It then sits at position 0 of both places and the names.
            if (type == 4) {
                ExpressAddressItem none = new ExpressAddressItem();
                none.type = 4;
                none.id = "";
                none.name = "暂不选择";
                info.list.add(0, none);
            }
            places = info.list;
            adapter.clear();
            for (ExpressAddressItem place : places) {
                adapter.add(place.name);
            }
        }
    });

    public FrightDialog(Context context, Address address, GetAddress getAddress) {
        super(context);
        this.address = address;
        this.getAddress = getAddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fright);
        title = findViewById(R.id.fright_title);
        if (address != null) {
            title.setText(address.province + " " + address.city + " " + address.area + " " + address.street);
        }
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_address_choose);
        ListView listView = findViewById(R.id.fright_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExpressAddressItem place = places.get(position);
                // type runs from 1 to 4, so it maps to slots 0 to 3.
                picked[place.type - 1] = place;
                if (place.type == 4) {
                    dismiss();
                    // Passes the place itself as the fourth argument; picked[3] holds the same
                    // object.
                    getAddress.getAddress(picked[0], picked[1], picked[2], place);
                } else {
                    // Shows the levels picked so far: after picking a province P and then a city
                    // C, the header reads "P C " with a trailing space.
                    title.setText(title(place.type));
                    // The next level is listed under the tapped place's id.
                    load(place.type + 1, place.id);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so reopening starts again at the top level with parent id 0. picked
        // keeps its earlier entries until they are overwritten.
        load(1, "0");
    }

    private String title(int levels) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < levels; i++) {
            // Reads only the slots below levels, which the taps leading to this call have filled.
            text.append(picked[i].name).append(" ");
        }
        return text.toString();
    }

    private void load(int type, String parentId) {
        // Cleared before the request so the previous level's names are gone while the reply is
        // awaited.
        adapter.clear();
        provineCityPost.type = type;
        provineCityPost.parent_id = parentId;
        provineCityPost.execute(type);
    }
}
