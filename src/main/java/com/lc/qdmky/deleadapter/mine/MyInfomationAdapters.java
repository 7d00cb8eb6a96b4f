/*
 * Shows the single profile header of the mine page in a vlayout list. Each bind checks the stored
 * token. With a token, it fills the nickname, role tag, message badge and avatar from
 * info.data.userInfo. Without one, it shows the tv prompt and a default avatar and hides the rest.
 * All three click handlers go through LoginActivity's login check, whose callback opens the
 * messages screen, the profile screen, or nothing.
 */
package com.lc.qdmky.deleadapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.MessageActivity;
import com.lc.qdmky.activity.PersonalInfoActivity;
import com.lc.qdmky.entity.MineModle;
import com.lc.qdmky.utils.Utils;
import com.lc.qdmky.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;

public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Public so the screen can replace the model; each bind reads it afresh.
     */
    public MineModle info;

    public MyInfomationAdapters(Context context, MineModle info){
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike MineOrderAdapter, this adapter does not pass the inflated layout through the
        // scale helper.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_infomation_items, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A non-empty token selects the logged-in branch, while a null or "" token takes the else
        // branch.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
            holder.tv.setVisibility(View.GONE);
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_tag.setVisibility(View.VISIBLE);
            holder.mine_message_num.setText(info.data.userInfo.information);
            // The badge text is set first and then hidden only for exactly "0"; for example, "12"
            // shows "12".
            holder.mine_message_num.setVisibility(info.data.userInfo.information.equals("0") ? View.GONE : View.VISIBLE);
            // With a null avatar no load starts, so rounded_img keeps whatever image it last held.
            if (info.data.userInfo.avatar != null){
                GlideLoader.getInstance().get(info.data.userInfo.avatar, holder.rounded_img);
            }
            holder.tv_name.setText(info.data.userInfo.nickname);
            // Identity "2" also shows tv_no with sale_code after a fixed prefix, while "0" and "1"
            // hide it. Any other value leaves the tv_tag text and tv_no visibility as an earlier
            // bind or the layout left them.
            switch (info.data.userInfo.identity){
                case "0":
                    holder.tv_tag.setText("会员");
                    holder.tv_no.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.tv_tag.setText("运营中心");
                    holder.tv_no.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.tv_tag.setText("业务员");
                    holder.tv_no.setVisibility(View.VISIBLE);
                    holder.tv_no.setText("推广码：" + info.data.userInfo.sale_code);
                    break;
            }

        }else {
            holder.tv.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.GONE);
            holder.tv_tag.setVisibility(View.GONE);
            holder.tv_no.setVisibility(View.GONE);
            holder.mine_message_num.setVisibility(View.GONE);
            // Logging out also resets the avatar to the default image, which covers a holder that
            // still shows a user's photo.
            holder.rounded_img.setImageResource(R.mipmap.my_default_big);
        }
        holder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the message icon drops fast repeat taps; the avatar and prompt handlers
                // have no such check.
                if(!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        // Opens the messages screen with status "0" once the login check passes.
                        context.startActivity(new Intent(context, MessageActivity.class).putExtra("status","0"));
                    }
                },200);
            }
        });
        holder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        context.startActivity(new Intent(context, PersonalInfoActivity.class));
                    }
                },200);
            }
        });
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty callback means this tap only runs the login check and starts nothing
                // afterwards.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                    }
                },200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 differs from the 2 of MineOrderAdapter, which keeps the two adapters'
        // holders apart in a shared list.
        return 1;
    }

    /**
     * Holds the eight header views, which ButterKnife.bind fills at construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
