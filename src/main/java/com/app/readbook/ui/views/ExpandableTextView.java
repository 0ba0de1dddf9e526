/*
 * Folds long text to a line limit using StaticLayout measurements taken at the width passed to
 * initWidth. Text that fits is shown plain. Collapsed text is trimmed from the end until it fits
 * with "...展开" appended. Expanded text is shown whole with "  收起", each suffix in its own colour.
 * A click toggles the state and redraws, and setOriginalText resets to collapsed.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text cut to its max lines with "展开" at the end; a tap shows it all with "收起", another cuts it
 * again.
 */
public class ExpandableTextView extends AppCompatTextView {
    private int width;
    /**
     * Starts at Integer.MAX_VALUE, so nothing folds until setMaxLines is called.
     */
    private int lines = Integer.MAX_VALUE;
    private String original = "";
    private boolean expanded;
    private int openSuffixColor, closeSuffixColor;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
    }

    /**
     * Needs a positive width before text is set; while width is 0 or less, show just sets the
     * plain text.
     */
    public void initWidth(int width) {
        this.width = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Does not call super, so the value only drives the folding in show and sets no line limit
        // on the TextView itself.
        lines = maxLines;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOriginalText(String text) {
        original = text == null ? "" : text;
        expanded = false;
        show();
    }

    private int lineCount(CharSequence text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getLineCount();
    }

    private void show() {
        if (width <= 0 || lineCount(original) <= lines) {
            setText(original);
            return;
        }
        String suffix = expanded ? "  收起" : "...展开";
        String text = original;
        while (!expanded && text.length() > 0 && lineCount(text + suffix) > lines) {
            text = text.substring(0, text.length() - 1);
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text).append(suffix);
        // The colour span starts at text.length(), so it covers only the appended suffix.
        sb.setSpan(new ForegroundColorSpan(expanded ? closeSuffixColor : openSuffixColor), text.length(), sb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sb);
    }
}
