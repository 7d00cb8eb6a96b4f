/*
 * A dialog to subclass that lists a store's pickup points. onCreate finds the list container and
 * runs SelfLiftingPost for the store id given at construction, and the success callback fills one
 * text row per point. The point passed in as selected is coloured with the main colour. A tap
 * stores the point, closes the dialog and calls onComplete.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.SelfLiftingPost;
import com.lc.qdmky.entity.SelfLiftingItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The pickup points of a store (goods/take_list); a tap hands the point to onComplete and closes.
 * The point chosen before (may be null) is shown in the main colour.
 */
public abstract class ChooseZtdDialog extends Dialog {

    private LinearLayout listView;
    private SelfLiftingItem selected;
    /**
     * Created by the field initializers before the constructor body runs, so the constructor sets
     * store_id afterwards.
     */
    private SelfLiftingPost selfLiftingPost = new SelfLiftingPost(new AsyCallBack<List<SelfLiftingItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<SelfLiftingItem> list) throws Exception {
            // Clears earlier rows so a second reply does not append duplicates.
            listView.removeAllViews();
            for (final SelfLiftingItem item : list) {
                TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_logistics_company, listView, false);
                row.setText(item.name);
                // Matched by id, not by identity, so a point object from an earlier load still
                // counts; a null selection marks no row.
                if (selected != null && item.id.equals(selected.id)) {
                    row.setTextColor(getContext().getResources().getColor(R.color.main_color));
                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before closing, so a later load would mark this point.
                        selected = item;
                        dismiss();
                        onComplete(item);
                    }
                });
                listView.addView(row);
            }
        }
    });

    public ChooseZtdDialog(Context context, String storeId, SelfLiftingItem selected) {
        super(context);
        this.selected = selected;
        selfLiftingPost.store_id = storeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_ztd);
        listView = findViewById(R.id.choose_ztd_list);
        // Runs after listView is found, because the callback writes rows into it.
        selfLiftingPost.execute(false);
    }

    public abstract void onComplete(SelfLiftingItem selfLiftingItem);
}
