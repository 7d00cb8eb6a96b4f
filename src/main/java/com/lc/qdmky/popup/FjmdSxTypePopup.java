/*
 * Shows selectable entries in a RecyclerView laid out by vlayout's VirtualLayoutManager. The
 * adapter starts with an empty list and load swaps in the entries. Choosing one passes it to the
 * caller's callback and closes the popup, and any touch that reaches the full-size background also
 * closes it.
 */
package com.lc.qdmky.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.qdmky.R;
import com.lc.qdmky.deleadapter.MultipleAdapter;
import com.lc.qdmky.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

public class FjmdSxTypePopup extends BasePopup {
    RecyclerView recyclerView;
    LinearLayout bg;
    public MultipleAdapter adapter;
    /**
     * Exposes the background layout to callers.
     */
    public LinearLayout getBg() {
        return bg;
    }

    /**
     * Replaces the adapter's entries; the adapter exists once the constructor has run, so this is
     * valid any time after construction.
     */
    public void load(final List<MultipleView> list) {
    adapter.setList(list);
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);

    }

    /**
     * The callback runs on each selection before the popup dismisses; the adapter's isSelect flag
     * is not passed on.
     */
    public FjmdSxTypePopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_classily_tab);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.popwin_rec);
        bg = (LinearLayout) getContentView().findViewById(R.id.popwin_bg);
        // Stretches the background to fill its parent so it covers the whole popup area.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bg.setLayoutParams(params);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new MultipleAdapter(context, new ArrayList<MultipleView>(), new MultipleAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView item, boolean isSelect) {
                onItemClickCallBack.onItemClick(item);
                dismiss();
            }
        }));
        bg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so it goes no further once the popup closes.
                dismiss();
                return true;
            }
        });
    }
}
