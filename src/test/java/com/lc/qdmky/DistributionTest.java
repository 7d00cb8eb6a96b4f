/*
 * Exercises the distribution features against the shop store returned by store(): the My-page
 * distribution card, the endorsement application form and the earnings screen. Each test logs in
 * as a shopper or a seller and seeds the store's biz data where it needs to. It then drives views
 * with clicks and checks the started intents, toasts and store records. Asynchronous results are
 * awaited with waitFor. Thread.sleep and main-looper idling space out or settle taps before a
 * click. The card helper binds a MineDistribuAdapter holder by hand in a bare FragmentActivity,
 * and the earnings helpers open ProfitActivity with fixed status and order extras.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.lc.qdmky.activity.ApplyEndorsementActivity;
import com.lc.qdmky.activity.CashDrawalActivity;
import com.lc.qdmky.activity.DistributionMyLevelActivity;
import com.lc.qdmky.activity.EndorsementActivity;
import com.lc.qdmky.activity.ProfitActivity;
import com.lc.qdmky.activity.ProfitRecoverdActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.deleadapter.MineDistribuAdapter;
import com.lc.qdmky.entity.MineModle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import shopserver.DistributionApi;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Distribution: the My tab's distribution card and the jump post, the endorsement form
 * and the earnings screen.
 */
public class DistributionTest extends ShopTest {

    private static final String SHOPPER = "13800138000";
    /**
     * Phone numbers used to log in. The earnings tests show that SELLER's data is reached under
     * distribution id "7" and refused under "8".
     */
    private static final String SELLER = "13900139000";

    /** The distribution card of the member's my/index page, bound in a plain activity. */
    private MineDistribuAdapter.ViewHolder card(Activity activity, String distributionId, String levelPos, String levelTitle) {
        // Only the distribution fields are filled. The card reads distribution_id to pick its
        // branch: "0" hides the level badge and "7" shows it, as the two card tests check.
        MineModle modle = new MineModle();
        modle.data.distribution.distribution_id = distributionId;
        modle.data.distribution.level_pos = levelPos;
        modle.data.distribution.level_title = levelTitle;
        MineDistribuAdapter adapter = new MineDistribuAdapter(activity, 1, modle, null);
        // The holder is created and bound directly rather than through a RecyclerView, so its
        // views can be reached without a layout pass.
        MineDistribuAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 2);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void nonDistributorTapGoesThroughTheJumpPostToTheForm() throws Exception {
        login(SHOPPER);
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineDistribuAdapter.ViewHolder holder = card(activity, "0", "", "");
        // A non-distributor card shows no level badge.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.daiyan_img).getVisibility());
        // Sleeps 600 ms before the tap, the same spacing the home tap helper uses for tiles that
        // drop taps less than half a second apart.
        Thread.sleep(600);
        holder.itemView.findViewById(R.id.daiyan_click).performClick();
        // A one-slot array lets the lambda hand the intent out, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        // This branch starts the form only after the jump post returns, so the test polls for the
        // intent instead of reading it at once.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(EndorsementActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void distributorOpensLevelAndEarnings() throws Exception {
        login(SELLER);
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineDistribuAdapter.ViewHolder holder = card(activity, "7", "2", "金牌代言人");
        // The badge text joins "V", level_pos and level_title, so "2" and the title give the
        // expected string.
        assertEquals("V2金牌代言人", ((TextView) holder.itemView.findViewById(R.id.daiyan_img)).getText().toString());
        Thread.sleep(600);
        holder.itemView.findViewById(R.id.daiyan_click).performClick();
        // For a distributor the level screen starts synchronously, so the intent is read without
        // waiting.
        assertEquals(DistributionMyLevelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(600);
        holder.itemView.findViewById(R.id.daiyan_shouyi_click).performClick();
        Intent profit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfitActivity.class.getName(), profit.getComponent().getClassName());
        // The earnings intent carries the card's distribution id "7" and an order extra of "2".
        assertEquals("7", profit.getStringExtra("id"));
        assertEquals("2", profit.getStringExtra("order"));
    }

    private void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void submit(Activity activity) {
        // Runs the main-thread tasks queued by earlier steps before the click, so the tap acts on
        // the form as it now stands.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.endorsement_endorse).performClick();
    }

    @Test
    public void endorsementFormIsSentAndOpensTheReviewScreen() throws Exception {
        Store.Member member = login(SHOPPER);
        // With wechat_no_display at 0 the form hides its WeChat row. Waiting for that row to go
        // GONE also signals that the form settings have arrived.
        store().biz.form.wechat_no_display = 0;
        EndorsementActivity activity = Robolectric.buildActivity(EndorsementActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.endorsement_wechat_bg).getVisibility() == View.GONE);
        set(activity, R.id.endorsement_name, "张三");
        set(activity, R.id.endorsement_phone, "13800138000");
        set(activity, R.id.endorsement_aidcard, "11010519491231002X");
        // The sex row opens a dialog. Choosing the woman option writes its label into the row's
        // second child, and the application later stores sex as "2".
        activity.findViewById(R.id.endorsement_sex).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sex_woman).performClick();
        RelativeLayout sex = activity.findViewById(R.id.endorsement_sex);
        assertEquals("女", ((TextView) sex.getChildAt(1)).getText().toString());
        submit(activity);
        // Submitting is asynchronous, and the activity finishing marks the server's reply.
        waitFor(activity::isFinishing);
        assertEquals("申请已提交，请等待审核", toast());
        assertEquals(ApplyEndorsementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The store keeps the submitted fields under their server names, and the member's
        // audit_status becomes "0".
        DistributionApi.Application application = store().biz.applications.get(0);
        assertEquals("张三", application.fields.get("real_name"));
        assertEquals("2", application.fields.get("sex"));
        assertEquals("0", member.distribution.audit_status);
    }

    @Test
    public void endorsementChecksRequiredFieldsSexAndIdCard() throws Exception {
        login(SHOPPER);
        store().biz.form.wechat_no_display = 0;
        EndorsementActivity activity = Robolectric.buildActivity(EndorsementActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.endorsement_wechat_bg).getVisibility() == View.GONE);
        // Checks surface one at a time. With nothing filled, the name message shows. With name and
        // phone filled, the sex message shows while the ID card is still empty, so sex is checked
        // before the ID card.
        submit(activity);
        assertEquals("请输入真实姓名", toast());
        set(activity, R.id.endorsement_name, "张三");
        set(activity, R.id.endorsement_phone, "13800138000");
        submit(activity);
        assertEquals("请选择性别", toast());
        activity.findViewById(R.id.endorsement_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sex_man).performClick();
        set(activity, R.id.endorsement_aidcard, "123456");
        submit(activity);
        assertEquals("身份证格式错误", toast());
        // None of the failed submits reached the store.
        assertTrue(store().biz.applications.isEmpty());
    }

    private static String day(int daysAgo) {
        // Formats the local date daysAgo days before now as yyyy-MM-dd. The 24L makes the whole
        // product long: 3 days is 259,200,000 ms, and from 25 days an int product would pass
        // 2,147,483,647 and wrap.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000));
    }

    private void brokerage(String memberId, String money, String time, boolean settled) {
        // Appends one commission record to the store. The settled flag decides which column of the
        // earnings totals the record counts in.
        DistributionApi.Brokerage b = new DistributionApi.Brokerage();
        b.member_id = memberId;
        b.money = money;
        b.time = time;
        b.settled = settled;
        store().biz.brokerages.add(b);
    }

    private ProfitActivity openProfit(String id) {
        // Status "1" and order "2" are fixed, so only the distribution id differs between the
        // earnings tests.
        return Robolectric.buildActivity(ProfitActivity.class,
                new Intent().putExtra("status", "1").putExtra("order", "2").putExtra("id", id)).setup().get();
    }

    private String amount(Activity activity, int tile) {
        // Each earnings tile is a ViewGroup whose first child holds the amount text.
        return ((TextView) ((android.view.ViewGroup) activity.findViewById(tile)).getChildAt(0)).getText().toString();
    }

    @Test
    public void earningsShowTheServersSumsAndTheWeek() throws Exception {
        login(SELLER);
        // Member "2" has 30.50 settled (10.50 today and 20.00 three days ago) and 3.00 unsettled
        // today. Member "1"'s 99.00 is in no expected figure, so the sums are kept per member.
        brokerage("2", "10.50", day(0), true);
        brokerage("2", "3.00", day(0), false);
        brokerage("2", "20.00", day(3), true);
        brokerage("1", "99.00", day(0), true);
        // The expected current figure of 25.50 equals the settled 30.50 less this 5.00 withdrawn.
        store().biz.withdrawn.put("2", "5.00");
        store().biz.balances.put("2", "88.00");
        // is_balance "1" makes the balance line visible with the 88.00 set above.
        store().biz.is_balance = "1";
        ProfitActivity activity = openProfit("7");
        TextView now = activity.findViewById(R.id.profit_now);
        // The current figure stays empty until the server replies, so its first text marks the
        // data as loaded.
        waitFor(() -> now.getText().length() > 0);
        assertEquals("25.50", now.getText().toString());
        TextView balance = activity.findViewById(R.id.profit_balance);
        assertEquals(View.VISIBLE, balance.getVisibility());
        assertEquals("账户余额: ¥88.00", balance.getText().toString());
        // The cumulative tiles show 30.50 settled and 3.00 unsettled. Today's tiles show only
        // today's 10.50 settled and 3.00 unsettled.
        assertEquals("¥30.50", amount(activity, R.id.profit_ljsy_yjs));
        assertEquals("¥3.00", amount(activity, R.id.profit_ljsy_wjs));
        assertEquals("¥10.50", amount(activity, R.id.profit_jrsy_yjs));
        assertEquals("¥3.00", amount(activity, R.id.profit_jrsy_wjs));
        LineChart chart = activity.findViewById(R.id.profit_chart);
        // The chart has one point per day for seven days, with today last. Index 6 is 10.50 + 3.00
        // = 13.5, counting settled and unsettled alike. Index 3, three days back, is 20.
        assertEquals(7, chart.getData().getDataSets().get(0).getValues().size());
        assertEquals(13.5f, chart.getData().getDataSets().get(0).getValues().get(6).getY(), 0.001f);
        assertEquals(20f, chart.getData().getDataSets().get(0).getValues().get(3).getY(), 0.001f);
    }

    @Test
    public void earningsOfAnotherIdShowTheServerMessage() throws Exception {
        login(SELLER);
        // Id "8" does not belong to the seller, so the server answers with its not-a-distributor
        // message and no figure is filled.
        ProfitActivity activity = openProfit("8");
        waitFor(() -> toast() != null);
        assertEquals("您还不是代言人", toast());
        assertEquals("", ((TextView) activity.findViewById(R.id.profit_now)).getText().toString());
        assertFalse(activity.findViewById(R.id.profit_balance).getVisibility() == View.VISIBLE);
    }

    @Test
    public void earningsTapsOpenExplainWithdrawAndRecords() throws Exception {
        login(SELLER);
        ProfitActivity activity = openProfit("7");
        // The explain link opens the web screen with a fixed title and page.
        activity.findViewById(R.id.profit_about).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("收益说明", web.getStringExtra("goods_name"));
        assertEquals("http://m.shop.example/v2.0/distribution_my/explain", web.getStringExtra("file"));
        // Idling runs the work queued by the previous tap before the next click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.profit_tx).performClick();
        Intent cash = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashDrawalActivity.class.getName(), cash.getComponent().getClassName());
        assertEquals("7", cash.getStringExtra("id"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Today's unsettled tile opens the records with its own status "1" and order "1", not the
        // order "2" the screen was opened with.
        activity.findViewById(R.id.profit_jrsy_wjs).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfitRecoverdActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1", records.getStringExtra("status"));
        assertEquals("1", records.getStringExtra("order"));
        assertEquals("7", records.getStringExtra("id"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
