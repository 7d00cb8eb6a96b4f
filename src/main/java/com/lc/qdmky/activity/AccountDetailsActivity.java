/*
 * Shows the user's balance records as a paged, pull-to-refresh list, filtered by kind and by
 * month. One BalanceRecordPost carries the filter state: type, month and page. select and the
 * month picker change that state and call getData, which resets or advances the page and runs the
 * request. The callback replaces the list for a first page and appends for later ones, and the
 * refresh layout's listener drives both paths.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.adapter.basequick.BalanceRecordAdapter;
import com.lc.qdmky.conn.BalanceRecordPost;
import com.lc.qdmky.listener.OnDataPickerSelectListener;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.RecyclerViewUtils;
import com.lc.qdmky.utils.Utils;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 账户明细: the balance record, filtered by all / income / expenditure / refund and by month.
 */
public class AccountDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.account_details_all)
    TextView all;
    @BindView(R.id.account_details_income)
    TextView income;
    @BindView(R.id.account_details_expenditure)
    TextView expenditure;
    @BindView(R.id.account_details_refund)
    TextView refund;
    @BindView(R.id.account_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.account_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.account_details_rl)
    RelativeLayout monthd;

    private BalanceRecordAdapter adapter;
    private View empty;

    /**
     * Built with the activity, before the views are bound. Its callbacks touch smartRefreshLayout
     * and adapter only when a response arrives, after onCreate has set them.
     */
    private BalanceRecordPost balanceRecordPost = new BalanceRecordPost(new AsyCallBack<BalanceRecordPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BalanceRecordPost.Info info) throws Exception {
            // Load-more stays on while pages remain: page 2 of 3 enables it, and page 3 of 3 turns
            // it off.
            smartRefreshLayout.setEnableLoadMore(info.current_page < info.last_page);
            if (type == 0) {
                adapter.setNewData(info.list);
                // The empty view is shown only when a first page comes back with no rows.
                if (info.list.isEmpty()) {
                    adapter.setEmptyView(empty);
                }
            } else {
                adapter.addData(info.list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners here, whichever of the two started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        // mTitleName is already bound at this point, because BaseActivity binds the views when
        // setContentView changes the content.
        mTitleName.setText(getString(R.string.account_details));
        RecyclerViewUtils.initVertical(this, recyclerview, 1.0F);
        adapter = new BalanceRecordAdapter(new ArrayList<BalanceRecordPost.Record>());
        recyclerview.setAdapter(adapter);
        empty = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        ((ImageView) empty.findViewById(R.id.empty_data_iv)).setImageResource(R.mipmap.order_no);
        ((TextView) empty.findViewById(R.id.empty_data_tv)).setText("暂无记录");
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Opens on the all tab, whose empty type string asks for every kind; this call also
        // triggers the first load.
        select(all, "");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_details_all:
                select(all, "");
                break;
            case R.id.account_details_income:
                select(income, "1");
                break;
            case R.id.account_details_expenditure:
                select(expenditure, "2");
                break;
            case R.id.account_details_refund:
                select(refund, "3");
                break;
            case R.id.account_details_rl:
                Utils.showCustomDataPicker(this, Calendar.getInstance(), new OnDataPickerSelectListener() {
                    @Override
                    public void onDateSelect(String date) {
                        // Keeps everything before the last dash, so a year-month-day pick becomes
                        // year-month, and the picked date must contain a dash. The month stays set
                        // when the tab changes, and the tab's type stays set when the month
                        // changes.
                        balanceRecordPost.month = date.substring(0, date.lastIndexOf("-"));
                        ((TextView) findViewById(R.id.account_details_month)).setText(balanceRecordPost.month);
                        getData(false);
                    }
                });
                break;
        }
    }

    /** Marks the tab in the main colour and loads its first page. */
    private void select(TextView tab, String type) {
        // Resets all four tabs to the plain colour first, so only the chosen tab stands out.
        for (TextView view : new TextView[]{all, income, expenditure, refund}) {
            view.setTextColor(getResources().getColor(R.color.s20));
        }
        ChangeUtils.setTextColor(tab);
        balanceRecordPost.type = type;
        getData(false);
    }

    private void getData(boolean more) {
        // A refresh restarts at page 1, and load-more asks for the page after the last one
        // requested.
        balanceRecordPost.page = more ? balanceRecordPost.page + 1 : 1;
        // The second argument is 0 for a first page and 1 for more, the values onSuccess checks as
        // type.
        balanceRecordPost.execute(!more, more ? 1 : 0);
    }
}
