/*
 * ListView that measures itself to its full content height, so it can sit inside a scrolling
 * parent and show every row.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 解决复杂的，ListView适配问题
 * 例如会全部绘制出来的问题（在嵌套ListView时可用）
 */
public class ListViewForScrollView  extends ListView{
    public ListViewForScrollView(Context context) {
        super(context);
    }
    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can carry. With AT_MOST, ListView measures all rows up to that bound and reports
        // their total height. Width is passed through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
