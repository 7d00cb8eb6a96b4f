/*
 * Tests the lucky-draw screen against the store's draw record: the countdown to the draw time,
 * signing up, the timer stopping when the screen is destroyed, and the result once the draw is
 * over. Each test sets the store's end time relative to now with drawAt before opening the screen,
 * because the screen reads it when it loads. The test instance is subscribed to EventBus for each
 * whole test and counts BaoMingEvent posts in signUps, which checks that a sign-up is announced
 * exactly once.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.activity.LotteryDrawActivity;
import com.lc.qdmky.eventbus.BaoMingEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lucky draw screen: countdown, sign-up, result.
 */
public class LotteryDrawTest extends ShopTest {

    /**
     * Set by open, or directly in the controller test; text reads from it, so it must be set
     * before any text check.
     */
    private LotteryDrawActivity activity;
    /**
     * Starts at zero in every test, because JUnit makes a new instance for each test method.
     */
    private int signUps;

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Unregistering after each test keeps an old instance from receiving events posted in
        // later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BaoMingEvent event) {
        signUps++;
    }

    /** Opens the draw of the seed store (id 31); isLuck as the home tile opens it. */
    private void open(boolean isLuck) {
        // Besides the draw id, this passes is_luck 0 and is_end 0 together with the caller's
        // isLuck flag.
        activity = Robolectric.buildActivity(LotteryDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryDrawActivity.class)
                        .putExtra("luck_draw_id", "31").putExtra("isLuck", isLuck).putExtra("is_luck", 0).putExtra("is_end", 0))
                .setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void drawAt(long millisFromNow) {
        // Formats local time as yyyy-MM-dd HH:mm:ss, with whole seconds only; for example,
        // 3,753,000 ms from now is 1 h 2 min 33 s ahead.
        store().luck_draw.end_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + millisFromNow));
    }

    @Test
    public void countsDownAndSignsUp() throws Exception {
        Store.Member member = login("13800138000");
        // 3723 s is 1 h 2 min 3 s, and adding 30 s gives 1:02:33. The hour and minute digits read
        // 01:02, and the seconds sit far enough from a minute boundary that a slow start cannot
        // change them.
        drawAt(3723_000 + 30_000);
        open(false);
        waitFor(() -> !text(R.id.tv_m2).isEmpty());
        assertEquals("01:02", text(R.id.tv_h1) + text(R.id.tv_h2) + ":" + text(R.id.tv_m1) + text(R.id.tv_m2));
        activity.findViewById(R.id.btn).performClick();
        // The sign-up button hides itself on success; the store then lists the member and one
        // BaoMingEvent has been posted.
        waitFor(() -> activity.findViewById(R.id.btn).getVisibility() == View.GONE);
        assertEquals("报名成功", toast());
        assertTrue(store().luck_draw.members.contains(member.member_id));
        assertEquals(1, signUps);
    }

    @Test
    public void countdownStopsWhenTheScreenCloses() throws Exception {
        login("13800138000");
        drawAt(3723_000 + 30_000);
        // The controller is kept so the screen can later be paused, stopped and destroyed in
        // order; only the draw id is passed here.
        ActivityController<LotteryDrawActivity> controller = Robolectric.buildActivity(LotteryDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryDrawActivity.class).putExtra("luck_draw_id", "31")).setup();
        activity = controller.get();
        // Waits until the first tick has written the seconds digits.
        waitFor(() -> !text(R.id.tv_s2).isEmpty());
        controller.pause().stop().destroy();
        String seconds = text(R.id.tv_s1) + text(R.id.tv_s2);
        // Advancing the looper by three seconds would change the seconds digits if the timer were
        // still running, so equal digits show it stopped with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(seconds, text(R.id.tv_s1) + text(R.id.tv_s2));
    }

    @Test
    public void drawOverShowsTheResult() throws Exception {
        login("13800138000");
        // An end time one minute in the past means the draw is over. The screen toasts that the
        // draw has happened, shows the result text and hides tv_ll.
        drawAt(-60_000);
        open(true);
        waitFor(() -> activity.findViewById(R.id.tv_luck).getVisibility() == View.VISIBLE);
        assertEquals("活动已开奖", toast());
        assertEquals("很遗憾，您未中奖", text(R.id.tv_luck));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_ll).getVisibility());
    }
}
