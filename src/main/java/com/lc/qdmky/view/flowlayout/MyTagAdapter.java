package com.lc.qdmky.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags of a MyTagFlowLayout: one view per entry of the list.
 */
public abstract class MyTagAdapter<T> {

    private List<T> datas;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The view of the tag at position; flag is 0. */
    public abstract View getView(MyFlowLayout parent, int position, T t, int flag);
}
