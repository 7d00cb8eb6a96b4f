/*
 * Adds a bank card. The bank name, card holder and card number must all be non-empty. Their values
 * are then copied into AddBankCardPost and the request runs. When the code is "0", the screen
 * toasts success, posts a BankCardEvent and closes; otherwise it shows the server message. The
 * layout is set with setContentViewAsy, and the views are bound only in onAsyLayoutInit.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.AddBankCardPost;
import com.lc.qdmky.entity.BaseModle;
import com.lc.qdmky.eventbus.BankCardEvent;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.add_bank_name_et)
    EditText bankNameEt;
    @BindView(R.id.add_bank_cardName_et)
    EditText bankCardNameEt;
    @BindView(R.id.add_bank_cardId_et)
    EditText bankCardIdEt;
    @BindView(R.id.confirm_band_tv)
    TextView confirmBandTv;
    private Gson gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_add_bankcard_layout);


    }

    private AddBankCardPost addBankCardPost = new AddBankCardPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle result) throws Exception {

            // Success is decided by comparing code with the string "0"; any other value shows the
            // server message and keeps the form open.
            if (result.code.equals("0")) {
                ToastUtils.showShort("银行卡添加成功");

                // The event carries no data; subscribers only learn that a card was added.
                EventBus.getDefault().post(new BankCardEvent());


                finish();

            } else {
                ToastUtils.showShort(result.message);
            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound in this callback, not in onCreate, so the bound fields are null until it
        // runs.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.add_bankcard));

        gson = new Gson();

    }

    @OnClick(R.id.confirm_band_tv)
    public void onViewClicked() {
        // Each value is trimmed, so a field holding only spaces counts as empty. Fields are
        // checked in order, and the first empty one shows its hint as the toast.
        String bankName = bankNameEt.getEditableText().toString().trim();
        String cardName = bankCardNameEt.getEditableText().toString().trim();
        String cardId = bankCardIdEt.getEditableText().toString().trim();

        if (bankName.equals("")) {
            ToastUtils.showShort(bankNameEt.getHint());
            return;
        }
        if (cardName.equals("")) {
            ToastUtils.showShort(bankCardNameEt.getHint());
            return;
        }
        if (cardId.equals("")) {
            ToastUtils.showShort(bankCardIdEt.getHint());
            return;
        }

        addBankCardPost.card_bank_name = bankName;
        addBankCardPost.card_bank_owner = cardName;
        addBankCardPost.card_number = cardId;
        addBankCardPost.execute();
    }
}
