package com.app.readbook.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span in its own text and background colours. The pressed colours are taken for the
 * callers' sake; LinkMovementMethod marks no span pressed, so the normal ones are drawn.
 */
public abstract class QMUITouchableSpan extends ClickableSpan {
    private final int normalTextColor;
    private final int normalBgColor;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBgColor, int pressedBgColor) {
        this.normalTextColor = normalTextColor;
        this.normalBgColor = normalBgColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(View widget) {
        // Taps reach subclasses only through onSpanClick.
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(normalTextColor);
        // bgColor 0 draws no background behind the span.
        ds.bgColor = normalBgColor;
        // No underline, so the link shows only by its colours.
        ds.setUnderlineText(false);
    }
}
