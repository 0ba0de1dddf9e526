/*
 * A ListView that caps its own height: onMeasure replaces the parent's height spec with an AT_MOST
 * spec of the stored maximum when that maximum is above -1 and fits within the spec's size, and
 * otherwise measures normally.
 */
package com.app.readbook.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.app.readbook.R;

public class MyListView extends ListView {

    /**
     * Cap in pixels; it stays 100 unless the XML attribute or setMaxHeight changes it, and -1 or
     * less turns the cap off.
     */
    private float mMaxHeight = 100;

    public MyListView(Context context) {
        super(context);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int expandSpec = heightMeasureSpec;

        // Example: cap 300 with spec size 800 gives AT_MOST 300, with any fraction truncated; cap
        // 900 keeps the parent's spec.
        if (mMaxHeight > MeasureSpec.getSize(heightMeasureSpec) || mMaxHeight <= -1) {
            //最大高度超过可用高度或者未设置最大高度时采用原有高度
            expandSpec = heightMeasureSpec;
        } else if (mMaxHeight <= MeasureSpec.getSize(heightMeasureSpec)) {
            //最大高度不超过可用高度时采用最大高度进行设置
            expandSpec = MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    /**
     * 设置最大高度
     */
    public void setMaxHeight(int height) {
        // Takes effect on the next measure pass.
        this.mMaxHeight = height;
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyListView, 0, 0);
        int count = a.getIndexCount();

        for (int i = 0; i < count; i++) {

            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.MyListView_myMaxHeight:
                    // The -1 default turns the cap off if the value can't be read as a dimension.
                    mMaxHeight = a.getDimension(attr, -1);
                    break;
            }

        }

        // Returns the TypedArray to the system; it must not be read after this.
        a.recycle();


    }
}
