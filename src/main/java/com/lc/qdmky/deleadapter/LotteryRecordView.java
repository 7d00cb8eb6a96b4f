/*
 * Drives a prize grid and its draw animation. draw() refuses overlapping draws, then sends the
 * draw request; on success the callback finds the won prize's index and starts run(), which moves
 * lit one cell and reposts itself on a Handler every 80 ms. onBindViewHolder paints the cell at
 * index lit orange and the rest white, so each step only changes lit and refreshes. The running
 * flag is shared by draw, the callback and run, and is cleared on a failed request or after the
 * last step.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.LotteryHomePost;
import com.lc.qdmky.conn.LotteryResultPost;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The prize grid of LotteryActivity. draw() asks the server for a prize; the light then runs over the
 * cells for two rounds and stops on the prize won, and its message is shown.
 */
public class LotteryRecordView extends RecyclerView.Adapter<LotteryRecordView.ViewHolder> {

    private Context context;
    public List<LotteryHomePost.Prize> wntjItem;
    /** Version of the prize list; a draw from an older list is refused by the server. */
    public String mUpdate_time;
    /** The lit cell, -1 none. */
    public int lit = -1;
    /**
     * True from draw() until a failed request or the final animation step; draw() ignores calls
     * meanwhile.
     */
    private boolean running;
    private Handler handler = new Handler();

    public LotteryRecordView(Context context, List<LotteryHomePost.Prize> list, String updateTime) {
        this.context = context;
        this.wntjItem = list;
        this.mUpdate_time = updateTime;
    }

    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            // When no prize id matches, target stays 0; with repeated ids the last match wins.
            int target = 0;
            for (int i = 0; i < wntjItem.size(); i++) {
                target = wntjItem.get(i).prize_id.equals(info.prize_id) ? i : target;
            }
            // Starting from -1, the light makes 2n+target+1 moves and stops on target: with 8
            // prizes and target 3, 20 steps leave lit at 19 mod 8 = 3.
            run(2 * wntjItem.size() + target + 1, info.message);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            running = false;
            ToastUtils.showShort(toast);
        }
    });

    public void draw(String activity_id) {
        // Returning on an empty list also keeps the modulo in run() from dividing by zero.
        if (running || wntjItem.isEmpty()) {
            return;
        }
        running = true;
        // Starting from -1 makes the first step light cell 0.
        lit = -1;
        lotteryResultPost.activity_id = activity_id;
        lotteryResultPost.update_time = mUpdate_time;
        lotteryResultPost.execute();
    }

    /** Moves the light one cell per step; the last step shows the message. */
    private void run(final int steps, final String message) {
        lit = (lit + 1) % wntjItem.size();
        notifyDataSetChanged();
        // The last step releases running and shows the server's message; earlier steps schedule
        // the next one 80 ms later, so a 20-step run lasts about 1.5 s.
        if (steps == 1) {
            running = false;
            ToastUtils.showShort(message);
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LotteryRecordView.this.run(steps - 1, message);
            }
        }, 80);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lottery_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LotteryHomePost.Prize prize = wntjItem.get(position);
        holder.title.setText(prize.title);
        GlideLoader.getInstance().get(context, prize.file, holder.image);
        // Only the cell at lit is orange; with lit at -1 no cell matches and all are white.
        holder.itemView.setBackgroundResource(position == lit ? R.color.orange : R.color.white);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.lottery_prize_img);
            title = itemView.findViewById(R.id.lottery_prize_title);
        }
    }
}
