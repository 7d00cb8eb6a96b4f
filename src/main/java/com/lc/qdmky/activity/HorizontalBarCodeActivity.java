/*
 * Shows a payment barcode in landscape and refreshes it about once a second. The first request
 * starts a loop, and each finished request posts a Runnable that sends the next one. The number
 * passed in as an intent extra is shown until the first reply replaces it with a newly drawn
 * barcode and number. Both the back button and onDestroy remove the pending Runnable and null
 * handler and runnable, and the onEnd check on those two fields is what ends the loop.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.PaymentCodePost;
import com.lc.qdmky.utils.QRCodeUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 横向条形码界面
 */
public class HorizontalBarCodeActivity extends BaseActivity {

    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;
    /**
     * Delay in milliseconds between the end of one request and the start of the next.
     */
    private int TIME = 1 * 1000;
    public Handler handler = new Handler();
    /**
     * Each run sends one request, and that request's onEnd schedules the next run. So at most one
     * request is in flight, and the loop continues until handler or runnable is nulled (back
     * button or onDestroy).
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The exception is only printed, so a failure here ends this cycle without
                // scheduling a new one, because scheduling happens only in onEnd.
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PaymentCodePost paymentCodePost=new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        // Redraws the barcode from the returned number each time. Its size comes from 900 by 240
        // in design units, scaled to the current screen.
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(900), ScaleScreenHelperFactory.getInstance().getWidthHeight(240), false));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd follows every request whether it succeeded or failed, so polling carries on
            // through failed responses.
            super.onEnd(toast, type);
            // polling stops once the back button or onDestroy has cleared handler and runnable
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable,
                        TIME);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // Shows the caller's number right away so the screen is not empty while the first request
        // is pending.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        // Starts the polling loop. From here on, each request schedules the next one from its
        // onEnd.
        paymentCodePost.execute();
    }

    /**
     * Opens this screen with three string extras. Only quantity is read by the code in this class.
     */
    public static void startActivity(Context context, String name, String imagePath, String quantity) {
        context.startActivity(new Intent(context, HorizontalBarCodeActivity.class)
                .putExtra("name", name)
                .putExtra("imagePath", imagePath)
                .putExtra("quantity", quantity)

        );
    }

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        onBackPressed();
        // The null check is needed because onDestroy repeats this cleanup. Whichever of the two
        // runs second finds handler already null.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Nulling runnable as well stops a request that is already in flight from scheduling
        // another run in its onEnd.
        runnable = null;
        handler = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }
}
