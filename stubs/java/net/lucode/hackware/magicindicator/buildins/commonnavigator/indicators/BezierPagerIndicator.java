// Stands in for MagicIndicator's BezierPagerIndicator, drawn plainly: a dot under the current title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import unnamed.IPagerIndicator;

public class BezierPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> colors;
    private List<View> titles;
    private int position;
    private float offset;

    public BezierPagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float offset) {
        this.titles = titles;
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position < 0 || position >= titles.size()) {
            return;
        }
        View current = titles.get(position);
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        float from = (current.getLeft() + current.getRight()) / 2f;
        float x = from + ((next.getLeft() + next.getRight()) / 2f - from) * offset;
        float radius = 3 * getResources().getDisplayMetrics().density;
        if (colors != null && !colors.isEmpty()) {
            // This stub takes the current page's colour as it is; the library blends it towards
            // the next page's colour by the offset.
            paint.setColor(colors.get(position % colors.size()));
        }
        canvas.drawCircle(x, getHeight() - 2 * radius, radius, paint);
    }
}
