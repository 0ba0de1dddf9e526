// Stands in for MagicIndicator's LinePagerIndicator: a rounded line under the current title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import unnamed.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is lineWidth wide, centred under the title; otherwise it spans the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> colors;
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<View> titles;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float offset) {
        this.titles = titles;
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    private float left(View title) {
        // Any mode but MODE_EXACTLY spans the whole title, so MODE_WRAP_CONTENT acts like
        // MODE_MATCH_EDGE here; the library narrows the line to the title's content width.
        return mode == MODE_EXACTLY ? (title.getLeft() + title.getRight() - lineWidth) / 2 : title.getLeft();
    }

    private float right(View title) {
        return mode == MODE_EXACTLY ? (title.getLeft() + title.getRight() + lineWidth) / 2 : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position < 0 || position >= titles.size()) {
            return;
        }
        View current = titles.get(position);
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        float left = left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(offset);
        float right = right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(offset);
        if (colors != null && !colors.isEmpty()) {
            // The colour is not blended here; the library mixes it with the next page's colour by
            // the offset.
            paint.setColor(colors.get(position % colors.size()));
        }
        canvas.drawRoundRect(left, getHeight() - lineHeight, right, getHeight(), roundRadius, roundRadius, paint);
    }
}
