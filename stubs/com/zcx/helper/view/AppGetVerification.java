package com.zcx.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Replaces com.zcx.helper.view.AppGetVerification of the zcx helper library, which no registry
 * serves. Written from the app's callers: the "get verification code" button. startCountDown()
 * disables it for 60 seconds, showing the seconds left, then restores its text and enables it.
 */
public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private CountDownTimer timer;

    private CharSequence originalText;

    public AppGetVerification(Context context) {
        super(context);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppGetVerification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        if (timer != null) {
            return;
        }
        originalText = getText();
        setEnabled(false);
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(originalText);
                setEnabled(true);
            }
        };
        timer.start();
    }
}
