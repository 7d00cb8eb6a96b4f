package com.lc.qdmky.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.qdmky.deleadapter.home_single_fresh.RushViewDan;
import com.lc.qdmky.entity.GoodItem;

import java.util.List;

/**
 * 猜你喜欢: the goods rows of 单品新鲜谷, ending in a "look more" tile when there are seven or more.
 */
public class HomeSingleCommonGuessAdapter extends RushViewDan {

    public HomeSingleCommonGuessAdapter(Activity context, List<GoodItem> goodItems) {
        super(context, goodItems);
    }
}
