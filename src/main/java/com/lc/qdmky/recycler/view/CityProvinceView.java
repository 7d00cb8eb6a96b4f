/*
 * Shows a list of places as single-text rows in a vlayout linear block. The last tapped place is
 * drawn in the main colour and the rest in the s20 colour. A tap records the place, rebinds every
 * row so the previous highlight is cleared, and posts the place on the default EventBus for
 * subscribers to ExpressAddressItem.
 */
package com.lc.qdmky.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.ExpressAddressItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * A column of ShopAddressActivity's picker (this one the provinces; CityView and ProvinceView are
 * the cities and areas): one row per place, the tapped one in the main colour; a tap posts the
 * place on the EventBus.
 */
public class CityProvinceView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public List<ExpressAddressItem> list;
    /**
     * The last tapped place, matched by reference. A place from a newly loaded list never equals
     * it, so no row is highlighted until the next tap.
     */
    private ExpressAddressItem chosen;

    public CityProvinceView(Context context, List<ExpressAddressItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_choose, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.name);
        textView.setTextColor(context.getResources().getColor(item == chosen ? R.color.main_color : R.color.s20));
        // The listener is set on every bind because a recycled row must report its current item,
        // not the one it showed before.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosen = item;
                notifyDataSetChanged();
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
