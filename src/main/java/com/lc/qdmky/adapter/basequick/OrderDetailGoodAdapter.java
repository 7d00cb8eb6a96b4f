/*
 * Binds the goods of one order's detail: each row loads the goods image and shows the name, the
 * single price prefixed with ¥ and the quantity prefixed with x. It uses the same row layout as
 * the nested goods adapter of the order management list.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.SaleOrderDetailModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class OrderDetailGoodAdapter extends BaseQuickAdapter<SaleOrderDetailModel.Result.OrderGoodsDetail, BaseViewHolder> {
    public OrderDetailGoodAdapter(@Nullable List<SaleOrderDetailModel.Result.OrderGoodsDetail> data) {
        super(R.layout.item_order_manage_list_good_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleOrderDetailModel.Result.OrderGoodsDetail item) {
        GlideLoader.getInstance().get(item.file, (ImageView) helper.getView(R.id.riv));
        helper.setText(R.id.tv_good_name, item.goods_name)
                .setText(R.id.tv_price, "¥" + item.single_price)
                .setText(R.id.tv_num, "x" + item.quantity);
    }
}
