package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Head row of a home section: its title, and a "more" text and icon that report the section's type.
 */
public class HomeHeadView extends BookDetailHeadView {

    /**
     * All three constructors pass straight to BookDetailHeadView, so every behaviour of this view
     * is inherited from it.
     */
    public HomeHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
