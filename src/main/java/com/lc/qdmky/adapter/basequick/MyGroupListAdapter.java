/*
 * Binds team member rows with the name, registration time, order count in cases, nickname and
 * avatar. A flag fixed at construction switches the title line between the member's nickname and
 * the group size.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.MyTeamBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyGroupListAdapter extends BaseQuickAdapter<MyTeamBean.Data.DataBean, BaseViewHolder> {
    /**
     * When true, tv_name shows "小组人数:" followed by next_sum, so the nickname appears only in
     * tv_nickname.
     */
    private boolean delegate;

    public MyGroupListAdapter(@Nullable List<MyTeamBean.Data.DataBean> data, boolean delegate) {
        super(R.layout.item_my_group_list, data);
        this.delegate = delegate;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.Data.DataBean item) {
        helper.setText(R.id.tv_name, delegate ? "小组人数:" + item.next_sum : item.nickname)
                .setText(R.id.tv_time, "注册时间:" + item.register_time)
                .setText(R.id.tv_num, item.order_sum + "箱")
                .setText(R.id.tv_nickname, item.nickname);
        GlideLoader.getInstance().get(item.avatar, (ImageView) helper.getView(R.id.riv));
    }
}
