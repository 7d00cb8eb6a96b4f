/*
 * Binds points category tabs: the title is set, and the select flag picks the text color and shows
 * or hides the indicator view.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {
    public PointClassifyAdapter(int layoutResId, @Nullable List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {

        TextView tv = helper.getView(R.id.tv);
        // Selected tabs use main_color and unselected tabs use s20; both colors are read from
        // resources on every bind.
        tv.setTextColor(item.isSelect()?mContext.getResources().getColor(R.color.main_color):mContext.getResources().getColor(R.color.s20));
        helper.setVisible(R.id.view,item.isSelect());
        tv.setText(item.getTitle());
    }
}
