/*
 * Binds coupon center rows to one shared layout, picking the holder by the row's item class. Each
 * holder's load chooses a state text and an exchange flag and hands them to CouponView.show, which
 * fills the picture, price and title and wires the button. The flag has three values: null
 * disables the button, false marks a claim and true an exchange. A click passes the coupon and
 * that flag to the OnTake given to the constructor.
 */
package com.lc.qdmky.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.CouponFiveItem;
import com.lc.qdmky.recycler.item.CouponFourItem;
import com.lc.qdmky.recycler.item.CouponItem;
import com.lc.qdmky.recycler.item.CouponOneItem;
import com.lc.qdmky.recycler.item.CouponSixItem;
import com.lc.qdmky.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;

/**
 * The coupon center's rows, one view per row class: claimable or received (CouponOneItem), not
 * started (CouponTwoItem), sold out (CouponFourItem), exchangeable for points (CouponFiveItem) and
 * exchanged (CouponSixItem). The button of a claimable or exchangeable row calls onTake.
 */
public class GetCouponAdapter extends AppRecyclerAdapter {

    /**
     * Called with the clicked coupon; exchange is true for a points exchange and false for a plain
     * claim.
     */
    public interface OnTake {
        void onTake(CouponItem coupon, boolean exchange);
    }

    /**
     * Shared by all holders, which reach it by casting their adapter to GetCouponAdapter.
     */
    private final OnTake onTake;

    public GetCouponAdapter(Context context, OnTake onTake) {
        super(context);
        this.onTake = onTake;
        // Each item class is paired with the holder that binds it.
        addItemHolder(CouponOneItem.class, CouponOneView.class);
        addItemHolder(CouponTwoItem.class, CouponTwoView.class);
        addItemHolder(CouponFourItem.class, CouponFourView.class);
        addItemHolder(CouponFiveItem.class, CouponFiveView.class);
        addItemHolder(CouponSixItem.class, CouponSixView.class);
    }

    /** A coupon's picture, amount and title, and its button: enabled when exchange is given. */
    abstract static class CouponView<T extends Item> extends AppRecyclerAdapter.ViewHolder<T> {

        CouponView(View itemView) {
            super(itemView);
        }

        /**
         * exchange is a Boolean so that null can stand for a row with no action.
         */
        void show(final CouponItem coupon, String state, final Boolean exchange) {
            // The picture is loaded from coupon.file into the row's image view.
            GlideLoader.getInstance().get(context, coupon.file, (ImageView) itemView.findViewById(R.id.coupon_pic));
            ((TextView) itemView.findViewById(R.id.coupon_price)).setText("¥" + coupon.price);
            ((TextView) itemView.findViewById(R.id.coupon_title)).setText(coupon.title);
            TextView button = itemView.findViewById(R.id.coupon_state);
            button.setText(state);
            // Only null disables: false (claim) and true (exchange) both leave the button
            // clickable.
            button.setEnabled(exchange != null);
            // A new listener replaces the old one on each bind, so a recycled row acts on its
            // current coupon, not the one it showed before.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GetCouponAdapter) adapter).onTake.onTake(coupon, exchange);
                }
            });
        }
    }

    @AppRecyclerAdapter.Layout(R.layout.item_coupon_center)
    public static class CouponOneView extends CouponView<CouponOneItem> {

        public CouponOneView(View itemView) {
            super(itemView);
        }

        @Override
        public void load(int position, CouponOneItem item) {
            // With state 1 the row shows the received text and a disabled button; any other value,
            // such as 0, shows the claim text, and a click reports a claim (exchange false).
            if (item.couponItem.state == 1) {
                show(item.couponItem, context.getString(R.string.coupon_received), null);
            } else {
                show(item.couponItem, context.getString(R.string.new_person_get), false);
            }
        }
    }

    @AppRecyclerAdapter.Layout(R.layout.item_coupon_center)
    public static class CouponTwoView extends CouponView<CouponTwoItem> {

        public CouponTwoView(View itemView) {
            super(itemView);
        }

        @Override
        public void load(int position, CouponTwoItem item) {
            // Not started: the button shows its text but is disabled.
            show(item.couponItem, context.getString(R.string.coupon_not_start), null);
        }
    }

    @AppRecyclerAdapter.Layout(R.layout.item_coupon_center)
    public static class CouponFourView extends CouponView<CouponFourItem> {

        public CouponFourView(View itemView) {
            super(itemView);
        }

        @Override
        public void load(int position, CouponFourItem item) {
            // Sold out: the button is disabled.
            show(item.couponItem, context.getString(R.string.coupon_sold_out), null);
        }
    }

    @AppRecyclerAdapter.Layout(R.layout.item_coupon_center)
    public static class CouponFiveView extends CouponView<CouponFiveItem> {

        public CouponFiveView(View itemView) {
            super(itemView);
        }

        @Override
        public void load(int position, CouponFiveItem item) {
            // The points price is the format argument of the string; a click reports an exchange
            // (true).
            show(item.couponItem, context.getString(R.string.coupon_exchange_for, item.couponItem.integral), true);
        }
    }

    @AppRecyclerAdapter.Layout(R.layout.item_coupon_center)
    public static class CouponSixView extends CouponView<CouponSixItem> {

        public CouponSixView(View itemView) {
            super(itemView);
        }

        @Override
        public void load(int position, CouponSixItem item) {
            // Already exchanged: the button is disabled.
            show(item.couponItem, context.getString(R.string.coupon_exchanged), null);
        }
    }
}
