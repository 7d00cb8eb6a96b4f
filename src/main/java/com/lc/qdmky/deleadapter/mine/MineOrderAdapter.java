/*
 * Shows a single order-summary row in a vlayout list. The row has three count badges for the
 * notPay, stayRec and stayEval entries of the shared MineModle's orderStat list, plus four tap
 * targets that open the order screen. Each tap passes a fast-click gate, then LoginActivity's
 * login check, whose callback starts PrivateStoreOrderActivity with a state extra. The model is
 * read again on every bind, so a caller that replaces info must rebind the row for the badges to
 * change.
 */
package com.lc.qdmky.deleadapter.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.PrivateStoreOrderActivity;
import com.lc.qdmky.entity.MineModle;
import com.lc.qdmky.listener.OnCustomListen;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {
    private Context activity;
    private LayoutHelper layoutHelper;
    /**
     * Public so the owning screen can swap in a fresh model; onBindViewHolder reads
     * info.data.orderStat from it on each bind.
     */
    public MineModle info;

    public MineOrderAdapter(Context activity, MineModle info, OnCustomListen onCustomListen) {
        this.activity = activity;
        this.info = info;
        // A linear helper places this adapter's single item as one full-width row in the vlayout
        // list.
        layoutHelper = new LinearLayoutHelper();

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout goes through ScaleScreenHelperFactory's loadViewGroup, and the
        // holder wraps the group that call returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_order_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder ,final int position) {
        // Badge styling is applied on every bind, before any count is written.
        ChangeUtils.setstroke(holder.tv_dfk_num, 1);
        ChangeUtils.setstroke(holder.tv_dsh_num, 1);
        ChangeUtils.setstroke(holder.tv_dpj_num, 1);
        ChangeUtils.setTextColor(holder.tv_dfk_num);
        ChangeUtils.setTextColor(holder.tv_dsh_num);
        ChangeUtils.setTextColor(holder.tv_dpj_num);

        // Only the keys notPay, stayRec and stayEval are read, and all other keys are skipped. A
        // key missing from the list leaves its badge as the layout or an earlier bind left it. A
        // repeated key lets the last entry win. Example: stayRec with count "3" shows "3" on
        // tv_dsh_num, while count "0" or "" hides it.
        for (MineModle.OrderStatData data : info.data.orderStat) {
            if (data.key.equals("notPay")) {
                if (data.count.equals("0") || data.count.equals("")) {
                    holder.tv_dfk_num.setVisibility(View.GONE);
                } else {
                    holder.tv_dfk_num.setVisibility(View.VISIBLE);
                    holder.tv_dfk_num.setText(data.count);
                }
            } else if (data.key.equals("stayRec")) {
                if (data.count.equals("0") || data.count.equals("")) {
                    holder.tv_dsh_num.setVisibility(View.GONE);
                } else {
                    holder.tv_dsh_num.setVisibility(View.VISIBLE);
                    holder.tv_dsh_num.setText(data.count);
                }
            } else if (data.key.equals("stayEval")) {
                if (data.count.equals("0") || data.count.equals("")) {
                    holder.tv_dpj_num.setVisibility(View.GONE);
                } else {
                    holder.tv_dpj_num.setVisibility(View.VISIBLE);
                    holder.tv_dpj_num.setText(data.count);
                }
            }
        }

        // Opens the order screen with no state extra, so that screen falls back on its own
        // default.
        holder.order_click_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps too close together are dropped. The 200 is handed to LoginActivity
                // unchanged, together with the callback that runs once the login check passes.
                if (Utils.notFastClick()) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            activity.startActivity(new Intent(activity, PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                }
            }
        });
        holder.ll_dfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.notFastClick()) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            // State 1 goes with the notPay badge. ll_dpj sends 3 and ll_dsh sends
                            // 2.
                            activity.startActivity(new Intent(activity, PrivateStoreOrderActivity.class).putExtra("state", 1));
                        }
                    }, 200);
                }
            }
        });
        holder.ll_dpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.notFastClick()) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            activity.startActivity(new Intent(activity, PrivateStoreOrderActivity.class).putExtra("state", 3));
                        }
                    }, 200);
                }
            }
        });
        holder.ll_dsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.notFastClick()) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            activity.startActivity(new Intent(activity, PrivateStoreOrderActivity.class).putExtra("state", 2));
                        }
                    }, 200);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always a single row, whatever the orderStat list holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This view type differs from the 1 used by MyInfomationAdapters, so RecyclerView never
        // hands this holder to that adapter when both share one list.
        return 2;
    }

    /**
     * Holds the seven views, which ButterKnife.bind fills into the annotated fields when the
     * holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;
        @BindView(R.id.ll_dfk)
        LinearLayout ll_dfk;
        @BindView(R.id.ll_dsh)
        LinearLayout ll_dsh;
        @BindView(R.id.ll_dpj)
        LinearLayout ll_dpj;
        @BindView(R.id.tv_dfk_num)
        TextView tv_dfk_num;
        @BindView(R.id.tv_dsh_num)
        TextView tv_dsh_num;
        @BindView(R.id.tv_dpj_num)
        TextView tv_dpj_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
