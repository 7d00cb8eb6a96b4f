/*
 * Feeds a vlayout DelegateAdapter section of home-screen shortcut cells, each showing a top entry
 * and, optionally, a bottom entry taken from two lists at the same index. The top list sets the
 * item count, and onBindViewHolder fills the image, title and click listener of each half. A click
 * goes through onclick, which maps the entry's type and name to a screen to start, several of them
 * only from within a LoginActivity login callback. The "distribution" entry instead executes the
 * shared jump request, whose success callback picks the screen from the server's reply. The
 * constructor's flags steer the lucky-draw cell and the extras sent to some screens.
 */
package com.lc.qdmky.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.ApplyEndorsementActivity;
import com.lc.qdmky.activity.BrandSelectionActivity;
import com.lc.qdmky.activity.CollageActivity;
import com.lc.qdmky.activity.CutPriceActivity;
import com.lc.qdmky.activity.EndorsementActivity;
import com.lc.qdmky.activity.EndorsementGoodActivity;
import com.lc.qdmky.activity.EndorsenmentGoodNewActivity;
import com.lc.qdmky.activity.GetCouponActivity;
import com.lc.qdmky.activity.IntegralActivity;
import com.lc.qdmky.activity.InvitationActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.LotteryDrawActivity;
import com.lc.qdmky.activity.MemberInfomationActivity;
import com.lc.qdmky.activity.RandkingListActivity;
import com.lc.qdmky.activity.RechargeActivity;
import com.lc.qdmky.activity.SearchResultActivity;
import com.lc.qdmky.activity.ShopAdmissionActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.conn.DistributionShareJumpPost;
import com.lc.qdmky.entity.Invoke;
import com.lc.qdmky.recycler.item.NewHomeBannerBean;
import com.lc.qdmky.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {

    /**
     * Created once in the constructor and returned from every onCreateLayoutHelper call, so the
     * whole section is laid out by this one linear helper.
     */
    private final LinearLayoutHelper helper;
    private Context mContext;
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * These are only passed along: mInState to the merchant screen, and luck_draw_id with is_luck
     * and is_end to the lottery screen. login and join serve only to decide whether the "luck"
     * cell shows in onBindViewHolder.
     */
    private String mInState,luck_draw_id;
    private int is_luck,login,join,is_end;

    /**
     * Stores references to both lists, so each bind reads whatever they hold at that moment.
     * Neither list may be null: getItemCount and onBindViewHolder read list_top directly, and
     * every bind checks the size of list_bottom.
     */
    public HomeSingleCommonTabGridAdapter(Context context, List<NewHomeBannerBean> list_top, List<NewHomeBannerBean> list_bottom, String inState, String luck_draw_id, int is_luck,int login,int join,int is_end) {
        mContext = context;
        helper = new LinearLayoutHelper();
        mList_top = list_top;
        mList_bottom = list_bottom;
        mInState = inState;
        this.luck_draw_id = luck_draw_id;
        this.is_luck = is_luck;
        this.login = login;
        this.join = join;
        this.is_end = is_end;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, then passes the group through
        // ScaleScreenHelperFactory's loadViewGroup before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A "luck" top entry binds only when login == 1 and join == 1. Otherwise the cell is
        // hidden and the method returns, so the bottom half is not bound either.
        NewHomeBannerBean topBean = mList_top.get(position);
        if (topBean.name.equals("luck")){
            if (login == 1 && join == 1){

            }else {
                holder.itemView.setVisibility(View.INVISIBLE);
                return;
            }
        }
        // Holders are reused, so every bind that gets this far sets the cell back to VISIBLE.
        // Without this, a cell once hidden as a locked "luck" entry would stay hidden at its new
        // position.
        holder.itemView.setVisibility(View.VISIBLE);
        GlideLoader.getInstance().get(mContext, topBean.img, holder.iv_top);
        holder.tv_top.setText(topBean.title);
        // This new listener replaces the one left from the holder's previous position, so a tap
        // opens the topBean captured here. Utils.notFastClick decides whether the tap is handled
        // at all.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) {
                    onclick(topBean);
                }
            }
        });

        // An empty bottom list hides the whole bottom row. Any non-empty list keeps its space for
        // every position.
        if (mList_bottom.size() > 0) {
            // This is reset on every bind for the same reuse reason, because an earlier bind may
            // have left the row INVISIBLE or GONE.
            holder.ll_bottom.setVisibility(View.VISIBLE);
            // Bottom entries are paired with top entries by index. If the bottom list is shorter,
            // get() throws and the bottom row keeps its space but shows nothing; the top cell
            // still binds.
            try {
                NewHomeBannerBean bottomBean = mList_bottom.get(position);
                GlideLoader.getInstance().get(mContext, bottomBean.img, holder.iv_bottom);
                holder.tv_bottom.setText(bottomBean.title);
                holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            onclick(bottomBean);
                        }
                    }
                });
            } catch (Exception e) {
                holder.ll_bottom.setVisibility(View.INVISIBLE);
            }
        } else {
            // GONE also frees the row's space, unlike the INVISIBLE used when a single lookup
            // fails.
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * An entry of type "2" opens the search screen with status 0, an empty goods_name, and its own
     * name as goods_classify_id. Every other type resolves its name in two steps: first to a case
     * number, then to an action.
     */
    private void onclick(NewHomeBannerBean bean) {
        if (bean.type.equals("2")) {
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)
                    .putExtra("goods_classify_id", bean.name)
                    .putExtra("goods_name", ""));
        } else {
            int caseNumber = 0;
            // An unknown name gets -1, which matches no case below, so the tap does nothing. For
            // example, "cut" gives 8, which starts CutPriceActivity with status true.
            switch (bean.name) {
                case "more":
                    caseNumber = 0;
                    break;
                case "luck":
                    caseNumber = 1;
                    break;
                case "speaker":
                    caseNumber = 2;
                    break;
                case "form":
                    caseNumber = 3;
                    break;
                case "UnderReview":
                    caseNumber = 4;
                    break;
                case "distribution":
                    caseNumber = 5;
                    break;
                case "sign_in":
                    caseNumber = 6;
                    break;
                case "group":
                    caseNumber = 7;
                    break;
                case "cut":
                    caseNumber = 8;
                    break;
                case "coupon":
                    caseNumber = 9;
                    break;
                case "ranking":
                    caseNumber = 10;
                    break;
                case "invit":
                    caseNumber = 11;
                    break;
                case "brand":
                    caseNumber = 12;
                    break;
                case "vip":
                    caseNumber = 13;
                    break;
                case "recharge":
                    caseNumber = 14;
                    break;
                case "merchant":
                    caseNumber = 15;
                    break;
                default:
                    caseNumber = -1;
                    break;
            }
            switch (caseNumber){
                case 0:
                    WebActivity.startActivitys(mContext,"示例商城","http://shop.example/");
                    break;
                case 1:
                    // The lottery screen gets the constructor's luck_draw_id, is_luck and is_end,
                    // plus an isLuck extra that is always true.
                    mContext.startActivity(new Intent(mContext, LotteryDrawActivity.class)
                            .putExtra("luck_draw_id", luck_draw_id)
                            .putExtra("isLuck", true).putExtra("is_luck", is_luck).putExtra("is_end", is_end));
                    break;
                case 2:
                    // The activity starts only inside the callback's login method, so navigation
                    // depends on when CheckLoginStartActivity calls it. Cases 3, 4, 11, 13 and 15
                    // follow the same pattern.
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                        }
                    }, 200);
                    break;
                case 3:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case 4:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case 5:
                    // This entry opens nothing itself; the screen is chosen later in the jump
                    // request's onSuccess.
                    jump.execute();
                    break;
                case 6:
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case 7:
                    // The collage and cut-price screens both get a boolean status of true, while
                    // the coupon screen gets the string "0" under the same key.
                    mContext.startActivity(new Intent(mContext, CollageActivity.class)
                            .putExtra("status",true));
                    break;
                case 8:
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class)
                            .putExtra("status",true));
                    break;
                case 9:
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class)
                            .putExtra("status","0"));
                    break;
                case 10:
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case 11:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    }, 200);
                    break;
                case 12:
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case 13:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);
                    break;
                case 14:
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
                case 15:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String phone) {
                            // in_state carries mInState, the value given to the constructor, read
                            // when the callback runs.
                            mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class)
                                    .putExtra("in_state",mInState));
                        }
                    }, 200);
                    break;
            }
        }
    }

    /**
     * One request object lives as long as the adapter and is reused on each distribution tap.
     * Navigation happens only when is_open equals "1", and the literal-first equals turns a null
     * is_open or app_click into no navigation rather than an exception. app_click then picks one
     * of four screens, including "appointSpeaker", which no entry name reaches directly; any other
     * value starts nothing.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                    //指定代言
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, matching the single layout inflated in
        // onCreateViewHolder.
        return 3;
    }

    @Override
    public int getItemCount() {
        // The top list alone sets the count, so bottom entries beyond its size never show.
        return mList_top.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the six @BindView fields from itemView through the matching
            // ViewHolder_ViewBinding, so a missing id fails when the holder is created, not later
            // during a bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
