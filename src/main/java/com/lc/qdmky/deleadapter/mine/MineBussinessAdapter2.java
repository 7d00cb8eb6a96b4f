/*
 * Supplies one row of four entries for a vlayout page, inflated from my_business_layout2 and bound
 * through ButterKnife in its ViewHolder. Each bind gives every entry its own anonymous click
 * listener. Each listener starts its screen straight from the stored context, with no shared
 * dispatch by view id.
 */
package com.lc.qdmky.deleadapter.mine;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.MyAchievementActivity;
import com.lc.qdmky.activity.MyBusinessActivity;
import com.lc.qdmky.activity.OrderManageActivity;
import com.lc.qdmky.activity.WebActivity;

public class MineBussinessAdapter2 extends DelegateAdapter.Adapter<MineBussinessAdapter2.ViewHolder> {
    private Context context;

    public MineBussinessAdapter2(Context context) {

        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Creates a new LinearLayoutHelper on each call.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_business_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are replaced on every bind, so a rebound holder keeps only the latest set.
        holder.llGl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens OrderManageActivity with no extras.
                context.startActivity(new Intent(context, OrderManageActivity.class));
            }
        });
        holder.llYj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends delegate as true, while MineBussinessAdapter sends false for the same
                // screen.
                context.startActivity(new Intent(context, MyAchievementActivity.class).putExtra("delegate", true));

            }
        });
        holder.llYw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true as the second argument, while MineBussinessAdapter passes false.
                MyBusinessActivity.goList(context, true);
            }
        });
        holder.llJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity with a title and a fixed article page address.
                WebActivity.startActivitys(context, "权职奖励", "http://m.shop.example/v2.0/html/article_view?article_id=19");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always one, so position is always 0 in binding and in the type lookup.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed type for that single row; MineOrderAdapter uses 2 and MineBussinessAdapter uses 4.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_gl)
        LinearLayout llGl;
        @BindView(R.id.ll_yj)
        LinearLayout llYj;
        @BindView(R.id.ll_yw)
        LinearLayout llYw;
        @BindView(R.id.ll_jl)
        LinearLayout llJl;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching view binding for this holder and fills the four
            // fields, so a missing view throws here when the row is created.
            ButterKnife.bind(this, itemView);

        }
    }
}
