/*
 * Supplies one row of four entries for a vlayout page, and each entry starts a different screen.
 * The row is inflated from my_business_layout, and its views are bound through ButterKnife in the
 * ViewHolder. onBindViewHolder gives all four entries one shared click listener. That listener
 * picks its action from the clicked view's id and acts only when Utils.notFastClick() returns
 * true.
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
import com.lc.qdmky.activity.CodeActivity;
import com.lc.qdmky.activity.MyAchievementActivity;
import com.lc.qdmky.activity.MyBusinessActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.utils.Utils;

public class MineBussinessAdapter extends DelegateAdapter.Adapter<MineBussinessAdapter.ViewHolder> {
    private Context context;

    public MineBussinessAdapter(Context context) {

        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns a new helper on each call rather than a cached one.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_business_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All four entries share the same listener instance, so the switch on view id is the only
        // thing that tells them apart.
        holder.llYj.setOnClickListener(listener);
        holder.llXz.setOnClickListener(listener);
        holder.llFl.setOnClickListener(listener);
        holder.llCode.setOnClickListener(listener);
    }

    /**
     * Built as the adapter is constructed, but it reads context only inside onClick, after the
     * constructor has stored it.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When this check returns false the click is dropped, and an id outside the four cases
            // also does nothing.
            if (Utils.notFastClick()) {
                switch (v.getId()) {
                    case R.id.ll_yj:
                        // Sends delegate as false, while MineBussinessAdapter2 opens the same
                        // screen with true.
                        context.startActivity(new Intent(context, MyAchievementActivity.class).putExtra("delegate", false));
                        break;
                    case R.id.ll_xz:
                        // Passes false as the second argument, while MineBussinessAdapter2 passes
                        // true.
                        MyBusinessActivity.goList(context, false);
                        break;
                    case R.id.ll_fl:
                        WebActivity.startActivitys(context, "我的福利", "http://m.shop.example/v2.0/html/article_view?article_id=18");
                        break;
                    case R.id.ll_code:
                        context.startActivity(new Intent(context, CodeActivity.class));
                        break;
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed type for that single row; MineOrderAdapter uses 2 and MineBussinessAdapter2 uses 5.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_yj)
        LinearLayout llYj;
        @BindView(R.id.ll_xz)
        LinearLayout llXz;
        @BindView(R.id.ll_fl)
        LinearLayout llFl;
        @BindView(R.id.ll_code)
        LinearLayout llCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
