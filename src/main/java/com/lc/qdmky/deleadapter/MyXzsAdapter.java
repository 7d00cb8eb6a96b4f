/*
 * Shows a single row of counters and six tappable sections inside a vlayout DelegateAdapter.
 * onBindViewHolder attaches one shared click listener to all six section layouts. It then copies
 * counts from info.data.assistant into three TextViews, matching each entry by its key. When
 * Utils.notFastClick allows a tap, the listener maps the clicked view's id to a screen. It passes
 * LoginActivity.CheckLoginStartActivity a callback that starts that screen, so screens open only
 * from that callback. info is public and read on every bind, so replacing it and calling
 * notifyDataSetChanged shows new counts.
 */
package com.lc.qdmky.deleadapter;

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
import com.lc.qdmky.activity.BrowseHistoryActivity;
import com.lc.qdmky.activity.ContentActivity;
import com.lc.qdmky.activity.CustomerServiceActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.MyCollectActivity;
import com.lc.qdmky.activity.MyEvaluateActivity;
import com.lc.qdmky.activity.SettingActivity;
import com.lc.qdmky.entity.MineModle;
import com.lc.qdmky.listener.OnCustomListen;
import com.lc.qdmky.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;

    public MyXzsAdapter(Context context, MineModle info, OnCustomListen onCustomListen) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        layoutHelper = new LinearLayoutHelper();
        this.info = info;
    }

    /**
     * Source of the counter values, read on each bind; its data.assistant list must be non-null by
     * the time the row is bound.
     */
    public MineModle info;

    private MineXzsChildAdapter mineXzsChildAdapter;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyXzsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyXzsAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_xzs_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyXzsAdapter.ViewHolder holder, final int position) {


        // All six sections share one listener that tells them apart by view id. A new section
        // needs both a call here and a case in the switch below.
        holder.llGoodFocus.setOnClickListener(listener);
        holder.llCollect.setOnClickListener(listener);
        holder.llHistory.setOnClickListener(listener);
        holder.llPj.setOnClickListener(listener);
        holder.llFw.setOnClickListener(listener);
        holder.llSz.setOnClickListener(listener);

        // Entries are matched by exact key and unknown keys are skipped. If a key appears twice,
        // the later count wins. A counter whose key is absent keeps whatever text it already had.
        for (MineModle.AssistantData data: info.data.assistant){
            if (data.key.equals("goodsFoll")){
                holder.tvFocus.setText(data.count);
            }else if (data.key.equals("contentColl")){
                holder.tvCollect.setText(data.count);
            }else if (data.key.equals("browseRec")){
                holder.tvHistory.setText(data.count);
            }
        }




    }


    /**
     * Built once with the adapter and reused on every bind, so rebinding never creates new
     * listener objects.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Taps that Utils.notFastClick rejects do nothing.
            if (Utils.notFastClick()) {
                // Each case hands CheckLoginStartActivity a callback that starts one screen; no
                // case starts a screen directly.
                switch (v.getId()) {
                    case R.id.ll_good_focus:{
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String phone) {
                                // This is the only section that adds an extra: the boolean status,
                                // set to true.
                                context.startActivity(new Intent(context, MyCollectActivity.class).putExtra("status", true));
                            }
                        }, 200);
                        break;
                    }
                    case R.id.ll_collect:{
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String phone) {
                                context.startActivity(new Intent(context, ContentActivity.class));
                            }
                        }, 200);
                        break;
                    }
                    case R.id.ll_history:{
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String phone) {
                                context.startActivity(new Intent(context, BrowseHistoryActivity.class));
                            }
                        }, 200);
                        break;
                    }
                    case R.id.ll_pj:{
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String phone) {
                                context.startActivity(new Intent(context, MyEvaluateActivity.class));
                            }
                        }, 200);
                        break;
                    }
                    case R.id.ll_fw:{
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String phone) {
                                context.startActivity(new Intent(context, CustomerServiceActivity.class));
                            }
                        }, 200);
                        break;
                    }
                    case R.id.ll_sz:{
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String phone) {
                                context.startActivity(new Intent(context, SettingActivity.class));
                            }
                        }, 200);
                        break;
                    }

                    // Ids other than the six sections are ignored.
                    default:
                        break;
                }
            }
        }
    };


    @Override
    public int getItemCount() {
        // Always exactly one row, whatever info holds.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed at 3 for the single row, unlike the 2 returned by MyOrderGoodView.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.ll_good_focus)
        LinearLayout llGoodFocus;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.tv_history)
        TextView tvHistory;
        @BindView(R.id.ll_history)
        LinearLayout llHistory;
        @BindView(R.id.ll_pj)
        LinearLayout llPj;
        @BindView(R.id.ll_fw)
        LinearLayout llFw;
        @BindView(R.id.ll_sz)
        LinearLayout llSz;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any of the nine fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
