/*
 * Binds points goods rows; each bind only loads the entry's file image into the row's image view
 * through GlideLoader and sets no text.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.PointGoodListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {
    public GoodPointAdapter(@Nullable List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        // The image loads on every bind, so a recycled row gets its image replaced by the current
        // entry's file.
        GlideLoader.getInstance().get(item.getFile(), (ImageView) helper.getView(R.id.iv));
    }
}
