/*
 * Binds tag rows into a layout chosen by the caller, which must contain tv_name, tv_content and
 * iv_dot; each row shows the name and content text.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.TagEntity;
import com.lc.qdmky.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {
    public ServiceTagAdapter(int layoutResId, @Nullable List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_content,item.content);
        // ChangeUtils.setImageColor is applied to the dot on every bind, whatever the tag.
        ChangeUtils.setImageColor((ImageView) helper.getView(R.id.iv_dot));
    }
}
