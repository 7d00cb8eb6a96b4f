/*
 * Renders one row for a distribution section, made of a level badge and four clickable panels.
 * Binding shows or hides the badge from state and the level fields of info. Each panel click is
 * throttled, then passes through LoginActivity's login check. It then either opens a distribution
 * screen or runs the shared jump request, whose server reply chooses an application screen. state
 * and info come from the caller and are read again at every bind and click.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lc.qdmky.activity.ApplyEndorsementActivity;
import com.lc.qdmky.activity.DistributionMyLevelActivity;
import com.lc.qdmky.activity.EndorsementActivity;
import com.lc.qdmky.activity.EndorsementGoodActivity;
import com.lc.qdmky.activity.EndorsenmentGoodNewActivity;
import com.lc.qdmky.activity.FansActivity;
import com.lc.qdmky.activity.InvokeDistributionActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.ProfitActivity;
import com.lc.qdmky.conn.DistributionShareJumpPost;
import com.lc.qdmky.deleadapter.mine.MineOrderTypeAdapter;
import com.lc.qdmky.entity.Invoke;
import com.lc.qdmky.entity.MineModle;
import com.lc.qdmky.listener.OnCustomListen;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context activity;
    private MineOrderTypeAdapter mineOrderTypeAdapter;
    /**
     * Zero hides the level badge. The value is also sent to ProfitActivity as the string extra
     * "status".
     */
    public int state = 0;
    /**
     * Read at click time as well as at bind time, so assigning a new MineModle here affects later
     * clicks even without a rebind.
     */
    public MineModle info;
    private OnCustomListen onCustomListen;

    public MineDistribuAdapter(Context activity, int type, MineModle mineModle, OnCustomListen onCustomListen) {
        this.activity = activity;
        state = type;
        info = mineModle;
        this.onCustomListen = onCustomListen;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MineDistribuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineDistribuAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_distribu_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(MineDistribuAdapter.ViewHolder holder, int position) {
        // When state is 0 the check stops before touching info. The click callbacks below still
        // dereference info.data.distribution whatever state is.
        if (state == 0 || TextUtil.isNull(info.data.distribution.level_pos) || TextUtil.isNull(info.data.distribution.level_title)) {
            holder.daiyan_img.setVisibility(View.GONE);
        } else {
            holder.daiyan_img.setVisibility(View.VISIBLE);
            // level_pos and level_title are joined with no separator, so "3" and "Gold" show as
            // "V3Gold".
            holder.daiyan_img.setText("V" + info.data.distribution.level_pos + info.data.distribution.level_title);
        }
        holder.daiyan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four listeners start with this check and drop the click when
                // Utils.notFastClick returns false.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The navigation sits in the LoginCallBack handed to
                // LoginActivity.CheckLoginStartActivity, so it runs only when that helper calls
                // login. The 200 is passed through unchanged.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        // An empty distribution_id or one equal to "0" means no distribution
                        // record. That case sends the shared jump request; any other id opens the
                        // level screen.
                        if (TextUtils.isEmpty(info.data.distribution.distribution_id) || TextUtils.equals(info.data.distribution.distribution_id, "0")) {
                            jump.execute(false);
                        } else {
                            activity.startActivity(new Intent(activity, DistributionMyLevelActivity.class));
                        }
                    }
                }, 200);
            }
        });
        holder.daiyan_shouyi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        // Unlike the first panel, this panel and the next two test level_title
                        // rather than distribution_id. A level_title that TextUtil.isNull rejects
                        // falls back to the jump request.
                        if (!TextUtil.isNull(info.data.distribution.level_title)) {
                            // state becomes a string, for example 1 gives "1". "order" is always
                            // "2", and "id" carries distribution_id, which may be empty here.
                            activity.startActivity(new Intent(activity, ProfitActivity.class).putExtra("status", "" + state).putExtra("order", "2").putExtra("id", info.data.distribution.distribution_id));
                        } else {
                            jump.execute(false);
                        }

                    }
                }, 200);
            }
        });
        holder.daiyan_fensi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        if (!TextUtil.isNull(info.data.distribution.level_title)) {
                            activity.startActivity(new Intent(activity, FansActivity.class));
                        } else {
                            jump.execute(false);
                        }
                    }
                }, 200);

            }
        });
        holder.daiyan_yaoqing_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        if (!TextUtil.isNull(info.data.distribution.level_title)) {
                            activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id", info.data.distribution.distribution_id));
                        } else {
                            jump.execute(false);
                        }
                    }
                }, 200);


            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever info holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.daiyan_img)
        TextView daiyan_img;
        @BindView(R.id.daiyan_click)
        LinearLayout daiyan_click;
        @BindView(R.id.daiyan_shouyi_click)
        LinearLayout daiyan_shouyi_click;
        @BindView(R.id.daiyan_fensi_click)
        LinearLayout daiyan_fensi_click;
        @BindView(R.id.daiyan_yaoqing_click)
        LinearLayout daiyan_yaoqing_click;


        /**
         * ButterKnife.bind fills the five annotated fields through
         * MineDistribuAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Built once per adapter, because field initializers run before the constructor body, and
     * shared by every panel and every bind; each fallback calls execute(false) on this same
     * object. The callback reads activity only when a reply arrives, by which time the constructor
     * has set it.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            // Same decision as the request in MessageNoticeView, plus one more case:
            // "appointSpeaker" opens EndorsenmentGoodNewActivity. A reply with is_open other than
            // "1" or an unknown app_click opens nothing.
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });
}
