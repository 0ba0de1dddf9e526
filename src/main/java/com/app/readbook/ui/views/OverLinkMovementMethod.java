/*
 * Link movement method that consumes drag gestures unless canScroll is set, while taps still reach
 * the standard link handling.
 */
package com.app.readbook.ui.views;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static OverLinkMovementMethod sInstance;

    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    /**
     * Static, so it applies to every TextView that uses the shared instance.
     */
    public static boolean canScroll = false;

    /**
     * Creates the shared instance lazily without locking, so call it from one thread.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) sInstance = new OverLinkMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_MOVE && !canScroll) {
            // Returning true consumes the move so the text does not scroll.
            return true;
        }


        return super.onTouchEvent(widget, buffer, event);
    }
}
