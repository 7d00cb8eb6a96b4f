/*
 * Shows three pairs of figures, a count and an integral value for each group, which MyArchievePost
 * loads once in onCreate. Unless the "delegate" extra is true, it also shows a withdrawable amount
 * that CloseBrokeragePost reloads on each resume. Three summary cards open
 * MyAchievementListActivity with a type string and the delegate flag. The withdrawable card opens
 * CashDrawalActivity, and the title's right image opens an explanatory web page.
 */
package com.lc.qdmky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.CloseBrokeragePost;
import com.lc.qdmky.conn.MyArchievePost;
import com.lc.qdmky.entity.KtxBean;
import com.lc.qdmky.entity.MyArchieveBean;
import com.zcx.helper.http.AsyCallBack;

public class MyAchievementActivity extends BaseActivity {


    @BindView(R.id.tv_lj_xssl)
    TextView tvLjXssl;
    @BindView(R.id.tv_lj_hdjf)
    TextView tvLjHdjf;
    @BindView(R.id.tv_dy_xssl)
    TextView tvDyXssl;
    @BindView(R.id.tv_dy_hdjf)
    TextView tvDyHdjf;
    @BindView(R.id.tv_dyd_xssl)
    TextView tvDydXssl;
    @BindView(R.id.tv_dyd_hdjf)
    TextView tvDydHdjf;
    @BindView(R.id.cardview_ktx)
    CardView cardView;
    /**
     * Read once from the intent in onCreate. It is false when the extra is absent, and in that
     * case the withdrawable card is shown.
     */
    private boolean delegate;
    @BindView(R.id.tv_ktx)
    TextView tv_ktx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achievement);
        ButterKnife.bind(this);
        setTitleName("我的业绩");
        setTitleBackground(R.color.main_color);
        setRightImage(R.mipmap.yjsm);
        delegate = getIntent().getBooleanExtra("delegate", false);
        // Runs once per creation, so the totals are not refreshed on resume, unlike the
        // withdrawable amount.
        post.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When delegate is true, the card keeps whatever visibility the layout gives it and no
        // request is sent.
        if (!delegate) {
            cardView.setVisibility(View.VISIBLE);
            new CloseBrokeragePost(new AsyCallBack<KtxBean>() {
                @Override
                public void onSuccess(String toast, int type, Object o, KtxBean t) throws Exception {
                    // code is a String compared with equals. Any other value leaves the previous
                    // text unchanged, and onSuccess shows no message.
                    if (t.code.equals("0")) {
                        tv_ktx.setText(t.data);
                    }
                }

                @Override
                public void onFail(String toast, int type, Object o) throws Exception {
                    ToastUtils.showShort(toast);
                }
            }).execute(false);
        }
    }

    @Override
    public void onRightItemClick(View v) {
        WebActivity.startActivitys(context, "业绩说明", "http://m.shop.example/v2.0/html/article_view?article_id=104");
    }

    private MyArchievePost post = new MyArchievePost(new AsyCallBack<MyArchieveBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyArchieveBean t) throws Exception {
            // Only a "0" code fills the six fields. already_achievement, already_order and
            // wait_order each supply the count and integral for one row, in that order.
            if (t.code.equals("0")) {
                tvLjXssl.setText(t.data.already_achievement.count);
                tvLjHdjf.setText(t.data.already_achievement.integral);
                tvDyXssl.setText(t.data.already_order.count);
                tvDyHdjf.setText(t.data.already_order.integral);
                tvDydXssl.setText(t.data.wait_order.count);
                tvDydHdjf.setText(t.data.wait_order.integral);
            }
        }
    });

    @OnClick({R.id.cardview_dwc, R.id.cardview_ywc, R.id.cardview_lj, R.id.cardview_ktx})
    public void onViewClicked(View view) {
        // The type string depends on the card: "1" for the cumulative card, "2" for completed and
        // "3" for pending. Each call passes delegate on unchanged.
        switch (view.getId()) {
            case R.id.cardview_dwc://待完成业绩
                MyAchievementListActivity.goAchievementList(MyAchievementActivity.this, "3", delegate);
                break;
            case R.id.cardview_ywc://已完成业绩
                MyAchievementListActivity.goAchievementList(MyAchievementActivity.this, "2", delegate);
                break;
            case R.id.cardview_lj://累计业绩
                MyAchievementListActivity.goAchievementList(MyAchievementActivity.this, "1", delegate);
                break;
            case R.id.cardview_ktx://可提现
                startActivity(new Intent(this, CashDrawalActivity.class));
                break;
        }
    }
}
