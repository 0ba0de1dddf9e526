/*
 * A RecyclerView with one helper that sets the layout manager and then the adapter in a single
 * call.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside a pull-to-refresh layout.
 */
public class RefreshRecyclerView extends RecyclerView {

    public RefreshRecyclerView(Context context) {
        super(context);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshRecyclerViewAdapter(Adapter adapter, LayoutManager layoutManager) {
        // The layout manager is set first, so the adapter arrives at a list that can already lay
        // out its items.
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }
}
