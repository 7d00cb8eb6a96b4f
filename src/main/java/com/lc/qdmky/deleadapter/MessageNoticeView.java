/*
 * Shows a vlayout list section of message notices, one row per MessageNoticeItem, stacked by a
 * linear layout helper. Each bind fills the type, time and title texts, sets the picture, and
 * picks a click action from the item's jump_state. Most states open a fixed screen and pass ids
 * from the item. "shopping" posts an event instead, "distribution" and "member" ask the server
 * which screen to open, and "16" takes its target from the describe text. The adapter keeps the
 * caller's context and list, and rows come from item_message_notice through ViewHolder.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.bumptech.glide.Glide;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.ApplyEndorsementActivity;
import com.lc.qdmky.activity.AuditSuccessActivity;
import com.lc.qdmky.activity.CouponActivity;
import com.lc.qdmky.activity.EndorsementActivity;
import com.lc.qdmky.activity.EndorsementGoodActivity;
import com.lc.qdmky.activity.GoodDeatilsActivity;
import com.lc.qdmky.activity.HotDetailsActivity;
import com.lc.qdmky.activity.IntegralActivity;
import com.lc.qdmky.activity.LogisticsDetailsActivity;
import com.lc.qdmky.activity.MainActivity;
import com.lc.qdmky.activity.MyCollectActivity;
import com.lc.qdmky.activity.MyOrderDetailsActivity;
import com.lc.qdmky.activity.RedPocketActivity;
import com.lc.qdmky.activity.RefundReturnActivity;
import com.lc.qdmky.conn.DistributionShareJumpPost;
import com.lc.qdmky.entity.Invoke;
import com.lc.qdmky.eventbus.MainItem;
import com.lc.qdmky.recycler.item.MessageNoticeItem;
import com.lc.qdmky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A DelegateAdapter sub-adapter, so the enclosing DelegateAdapter places its rows with the
 * LayoutHelper returned by onCreateLayoutHelper.
 */
public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {


    private LayoutHelper layoutHelper;
    private Context mContext;
    /**
     * Holds the list reference passed to the constructor, so adding or removing items in the
     * caller's list changes what getItemCount and onBindViewHolder see.
     */
    public List<MessageNoticeItem> messageNoticeItems;

    public MessageNoticeView(Context context, List<MessageNoticeItem> list) {
        mContext = context;
        layoutHelper = new LinearLayoutHelper();
        messageNoticeItems = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one layout and holders are
        // reused across rows of any jump_state.
        return 2;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with parent for layout params but not attached, because RecyclerView
        // attaches holders itself. The inflated group goes through the ScaleScreenHelperFactory
        // instance's loadViewGroup before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_notice, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the list directly, so the list must not shrink between the count being
        // read and the bind.
        final MessageNoticeItem item = messageNoticeItems.get(position);
        holder.type.setText(item.title);
        holder.time.setText(MoneyUtils.ChangeLineToPoint(item.date_time, "-", "/"));
        holder.title.setText(item.describe);
        // The remote image is requested for every row first. The integral, packet and coupon
        // branches then cancel it and show a fixed local icon.
        GlideLoader.getInstance().get(mContext, item.file, holder.pic);


        // jump_state must be non-null because equals is called on it directly. A value that
        // matches no branch leaves the row without a click listener.
        holder.itemView.setOnClickListener(null);
        // The checks run in order and the first matching string wins. "distribution" and "member"
        // share one branch further down.
        if (item.jump_state.equals("integral")) {
            Glide.clear(holder.pic);
            holder.pic.setImageResource(R.mipmap.message_notice_integral);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                }
            });
        } else if (item.jump_state.equals("packet")) {
            Glide.clear(holder.pic);
            holder.pic.setImageResource(R.mipmap.message_pocket);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, RedPocketActivity.class));
                }
            });
        } else if (item.jump_state.equals("coupon")) {
            Glide.clear(holder.pic);
            holder.pic.setImageResource(R.mipmap.message_notice_yhq);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, CouponActivity.class));

                }
            });
        } else if (item.jump_state.equals("goods")) {
            // The goods, order, article, express, shopping, collect_goods, refund and distribution
            // branches keep the remote image and only differ in their click action.
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, item.attach_id);

                }
            });
        } else if (item.jump_state.equals("order")) {
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's attach_id travels under the extra key "integral_order_id".
                    mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));


                }
            });
        } else if (item.jump_state.equals("article")) {
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // attach_id is passed under the key "order_id" to the article screen.
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", item.attach_id));

                }
            });
        } else if (item.jump_state.equals("express")) {
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both express fields of the item are handed to the logistics screen as
                    // separate string extras.
                    mContext.startActivity(new Intent(mContext, LogisticsDetailsActivity.class).putExtra("express_value",item.express_value).putExtra("express_number",item.express_number));


                }
            });
        } else if (item.jump_state.equals("shopping")) {
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No activity is started here. A MainItem carrying 3 goes to subscribers of
                    // the default EventBus, then BaseApplication's retainActivity is called with
                    // MainActivity, so the visible result depends on those receivers.
                    EventBus.getDefault().post(new MainItem(3));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);


                }
            });
        } else if (item.jump_state.equals("collect_goods")) {
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MyCollectActivity.class).putExtra("status",true));

                }
            });
        } else if (item.jump_state.equals("refund")) {
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, RefundReturnActivity.class));
                }
            });
        } else if (item.jump_state.equals("distribution") || item.jump_state.equals("member")) {
            GlideLoader.getInstance().get(mContext, item.file, holder.pic);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click builds and executes a new request. The reply opens a screen only
                    // when is_open is "1" and app_click is "form", "speaker" or "UnderReview"; any
                    // other reply does nothing. Comparing with the constant first tolerates null
                    // fields, but invoke.data itself is dereferenced.
                    new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
                        @Override
                        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
                            if ("1".equals(invoke.data.is_open)) {
                                if ("form".equals(invoke.data.app_click)) {
                                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                                } else if ("speaker".equals(invoke.data.app_click)) {
                                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                                } else if ("UnderReview".equals(invoke.data.app_click)) {
                                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                                }
                            }
                        }
                    }).execute();

                }
            });
        } else if (item.jump_state.equals("16")) {
            // describe must split on full-width commas into at least four parts. The second part
            // must hold a full-width colon followed by the text used as copy_url. Any other
            // describe leaves the row without a click listener.
            final String[] split = item.describe.split("，");
            // Returning here skips the logging and the listener. The listener was already cleared
            // above, so a reused holder keeps no action from its previous item.
            if (split.length < 4 || split[1].split("：").length < 2) {
                return;
            }
            // For describe "A，B：C，D，E" the split gives ["A", "B：C", "D", "E"], and splitting "B：C"
            // on the colon gives ["B", "C"], so copy_url is "C".
            final String copy_url = split[1].split("：")[1];
            Log.e("SIZE==", split.length + "--------");
            for (int i = 0; i < split.length; i++) {
                Log.e("STRS==", split[i]);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // split is final so the listener can read it at click time. message1 keeps the
                    // whole second part including its label, message2 joins the third and fourth
                    // parts with a space after a fixed prefix, and parts beyond the fourth are
                    // ignored.
                    mContext.startActivity(new Intent(mContext, AuditSuccessActivity.class)
                            .putExtra("shop_title", split[0])
                            .putExtra("message1", split[1])
                            .putExtra("message2", "*注登录"+split[2]+" "+split[3])
                            .putExtra("copy_url", copy_url));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives this section no rows.
        return messageNoticeItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_notice_type)
        TextView type;
        @BindView(R.id.message_notice_time)
        TextView time;
        @BindView(R.id.message_notice_title)
        TextView title;
        @BindView(R.id.message_notice_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
