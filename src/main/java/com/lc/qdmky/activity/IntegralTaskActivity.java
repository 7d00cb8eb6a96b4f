/*
 * Shows the points task screen. One IntegralTaskPost fills the avatar and, through show(), each of
 * eight tasks' points text and its done or to-do label. The same post runs on create and on every
 * pull-to-refresh, and its end stops the refresh indicator; load-more stays off because there is a
 * single page. Clicks send each task to the screen where it is done, or to the main screen's item
 * 0 for the shopping-type tasks.
 */
package com.lc.qdmky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.Conn;
import com.lc.qdmky.conn.IntegralTaskPost;
import com.lc.qdmky.eventbus.MainItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分任务: the points of each task and whether it is done; a task row opens the screen that does it.
 */
public class IntegralTaskActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;

    /**
     * A success rewrites every row, so a refresh replaces all the old values at once.
     */
    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            // The avatar goes into the head picture view, which also opens personal info when
            // tapped.
            GlideLoader.getInstance().get(context, info.avatar, headPic);
            show(info.wsgrxx, mTaskWsgrxxJf, mTaskWsgrxxComplete);
            show(info.bdsjh, mTaskBdsjhJf, mTaskBdsjhComplete);
            show(info.bddsfzh, mTaskBddsfzhJf, mTaskBddsfzhComplete);
            show(info.shopping, mTaskShoppingJf, mTaskShoppingComplete);
            show(info.sign, mTaskSignJf, mTaskSignComplete);
            show(info.comment, mTaskCommentJf, mTaskCommentComplete);
            show(info.share, mTaskShareJf, mTaskShareComplete);
            show(info.browse, mTaskBrowseJf, mTaskBrowseComplete);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failure only shows the message, leaving the previous values on screen.
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the refresh indicator started by a pull.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Fills one task row: the points number is formatted into the integral_task_jf string, and
     * complete picks the done or to-do text.
     */
    private void show(IntegralTaskPost.Task task, TextView jf, TextView complete) {
        jf.setText(getString(R.string.integral_task_jf, task.integral));
        complete.setText(task.complete ? R.string.integral_task_done : R.string.integral_task_todo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_task);
        setTitleName(getString(R.string.integral_task));
        // Only one page exists, so load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralTaskPost.execute();
            }
        });
        integralTaskPost.execute();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_headpic:
            // The head picture, the account row and the profile task all open personal info.
            case R.id.task_complete_account:
            case R.id.task_wsgrxx:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.task_bdsjh:
                startActivity(new Intent(this, ModifyBingPhoneActivity.class));
                break;
            case R.id.task_bddsfzh:
                startActivity(new Intent(this, AccountAssociationActivity.class));
                break;
            case R.id.task_consumption:
            case R.id.task_shopping:
            case R.id.task_browse:
                // The shopping, consumption and browsing tasks post MainItem(0) and then call
                // retainActivity with MainActivity.
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.task_more:
                // The rules row opens a web page titled with the rule string at
                // Conn.INTEGRAL_INSTRUCTIONS.
                WebActivity.startActivitys(this, getString(R.string.integral_task_rule), Conn.INTEGRAL_INSTRUCTIONS);
                break;
            case R.id.task_sign:
                // The sign-in task opens IntegralActivity, the points sign-in screen.
                startActivity(new Intent(this, IntegralActivity.class));
                break;
            case R.id.task_comment:
                startActivity(new Intent(this, MyEvaluateActivity.class));
                break;
            case R.id.task_share:
                startActivity(new Intent(this, InvitationActivity.class));
                break;
        }
    }
}
