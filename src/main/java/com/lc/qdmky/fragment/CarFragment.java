/*
 * Supplies fragment_car as this tab's layout through layoutId() and adds no behaviour of its own.
 */
package com.lc.qdmky.fragment;

import com.lc.qdmky.R;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * 购物车 tab.
 */
public class CarFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }
}
