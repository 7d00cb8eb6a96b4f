/*
 * Lists past winners, one text row per record, each filled from the lottery_record string with the
 * record's nickname and prize title. The list is held by reference in a public field, so changes
 * to it show once the adapter is notified.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.LotteryHomePost;

import java.util.List;

/**
 * The winners ticker of LotteryActivity: "nickname 抽中 prize" per row.
 */
public class LotteryRecordViewHolder extends RecyclerView.Adapter<LotteryRecordViewHolder.ViewHolder> {

    private Context context;
    public List<LotteryHomePost.Record> wntjItem;

    public LotteryRecordViewHolder(Context context, List<LotteryHomePost.Record> list) {
        this.context = context;
        this.wntjItem = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lottery_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LotteryHomePost.Record record = wntjItem.get(position);
        // nickname fills the first format argument and title the second.
        holder.text.setText(context.getString(R.string.lottery_record, record.nickname, record.title));
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // The row root itself is the text view, so item_lottery_record must be a TextView.
            text = (TextView) itemView;
        }
    }
}
