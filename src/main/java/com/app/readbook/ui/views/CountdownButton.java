/*
 * start disables the button and runs a 60-second CountDownTimer ticking each second, showing the
 * remaining seconds as its text, then restores the old label and enables it.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that, once started, stays disabled for 60 seconds and shows the seconds left.
 */
public class CountdownButton extends Button {

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Captured before the first tick overwrites the label, so onFinish can put it back.
        final CharSequence text = getText();
        setEnabled(false);
        new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 59400 ms left shows "59s".
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
            }
        }.start();
    }
}
