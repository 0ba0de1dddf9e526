// Stands in for MagicIndicator's CommonNavigator: a row of equal-width titles with the indicator drawn over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonNavigatorAdapter;
import unnamed.IPagerIndicator;
import unnamed.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private final LinearLayout titleRow;
    private final List<View> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        titleRow = new LinearLayout(context);
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Creates the titles and the indicator from the adapter; MagicIndicator calls it on setNavigator. */
    public void build() {
        titleRow.removeAllViews();
        titles.clear();
        if (indicator != null) {
            removeView((View) indicator);
        }
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.createTitleView(getContext(), i);
            titles.add(title);
            // Titles always share the row equally here; the library does so only in adjust mode,
            // and otherwise sizes them to their content in a scrolling row.
            titleRow.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        indicator = adapter == null ? null : adapter.createIndicator(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageScrolled(0, 0);
    }

    /** Page position plus the fraction scrolled towards the next page, as ViewPager reports them. */
    public void onPageScrolled(int position, float offset) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == position) {
                // The direction is always true here; the library passes false when the pager
                // scrolls leftwards.
                title.onLeave(i, count, offset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, offset, true);
            } else {
                title.onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(titles, position, offset);
        }
    }
}
