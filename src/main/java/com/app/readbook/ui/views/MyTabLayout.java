/*
 * TabLayout whose tabs are built from a title list, each inflated from item_tab, and restyled on
 * selection. The selected tab's label turns bold white on a red shape with a highlight image, and
 * an unselected tab gets a red label on a white-red shape with no image. Every constructor calls
 * init, so the listener is registered before setTitle adds any tab.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.readbook.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTabLayout extends TabLayout {

    private List<String> titles;

    private void init() {
        titles = new ArrayList<>();
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Requires item_tab to contain tvTabCategory and ivTabCategory; tabs without a
                // custom view are left untouched.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tvTabCategory);
                    tvTab.getPaint().setFakeBoldText(true);
                    tvTab.setTextColor(Color.WHITE);
                    tvTab.setBackgroundResource(R.drawable.shape_radius_left_red);
                    ImageView ivTab = tab.getCustomView().findViewById(R.id.ivTabCategory);
                    ivTab.setBackgroundResource(R.mipmap.qpyz_selectedlight);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tvTabCategory);
                    tvTab.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    tvTab.getPaint().setFakeBoldText(false);
                    tvTab.setBackgroundResource(R.drawable.shape_radius_left_red_white);
                    ImageView ivTab = tab.getCustomView().findViewById(R.id.ivTabCategory);
                    // 0 clears the highlight background set on selection.
                    ivTab.setBackgroundResource(0);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setTitle(List<String> titles) {
        // Stores the caller's list reference.
        this.titles = titles;
        // Tabs are appended, so calling setTitle again adds a second set rather than replacing the
        // first.
        for (String title : titles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.item_tab);
            if (tab.getCustomView() != null){
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTabCategory);
                tvTab.setText(title);
            }
            // TabLayout selects the first tab added to an empty layout, so the listener styles
            // that tab as selected.
            addTab(tab);
        }

    }

    /**
     * Inflate Default
     */
    public MyTabLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Inflate From Xml
     */
    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflate From Xml And Apply A Style
     */
    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
