/*
 * Shows one lottery draw as either a countdown to the draw time with a sign-up button, or a
 * won/not-won message. onCreate picks the mode from the isLuck, is_end and is_luck intent extras.
 * When it needs live data, it uses an id saved in preferences if one exists, or otherwise the
 * luck_draw_id extra. The info request either starts a one-second CountDownTimer that drives six
 * digit views and closes the screen at zero, or shows the result text. A successful sign-up hides
 * the button and posts a BaoMingEvent.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.LuckDrawInfoPost;
import com.lc.qdmky.conn.LuckSignPost;
import com.lc.qdmky.entity.BaseModle;
import com.lc.qdmky.entity.LuckInfoBean;
import com.lc.qdmky.eventbus.BaoMingEvent;
import com.zcx.helper.http.AsyCallBack;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class LotteryDrawActivity extends BaseActivity {

    @BindView(R.id.tv_h1)
    TextView tvH1;
    @BindView(R.id.tv_h2)
    TextView tvH2;
    @BindView(R.id.tv_m1)
    TextView tvM1;
    @BindView(R.id.tv_m2)
    TextView tvM2;
    @BindView(R.id.tv_s1)
    TextView tv_s1;
    @BindView(R.id.tv_s2)
    TextView tv_s2;
    @BindView(R.id.btn)
    Button btn;//立即报名
    @BindView(R.id.tv)//开奖倒计时
            TextView tv;
    String luck_draw_id = "";
    @BindView(R.id.tv_luck)
    TextView tv_luck;
    @BindView(R.id.tv_ll)
    LinearLayout tv_ll;
    boolean isLuck = false;

    /**
     * Splits remaining milliseconds into two-digit hours, minutes and seconds. For example,
     * 3,725,000 ms becomes 3725 s, which shows 01:02:05. Hours are taken modulo 24, so 25 hours
     * shows as 01:00:00.
     */
    private void setSecond(long mss) {
        String seconds = "" + (int) ((mss / 1000) % 60);
        String minutes = "" + (int) ((mss / (1000 * 60)) % 60);
        String hours = "" + (int) ((mss / (1000 * 60 * 60)) % 24);
        // A single digit is padded with a leading "0" in the first view. Otherwise the two
        // characters are split across the two views.
        if (hours.length() == 1) {
            tvH1.setText("0");
            tvH2.setText(hours);
        } else {
            tvH1.setText(hours.toCharArray()[0] + "");
            tvH2.setText(hours.toCharArray()[1] + "");
        }
        if (minutes.length() == 1) {
            tvM1.setText("0");
            tvM2.setText(minutes);
        } else {
            tvM1.setText(minutes.toCharArray()[0] + "");
            tvM2.setText(minutes.toCharArray()[1] + "");
        }
        if (seconds.length() == 1) {
            tv_s1.setText("0");
            tv_s2.setText(seconds);
        } else {
            tv_s1.setText(seconds.toCharArray()[0] + "");
            tv_s2.setText(seconds.toCharArray()[1] + "");
        }
    }

    /** The countdown to the draw; onDestroy cancels it. */
    private CountDownTimer countDownTimer;

    private LuckDrawInfoPost infoPost = new LuckDrawInfoPost(new AsyCallBack<LuckInfoBean>() {
        @Override
        public void onSuccess(String toast, int what, Object o, LuckInfoBean bean) throws Exception {
            // Clears the saved id on any success, so an id stored in preferences is used by only
            // one load.
            BaseApplication.BasePreferences.saveActivityId("");
            if (bean.code.equals("0")) {
                // If the draw time has already passed, untilDraw is zero or negative.
                // CountDownTimer then calls onFinish at once and the screen closes.
                long untilDraw = TimeUtils.string2Millis(bean.result.lottery_time) - new Date().getTime();
                countDownTimer = new CountDownTimer(untilDraw, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setSecond(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        // Reaching zero closes the screen rather than showing a result.
                        finish();
                    }
                }.start();

            } else {
                // A non-zero code switches the screen to result mode, using the is_luck extra,
                // which defaults to 0 (not won).
                ToastUtils.showShort(bean.message);
                tv_luck.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
                tv_ll.setVisibility(View.GONE);
                btn.setVisibility(View.GONE);
                int is_luck = getIntent().getIntExtra("is_luck", 0);
                if (is_luck == 1) {
                    tv_luck.setText("恭喜，您已中奖");
                } else {
                    tv_luck.setText("很遗憾，您未中奖");
                }
            }
        }
    });

    private LuckSignPost luckSignPost = new LuckSignPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, Object o, BaseModle baseModle) throws Exception {
            ToastUtils.showShort(baseModle.message);
            // The button is hidden and the event posted only for these two exact server messages.
            // Any other message only shows the toast.
            if (baseModle.message.equals("报名成功") || baseModle.message.equals("你已报名过该活动")) {
                btn.setVisibility(View.GONE);
                EventBus.getDefault().post(new BaoMingEvent());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_draw);
        ButterKnife.bind(this);
        setTitleName("抽奖");
        isLuck = getIntent().getBooleanExtra("isLuck", false);
        if (isLuck) {
            tv_luck.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            tv_ll.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
            int is_luck = getIntent().getIntExtra("is_luck", 0);
            int is_end = getIntent().getIntExtra("is_end", 0);
            // With is_end = 1, the result comes from the extras and no request is sent.
            if (is_end == 1) {
                if (is_luck == 1) {
                    tv_luck.setText("恭喜，您已中奖");
                } else {
                    tv_luck.setText("很遗憾，您未中奖");
                }
            } else {
                // A saved id causes both the info and the sign-up requests to be sent right away
                // with that id.
                luck_draw_id = BaseApplication.BasePreferences.getActivityId();
                if (!TextUtils.isEmpty(luck_draw_id)) {
                    infoPost.luck_draw_id = luck_draw_id;
                    infoPost.execute();
                    luckSignPost.luck_draw_id = luck_draw_id;
                    luckSignPost.execute();
                } else {
                    infoPost.luck_draw_id = getIntent().getStringExtra("luck_draw_id");
                    infoPost.execute();
                }
                tv.setVisibility(View.VISIBLE);
                tv_ll.setVisibility(View.VISIBLE);
                tv_luck.setVisibility(View.GONE);
                // The text is set while tv_luck is hidden. It shows only if the info reply
                // switches the view to visible.
                tv_luck.setText("还未开奖");

            }
        } else {
            luck_draw_id = BaseApplication.BasePreferences.getActivityId();
            if (!TextUtils.isEmpty(luck_draw_id)) {
                infoPost.luck_draw_id = luck_draw_id;
                infoPost.execute();
                luckSignPost.luck_draw_id = luck_draw_id;
                luckSignPost.execute();
            } else {
                infoPost.luck_draw_id = getIntent().getStringExtra("luck_draw_id");
                infoPost.execute();
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button signs up with the intent extra, not with the id saved in
                    // preferences.
                    luckSignPost.luck_draw_id = getIntent().getStringExtra("luck_draw_id");
                    luckSignPost.execute();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling prevents onTick from updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
