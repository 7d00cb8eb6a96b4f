/*
 * Supplies fragment_classfy as this tab's layout through layoutId() and adds no behaviour of its
 * own.
 */
package com.lc.qdmky.fragment;

import com.lc.qdmky.R;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * 分类 tab.
 */
public class ClassfyFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }
}
