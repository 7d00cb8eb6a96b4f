/*
 * Binds one order row per achievement entry: the avatar and nickname are shown only when present,
 * the status code becomes a text label, and the order time and number are set. The nested goods
 * list is then folded into one line of space-separated names and a total case count.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.AchieveListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyAchievementListAdapter extends BaseQuickAdapter<AchieveListModel.Data.Order.DataBean, BaseViewHolder> {
    public MyAchievementListAdapter(@Nullable List<AchieveListModel.Data.Order.DataBean> data) {
        super(R.layout.item_my_achievement_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchieveListModel.Data.Order.DataBean item) {
        // Running total of quantities across the order's goods, shown as the order count in cases.
        int num = 0;
        //头像
        if (item.avatar != null) {
            helper.setVisible(R.id.riv, true);
            GlideLoader.getInstance().get(item.avatar, (ImageView) helper.getView(R.id.riv));
        } else {
            helper.setVisible(R.id.riv, false);
        }
        //名称
        if (item.nickname != null) {
            helper.setVisible(R.id.tv_name, true);
            helper.setText(R.id.tv_name, item.nickname);
        } else {
            helper.setVisible(R.id.tv_name, false);
        }
        //状态
        try {
            // Codes 0 to 6 map to labels; 4 and 6 both read 已关闭. Any exception here, such as a
            // null status, leaves the label empty.
            switch (item.order_goods_list.status) {
                case "0":
                    helper.setText(R.id.tv_status, "待付款");
                    break;
                case "1":
                    helper.setText(R.id.tv_status, "待发货");
                    break;
                case "2":
                    helper.setText(R.id.tv_status, "已发货");
                    break;
                case "3":
                    helper.setText(R.id.tv_status, "已完成");
                    break;
                case "4":
                    helper.setText(R.id.tv_status, "已关闭");
                    break;
                case "5":
                    helper.setText(R.id.tv_status, "退款中");
                    break;
                case "6":
                    helper.setText(R.id.tv_status, "已关闭");
                    break;
            }
        } catch (Exception e) {
            helper.setText(R.id.tv_status, "");
        }
        //时间
        helper.setText(R.id.tv_time, item.order_goods_list.create_time)
                .setText(R.id.tv_order_no, "订单编号：" + item.order_goods_list.order_number);
        // 商品名称
        String name = "";
        // Example: goods A with quantity 2 and B with quantity 3 build the name " A B" and num 5;
        // an empty list gives an empty name and 0.
        for (AchieveListModel.Data.Order.DataBean.OrderGoodsList.OrderGoodCor goodCor : item.order_goods_list.order_goods_cor) {
            name += " " + goodCor.goods_name;
            num += goodCor.quantity;
        }
        // replaceFirst drops only the leading space added before the first name, so " A B" becomes
        // "A B".
        helper.setText(R.id.tv_content, name.replaceFirst(" ", ""))
                .setText(R.id.tv_num, "下单数量：" + num + "箱");
    }
}
