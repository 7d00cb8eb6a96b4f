/*
 * Backs a list or grid of order-type cells built from a list of OrderStatData. Each cell shows an
 * icon, a title and a count badge, and a tap reports the position and item to the OnCustomListen
 * given at construction. getView builds a new cell on every call, so the four view fields only
 * point at the most recently built cell.
 */
package com.lc.qdmky.deleadapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.MineModle;
import com.lc.qdmky.listener.OnCustomListen;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineOrderTypeAdapter extends BaseAdapter {

    private Context context;
    private OnCustomListen onCustomListen;
    private ArrayList<MineModle.OrderStatData> orderStatList = new ArrayList<>();
    private RelativeLayout mine_order_type_click;
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name;
    private TextView mine_order_type_num;

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> orderStatList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        // The list is kept by reference, so the caller's later changes show up once the view is
        // refreshed.
        this.orderStatList = orderStatList;
    }

    @Override
    public int getCount() {
        return orderStatList.size();
    }

    @Override
    public MineModle.OrderStatData getItem(int i) {
        return orderStatList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The incoming view is replaced by a fresh inflation, which then goes through
        // ScaleScreenHelperFactory's loadViewGroup.
        view = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, viewGroup, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mine_order_type_click = (RelativeLayout) view.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = (ImageView) view.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = (TextView) view.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = (TextView) view.findViewById(R.id.mine_order_type_num);
        // A count of "0" or "" hides the badge. Any other text, for example "5", shows it with a
        // width-2 stroke and text in the main text color read from preferences.
        if (orderStatList.get(i).count.equals("0") || orderStatList.get(i).count.equals("")){
            mine_order_type_num.setVisibility(View.GONE);
        }else {
            mine_order_type_num.setVisibility(View.VISIBLE);
            ((GradientDrawable) mine_order_type_num.getBackground().mutate()).setStroke(2, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            mine_order_type_num.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            mine_order_type_num.setText(orderStatList.get(i).count);
        }
        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the row position, a fixed tag string naming this event,
                // and the item itself.
                onCustomListen.setListen(i,"订单选择",orderStatList.get(i));
            }
        });
        // The icon URL is the item's img path appended to a fixed host prefix.
        GlideLoader.getInstance().get("http://m.shophost.example/" + orderStatList.get(i).img,mine_order_type_img);
        mine_order_type_name.setText(orderStatList.get(i).title);
        return view;
    }
}
