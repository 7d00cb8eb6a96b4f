/*
 * Fills a pickup-voucher dialog from five strings given at construction, then draws code twice: as
 * a 240 by 240 QR image built with ZXing and as a second image from QRCodeUtil.creatBarcode,
 * beside the code as plain text.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.qdmky.R;
import com.lc.qdmky.utils.QRCodeUtil;

/**
 * 自提提货凭证: the pickup point's address, the pickup time, the goods, the amount and the pickup
 * code to show at the point.
 */
public class ZtddThpzDialog extends Dialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    private String address, time, good, money, code;

    public ZtddThpzDialog(Context context, String address, String time, String good, String money, String code) {
        super(context);
        this.address = address;
        this.time = time;
        this.good = good;
        this.money = money;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ztdd_thpz);
        // Must follow setContentView: the bound views are looked up in the content just set, and
        // every field used below would be null without it.
        ButterKnife.bind(this);
        mZtddDiaAddress.setText(address);
        mZtddDiaTime.setText(time);
        mZtddDiaGood.setText(good);
        mZtddDiaMoney.setText(money);
        thm.setText(code);
        try {
            // A code that ZXing cannot encode throws WriterException, caught below; the QR view
            // then keeps whatever the layout gave it.
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            int[] pixels = new int[240 * 240];
            for (int i = 0; i < pixels.length; i++) {
                // Row-major fill: index i maps to column i % 240 and row i / 240, so i = 241 is
                // the module at (1, 1), painted black when set and white otherwise.
                pixels[i] = matrix.get(i % 240, i / 240) ? Color.BLACK : Color.WHITE;
            }
            qrcode.setImageBitmap(Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        hcode.setImageBitmap(QRCodeUtil.creatBarcode(getContext(), code, 440, 100, false));
    }

    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        // Taps on the four text rows also land here, but only the close button dismisses.
        if (view.getId() == R.id.good_attribut_close) {
            dismiss();
        }
    }
}
