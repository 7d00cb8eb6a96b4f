/*
 * Lists team members page by page from MyTeamPost, with a total count and three sort headers. Each
 * header tap flips its own boolean, sends "asc" or "desc" for that key, and tints one of the
 * header's two arrow images. It then reloads page 1 with all three sort values, so earlier sort
 * choices stay in effect. The delegate extra sets the title, shows or hides the third sort header,
 * and is passed to the adapter. Refresh and load-more reuse the same three sort fields through
 * getData.
 */
package com.lc.qdmky.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.qdmky.R;
import com.lc.qdmky.adapter.basequick.MyGroupListAdapter;
import com.lc.qdmky.conn.MyTeamPost;
import com.lc.qdmky.entity.MyTeamBean;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class MyBusinessActivity extends BaseActivity {

    @BindView(R.id.ll_order_number_arrow)
    LinearLayout llOrderNumberArrow;
    @BindView(R.id.ll_register_time_arrow)
    LinearLayout llRegisterTimeArrow;
    @BindView(R.id.ll_group_num_arrow)
    LinearLayout llGroupNumArrow;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * delegate sets the title, shows or hides the third sort header, and is passed on to
     * MyGroupListAdapter.
     */
    public static void goList(Context context, boolean delegate) {
        Intent intent = new Intent(context, MyBusinessActivity.class);
        intent.putExtra("delegate", delegate);
        context.startActivity(intent);
    }

    private MyGroupListAdapter adapter;
    /**
     * Sort values sent with every request; each stays empty until its header is first tapped, then
     * holds "asc" or "desc".
     */
    private String order_sum = "";
    private String register_time = "";
    private String next_sum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_business);
        String title = getIntent().getBooleanExtra("delegate", false) ? "我的业务" : "我的小组";
        setTitleName(title);
        init();
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false, order_sum, next_sum, register_time);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true, order_sum, next_sum, register_time);
            }
        });
        RecyclerViewUtils.initVertical(context, recyclerview, 10.0F);
        adapter = new MyGroupListAdapter(new ArrayList<>(), getIntent().getBooleanExtra("delegate", false));
        recyclerview.setAdapter(adapter);
        // The first request goes out only after the adapter is attached, because the callback
        // writes into it.
        getData(false, order_sum, next_sum, register_time);
    }

    /**
     * One request object is reused for every load; its page field persists so load-more continues
     * from the last page requested.
     */
    private MyTeamPost myTeamPost = new MyTeamPost(new AsyCallBack<MyTeamBean>() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSuccess(String toast, int what, Object rawData, MyTeamBean model) throws Exception {
            if (model.code.equals("0")) {
                // Load-more is turned off once the current page equals the last page.
                refreshLayout.setEnableLoadMore(model.data.current_page != model.data.last_page);
                // Shows the server's total member count with a unit suffix, not just the number of
                // rows loaded so far.
                tvNum.setText(model.data.total + "位");
                // what is 0 for page 1 loads, which replace the rows, and 1 for load-more, which
                // appends them.
                if (what == 0)
                    adapter.setNewData(model.data.data);
                else
                    adapter.addData(model.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped, since either gesture may have started this request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    /**
     * A load-more increments the page before sending, while refreshes and sort changes reset it to
     * 1. For example, after page 2, a load-more sends page 3 with what 1. The first argument to
     * execute is true only for page 1 loads.
     */
    private void getData(boolean more, String order_sum, String next_sum, String register_time) {
        myTeamPost.page = more ? ++myTeamPost.page : 1;
        myTeamPost.order_sum = order_sum;
        myTeamPost.register_time = register_time;
        myTeamPost.next_sum = next_sum;
        myTeamPost.execute(!more, more ? 1 : 0);
    }

    private void init() {
        // Each arrow header holds two images, at child 0 and child 1; both start tinted gray
        // (#666666) so no sort direction looks active.
        ChangeUtils.setImageColorGray((ImageView) llOrderNumberArrow.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) llOrderNumberArrow.getChildAt(1), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) llRegisterTimeArrow.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) llRegisterTimeArrow.getChildAt(1), Color.parseColor("#666666"));
        // The group-number sort header appears only in delegate mode, but its arrows are tinted
        // either way.
        llGroupNumArrow.setVisibility(getIntent().getBooleanExtra("delegate", false) ? View.VISIBLE : View.GONE);
        ChangeUtils.setImageColorGray((ImageView) llGroupNumArrow.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) llGroupNumArrow.getChildAt(1), Color.parseColor("#666666"));
        ChangeUtils.setTextColor(tvNum);
    }

    /**
     * Each flag starts false, so the first tap on a header sets it true and sends "asc".
     */
    private boolean orderOrder = false;
    private boolean registOrder = false;
    private boolean numOrder = false;

    @OnClick({R.id.ll_order_number, R.id.ll_register_time, R.id.ll_group_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_number:
                // First tap: the flag becomes true, "asc" is sent, child 1 is highlighted and
                // child 0 is grayed; the next tap reverses all of that and sends "desc".
                orderOrder = !orderOrder;
                order_sum = orderOrder ? "asc" : "desc";
                if (orderOrder) {
                    ChangeUtils.setImageColorGray((ImageView) llOrderNumberArrow.getChildAt(0), Color.parseColor("#666666"));
                    ChangeUtils.setImageColor((ImageView) llOrderNumberArrow.getChildAt(1));
                } else {
                    ChangeUtils.setImageColorGray((ImageView) llOrderNumberArrow.getChildAt(1), Color.parseColor("#666666"));
                    ChangeUtils.setImageColor((ImageView) llOrderNumberArrow.getChildAt(0));
                }
                // Reloads from page 1 with all three sort values, so rows from the old order are
                // replaced rather than appended.
                getData(false, order_sum, next_sum, register_time);
                break;
            case R.id.ll_register_time:
                registOrder = !registOrder;
                register_time = registOrder ? "asc" : "desc";
                if (registOrder) {
                    ChangeUtils.setImageColorGray((ImageView) llRegisterTimeArrow.getChildAt(0), Color.parseColor("#666666"));
                    ChangeUtils.setImageColor((ImageView) llRegisterTimeArrow.getChildAt(1));
                } else {
                    ChangeUtils.setImageColorGray((ImageView) llRegisterTimeArrow.getChildAt(1), Color.parseColor("#666666"));
                    ChangeUtils.setImageColor((ImageView) llRegisterTimeArrow.getChildAt(0));
                }
                getData(false, order_sum, next_sum, register_time);
                break;
            case R.id.ll_group_num:
                numOrder = !numOrder;
                next_sum = numOrder ? "asc" : "desc";
                if (numOrder) {
                    ChangeUtils.setImageColorGray((ImageView) llGroupNumArrow.getChildAt(0), Color.parseColor("#666666"));
                    ChangeUtils.setImageColor((ImageView) llGroupNumArrow.getChildAt(1));
                } else {
                    ChangeUtils.setImageColorGray((ImageView) llGroupNumArrow.getChildAt(1), Color.parseColor("#666666"));
                    ChangeUtils.setImageColor((ImageView) llGroupNumArrow.getChildAt(0));
                }
                getData(false, order_sum, next_sum, register_time);
                break;
        }
    }
}
