/*
 * Runs a lottery screen with a three-column prize grid, a scrolling list of winning records, a
 * background image that alternates every 500 ms, and a share action in the title bar.
 * onAsyLayoutInit binds views, registers for EventBus events, requests the share logo, starts the
 * alternation loop, attaches empty adapters and requests the lottery data with what = 0. The data
 * callback fills the title, the records and the prizes, or only the records when what is 1. A
 * UserInfo event with state 2 triggers that records-only refresh with a new token. A completed
 * share triggers LotterySharePost, and onDestroy stops the loop and unregisters from EventBus.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.LotteryHomePost;
import com.lc.qdmky.conn.LotterySharePost;
import com.lc.qdmky.conn.WebLogoGet;
import com.lc.qdmky.deleadapter.LotteryRecordView;
import com.lc.qdmky.deleadapter.LotteryRecordViewHolder;
import com.lc.qdmky.dialog.NormalShareDialog;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.AutoPollRecyclerView;
import com.lc.qdmky.view.MyLotteryView;
import com.lc.qdmky.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.lottery_circle_lottery)
    MyRecyclerview nineLottery;
    /**
     * Adapter behind the prize grid; it is filled only by the what = 0 response, which also hands
     * it update_time.
     */
    public LotteryRecordView nineAdapter;
    @BindView(R.id.lottery_lottery)
    MyLotteryView lottery;//抽奖视图
    @BindView(R.id.lottery_circle_bg)
    ImageView circleBg;//抽奖背景图片
    @BindView(R.id.lottery_rule)
    RelativeLayout rule;//抽奖规则
    @BindView(R.id.lottery_title)
    TextView title;//抽奖标题
    @BindView(R.id.title_right_name)
    TextView right;//标题栏右侧分享按钮
    @BindView(R.id.lottery_zjjl)
    AutoPollRecyclerView zjjl;//抽奖记录
    /**
     * Set from the lottery response and put into the rule page URL in onClick, so it is null until
     * the first response arrives.
     */
    public String activity_id;
    private String update_time;
    public NormalShareDialog normalShareDialog;
    public LotteryRecordViewHolder adapter;
    private int TIME = 500;//时间间隔
    /**
     * Drives the image-alternation loop; onDestroy sets it to null after removing the pending
     * runnable.
     */
    public Handler handler = new Handler();
    public String logo;

    //分享
    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, WebLogoGet.Info info) throws Exception {
            // Only a code of 0 replaces logo, so a failed or non-zero reply leaves the previous
            // value, which is null before any success.
            if (info.code == 0) {
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
        }
    });

    /**
     * Tracks which background is showing: 1 means lottery_1 and 2 means lottery_2.
     */
    public int type = 1;

    /**
     * Flips type and the image, then reposts itself TIME ms later. The loop runs until onDestroy
     * removes it. If setting the image throws, the repost is skipped and the loop stops.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (type == 1) {
                    type = 2;
                    circleBg.setImageResource(R.mipmap.lottery_2);
                } else {
                    type = 1;
                    circleBg.setImageResource(R.mipmap.lottery_1);
                }
                handler.postDelayed(runnable, TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.cj));
        setRightName(getResources().getString(R.string.share));
        EventBus.getDefault().register(this);
        webLogoGet.execute(false);
        // handler is nulled in onDestroy, so it is recreated here before the first post.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(runnable, TIME);
        right.setTextColor(getResources().getColor(R.color.blacke6));
        adapter = new LotteryRecordViewHolder(context, new ArrayList<>());
        zjjl.setLayoutManager(new VirtualLayoutManager(context));
        zjjl.setAdapter(adapter);
        nineAdapter = new LotteryRecordView(context, new ArrayList<>(), "");
        nineLottery.setAdapter(nineAdapter);
        nineLottery.setLayoutManager(new GridLayoutManager(context, 3));
        // what = 0 asks the callback for the full fill of title, records and prizes.
        lotteryHomePost.execute(0);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
        // The share result callback is empty, so the response of this request is ignored.
        lotterySharePost.execute();
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort("分享取消");

    }

    /**
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("更新数据: ", "我的更新数据" + info.state);
        // Only state 2 reloads. It passes the new token to the request and uses what = 1, so only
        // the record list is replaced.
        if (info.state == 2) {
            lotteryHomePost.refreshToken(info.token);
            lotteryHomePost.execute(1);
        }
    }

    //抽奖信息
    private LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        // Both branches first store activity_id and update_time and start the record list
        // scrolling.
        @Override
        public void onSuccess(String toast, int what, LotteryHomePost.Info info) throws Exception {
            activity_id = info.activity_id;
            update_time = info.update_time;
            zjjl.start();
            if (what == 1) {
                adapter.wntjItem.clear();
                adapter.wntjItem.addAll(info.lottery_record);
                adapter.notifyDataSetChanged();
            } else {
                title.setText(info.title);
                adapter.wntjItem.clear();
                adapter.wntjItem.addAll(info.lottery_record);
                adapter.notifyDataSetChanged();

                nineAdapter.wntjItem.clear();
                // These swaps need at least nine prizes, or they throw IndexOutOfBoundsException.
                // For prizes 0 to 8 the grid receives 0,1,2,3,4,6,5,8,7.
                Collections.swap(info.lottery_prize, 5, 6);
                Collections.swap(info.lottery_prize, 7, 8);
                nineAdapter.wntjItem.addAll(info.lottery_prize);
                nineAdapter.mUpdate_time = update_time;
                nineAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // On failure the page shows the empty state: the no_search image with the zwhd string,
            // registered for the LotteryHomePost class.
            AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
            list.comeType = "1";
            list.list.add(R.mipmap.no_search);
            list.list.add(R.string.zwhd);
            AsyActivityView.nothing(context, LotteryHomePost.class, list);
        }
    });
    //判断转发成功
    private LotterySharePost lotterySharePost = new LotterySharePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {

        }
    });

    @Override
    public void onRightClick(View view) {
        // The dialog below is built with the logo stored now. The new request only updates logo
        // for later opens.
        webLogoGet.execute(false);
        normalShareDialog = new NormalShareDialog(LotteryActivity.this, "http://m.prizeapp.example/LotteryDraw/", logo, "快来注册领取优惠吧！");
        normalShareDialog.setPlatformActionListener(LotteryActivity.this);
        normalShareDialog.show();
    }

    @OnClick({R.id.lottery_rule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lottery_rule:
                WebActivity.startActivitys(context, getResources().getString(R.string.cjgz), "http://m.prizeapp.example/v2.0/html/draw_activity_view?activity_id=" + activity_id);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops further UserInfo events from triggering requests while the
        // activity is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (runnable != null) {
            if (handler != null) {
                // Removing the pending post ends the self-reposting loop, so the runnable no
                // longer touches circleBg.
                handler.removeCallbacks(runnable);
            }
        }
        runnable = null;
        handler = null;
    }
}
