/*
 * Draws one tag per adapter item inside a FlowLayout. setAdapter registers showTags as the
 * adapter's data-changed callback and draws once at once. showTags drops all children and asks the
 * adapter for a fresh view for each item. It wires each view's tap to the OnTagClickListener with
 * that item's index.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.internal.FlowLayout;

import unnamed.TagAdapter;

/**
 * Lays out one view per item of its TagAdapter in wrapping rows, again whenever the adapter's
 * data changes; a tap on a tag goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener listener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // adapter must be non-null here; after this every data change the adapter reports redraws
        // the tags.
        adapter.setOnDataChangedListener(this::showTags);
        showTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    private void showTags() {
        // A full rebuild, so tag i always stands for adapter item i in its current order.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // listener is read when the tag is tapped, so setOnTagClickListener may come after
            // setAdapter; the boolean it returns is not used.
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }
}
