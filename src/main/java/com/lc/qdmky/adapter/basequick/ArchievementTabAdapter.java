/*
 * Binds product tab rows: each row shows the product name, and its select flag picks the
 * background, a stroked shape when selected and a plain one otherwise.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.AchieveListModel;

import java.util.List;

public class ArchievementTabAdapter extends BaseQuickAdapter<AchieveListModel.Data.ProductGood, BaseViewHolder> {
    public ArchievementTabAdapter(@Nullable List<AchieveListModel.Data.ProductGood> data) {
        super(R.layout.item_tab_recycler_achievement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchieveListModel.Data.ProductGood item) {
        helper.setText(R.id.tv, item.products_name);
        // The flag is read on each bind, so a change shows only after the row is rebound.
        helper.setBackgroundRes(R.id.tv, item.select ? R.drawable.shape_e7_stroke_corners3 : R.drawable.shape_ee_corners3);
    }
}
