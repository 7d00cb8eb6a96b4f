/*
 * Lists recommended goods as vertical rows in a vlayout DelegateAdapter, with a divider height of
 * 1 set on the layout helper. Each row shows an image, a name, a fixed orange outlined label, an
 * orange price and an action view, with the count view hidden. addData appends to the same list
 * and redraws all rows. Tapping a row opens GoodDeatilsActivity with the goods id as text.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.entity.NewEndorsementBean;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class NewEndorsementAdapter extends DelegateAdapter.Adapter<NewEndorsementAdapter.ViewHolder> {
    private final Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * The caller's list is used directly and grows through addData, so it must be non-null and
     * support addAll.
     */
    private List<NewEndorsementBean.ResultBean.DataBean> mlist;

    public NewEndorsementAdapter(Context context, List<NewEndorsementBean.ResultBean.DataBean> list) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setDividerHeight(1);
        this.mlist = list;
    }

    /**
     * Appends after the existing items, then rebinds every row. For example, 10 rows plus 5 new
     * items become 15, and all 15 are rebound.
     */
    public void addData(List<NewEndorsementBean.ResultBean.DataBean> list) {
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideLoader.getInstance().get(mlist.get(position).getFile(), holder.iv);
        holder.tvTitle.setText(mlist.get(position).getGoods_name());
        // The label text, its orange colour and its orange stroke are the same for every row.
        holder.tvLabel.setText(R.string.dyxrzxj);
        holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.orange));
        // Passes the yen-prefixed shop price and 0.8F to MoneyUtils.setSalemoney and shows what it
        // returns.
        holder.tvMoney.setText(MoneyUtils.setSalemoney("¥" + mlist.get(position).getShop_price(), 0.8F));
        // Visibility is set on every bind, so a recycled row always ends with tvNum hidden and
        // tvAction shown.
        holder.tvNum.setVisibility(View.GONE);
        holder.tvAction.setVisibility(View.VISIBLE);
        holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.orange));
        ChangeUtils.setStrokeColor(holder.tvLabel, 1, mContext.getResources().getColor(R.color.orange));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id is converted to text before it is passed to StartActivity.
                GoodDeatilsActivity.StartActivity(mContext, mlist.get(position).getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows mlist, including items appended by addData.
        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_action)
        TextView tvAction;

        public ViewHolder(View view) {
            super(view);
            // Fills all six fields before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
