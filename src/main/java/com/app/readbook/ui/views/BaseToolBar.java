/*
 * Both constructors route to initView, which inflates the tool bar layout and makes it the single
 * child of this frame, exposing its parts through public fields for callers.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.app.readbook.R;

/**
 * Tool bar: back button, title, menu text and a bottom line.
 */
public class BaseToolBar extends FrameLayout {
    public FrameLayout toolBarBack;
    public ImageView toolBarBackImg;
    public FontTextView toolBarTitle;
    public FontTextView toolBarMenu;
    public View toolBarLine;
    public RelativeLayout rlToolBar;

    public BaseToolBar(Context context) {
        super(context);
        initView(context);
    }

    public BaseToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false, then bound, then added with addView, so the tree is
        // complete before it joins this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_base_tool_bar, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }
}
