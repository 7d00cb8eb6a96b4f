/*
 * Shows a grid of pictures in which a cell whose path is empty stands for "add". Binding chooses
 * between the two cases: the add cell shows a fixed icon and opens PictureSelectActivity for a
 * result, while any other cell loads its path through GlideLoader. The list is held by reference;
 * adding the picked picture and refreshing happen outside this adapter.
 */
package com.lc.qdmky.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.qdmky.R;
import com.lc.qdmky.activity.PictureSelectActivity;
import com.lc.qdmky.recycler.item.ButtonVideoItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The picture grid of a refund form. The cell without a path is the "add" cell: it opens the
 * picture picker, whose result (request 200, extra "select_result") the screen adds to the list.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    private Context context;
    private List<ButtonVideoItem> list;

    public PictureAdapter(Context context, List<ButtonVideoItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ButtonVideoItem item = list.get(position);
        // TextUtils.isEmpty treats both a null and an empty path as the add cell.
        if (TextUtils.isEmpty(item.path)) {
            holder.image.setImageResource(R.drawable.picture_add);
            // The context must be an Activity, since the picker is started with
            // startActivityForResult and request code 200.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).startActivityForResult(new Intent(context, PictureSelectActivity.class), 200);
                }
            });
        } else {
            // The path is handed to GlideLoader, which loads it into the cell's image.
            GlideLoader.getInstance().get(context, item.path, holder.image);
            // Clearing the listener matters because holders are recycled: a holder that last
            // showed the add cell would otherwise still open the picker from a picture.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.picture_image);
        }
    }
}
