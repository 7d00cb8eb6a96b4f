/*
 * Lets the user type or paste a code and hands the trimmed text to the callback registered by
 * StartActivity. The callback lives in a static field, so StartActivity must set it before the
 * screen opens, and the last caller's callback is the one that is used.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;

/**
 * 扫一扫. There is no camera to read a code with, so the user types or pastes the code's text and
 * confirms; the text goes to the opener's callback.
 */
public class ScanQRCodeActivity extends BaseActivity {

    public interface QRCode {
        void onQr(String code);
    }

    /**
     * Kept in a static field because an Intent cannot carry a listener. Each StartActivity call
     * replaces it, and it stays set after the screen closes.
     */
    private static QRCode qrCode;

    public static void StartActivity(Context context, QRCode callBack) {
        // Set before the activity starts, because the confirm click reads this field later.
        qrCode = callBack;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        setTitleName(getString(R.string.scan_qrcode));
        final EditText text = findViewById(R.id.scan_qrcode_text);
        findViewById(R.id.scan_qrcode_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = text.getText().toString().trim();
                // Blank or whitespace-only input shows the field's hint as a toast and keeps the
                // screen open.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(text.getHint());
                    return;
                }
                // Null when no callback was ever registered; confirm then only closes the screen.
                if (qrCode != null) {
                    qrCode.onQr(code);
                }
                finish();
            }
        });
    }
}
