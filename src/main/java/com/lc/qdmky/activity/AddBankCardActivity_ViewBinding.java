/*
 * Connects AddBankCardActivity's confirm button and three input fields to their views, and sends
 * clicks on the button to onViewClicked. Every lookup fails at once if a view is missing or has
 * the wrong type. unbind clears the fields and the button's listener, and it may run only once.
 */
package com.lc.qdmky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qdmky.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    private AddBankCardActivity target;

    /**
     * The only clickable view, kept so unbind can remove its listener.
     */
    private View confirmBandView;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confirm_band_tv, "field 'confirmBandTv' and method 'onViewClicked'");
        target.confirmBandTv = Utils.castView(view, R.id.confirm_band_tv, "field 'confirmBandTv'", TextView.class);
        confirmBandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
        target.bankNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_name_et, "field 'bankNameEt'", EditText.class);
        target.bankCardNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardName_et, "field 'bankCardNameEt'", EditText.class);
        target.bankCardIdEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardId_et, "field 'bankCardIdEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmBandTv = null;
        target.bankNameEt = null;
        target.bankCardNameEt = null;
        target.bankCardIdEt = null;

        // The listener is removed before the reference is dropped, so the button stops calling the
        // finished activity.
        confirmBandView.setOnClickListener(null);
        confirmBandView = null;
    }
}
