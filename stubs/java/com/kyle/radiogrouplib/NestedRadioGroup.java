// Stands in for NestedRadioGroup (com.kyle.radiogrouplib): keeps one NestedRadioLayout checked among its descendants.
package com.kyle.radiogrouplib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NestedRadioGroup extends LinearLayout {
    private OnCheckedChangeListener listener;

    /** Told the id of the layout that became checked. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestedRadioGroup group, int checkedId);
    }

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    void onChecked(NestedRadioLayout checked) {
        uncheckOthers(this, checked);
        if (listener != null) {
            listener.onCheckedChanged(this, checked.getId());
        }
    }

    private static void uncheckOthers(ViewGroup parent, NestedRadioLayout checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedRadioLayout && child != checked) {
                ((NestedRadioLayout) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
