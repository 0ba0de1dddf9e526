// Stands in for NestedRadioLayout (com.kyle.radiogrouplib): a checkable card; a tap checks it, a frame shows it checked.
package com.kyle.radiogrouplib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class NestedRadioLayout extends FrameLayout {
    private final Paint frame = new Paint();
    private boolean checked;

    public NestedRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        frame.setColor(Color.rgb(0xff, 0x8c, 0x00));
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setSelected(checked);
        invalidate();
        if (checked) {
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof NestedRadioGroup) {
                    ((NestedRadioGroup) p).onChecked(this);
                    break;
                }
            }
        }
    }

    @Override
    public boolean performClick() {
        setChecked(true);
        return super.performClick();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (checked) {
            float inset = frame.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, frame);
        }
    }
}
