/*
 * Binds balance record rows from BalanceRecordPost into item_account_details, one Record per row.
 */
package com.lc.qdmky.adapter.basequick;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.BalanceRecordPost;

import java.util.List;

/**
 * Balance record rows: what, when, and the amount (+ income and refund, - expenditure).
 */
public class BalanceRecordAdapter extends BaseQuickAdapter<BalanceRecordPost.Record, BaseViewHolder> {

    public BalanceRecordAdapter(@Nullable List<BalanceRecordPost.Record> data) {
        super(R.layout.item_account_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRecordPost.Record item) {
        helper.setText(R.id.account_item_title, item.title);
        helper.setText(R.id.account_item_time, item.create_time);
        // Only type "2" gets a minus; every other type, including "" and "3", gets a plus, so
        // money "12.50" with type "3" shows "+12.50". The money text is shown as the server sent
        // it.
        helper.setText(R.id.account_item_money, ("2".equals(item.type) ? "-" : "+") + item.money);
    }
}
