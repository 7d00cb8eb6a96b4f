/*
 * Binds bank card rows, showing the bank name and a masked number built from a fixed run of
 * asterisk groups followed by the card_number_enc value.
 */
package com.lc.qdmky.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.qdmky.R;
import com.lc.qdmky.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {
    public BandCardAdapter(Context mContext, @Nullable List<BankCardItem> data) {
        super(R.layout.item_bank_card_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv,item.card_bank_name);
        // This is plain string concatenation, so a null card_number_enc appears as the word null
        // after the mask.
        helper.setText(R.id.item_bank_cardId_tv,"**** **** **** "+ item.card_number_enc);
    }
}
