// Stands in for VerticalTabLayout: a column of tabs from an adapter; tapping one selects it and tells the listeners.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.widget.TabView;
import unnamed.TabAdapter;
import unnamed.TabTitle;

public class VerticalTabLayout extends LinearLayout {
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final List<TabTitle> titles = new ArrayList<>();
    private int selected = -1;

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTabAdapter(TabAdapter adapter) {
        removeAllViews();
        titles.clear();
        selected = -1;
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext());
            TabTitle title = adapter.getTitle(i);
            titles.add(title);
            tab.setText(title == null ? null : title.content);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> select(position));
            addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        show(0);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int position) {
        boolean reselected = position == selected;
        show(position);
        for (OnTabSelectedListener listener : listeners) {
            if (reselected) {
                listener.onTabReselected((TabView) getChildAt(position), position);
            } else {
                listener.onTabSelected((TabView) getChildAt(position), position);
            }
        }
    }

    /** Marks the tab at position as selected: white behind it, grey behind the others. */
    private void show(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TabView tab = (TabView) getChildAt(i);
            TabTitle title = titles.get(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? Color.WHITE : 0xFFEEEEEE);
            if (title != null) {
                tab.setTextColor(i == position ? title.selectedColor : title.normalColor);
            }
        }
    }
}
