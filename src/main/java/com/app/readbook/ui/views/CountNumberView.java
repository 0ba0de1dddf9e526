package com.app.readbook.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A number that counts up from zero to its value.
 */
public class CountNumberView extends TextView {

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * format is a String.format pattern for one float, e.g. "%1$01.0f".
     */
    public void showNumberWithAnimation(float number, final String format) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(500);
        // The animated value is a Float, so format needs a float conversion such as %f; "%d"
        // throws IllegalFormatConversionException. Counts from 0 to number over 500 ms.
        animator.addUpdateListener(animation -> setText(String.format(format, animation.getAnimatedValue())));
        animator.start();
    }
}
