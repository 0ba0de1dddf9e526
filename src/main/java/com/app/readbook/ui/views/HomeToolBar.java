/*
 * Top bar for the home screen with a TabLayout, a search icon and a title. Construction inflates
 * the layout only when the context is an Activity, binds and adds the views, and hooks tab
 * selection and search taps to a HomeTabListener. The listener is read at event time, so
 * setHomeTabListener may be called any time after construction. The setters change state one way
 * only: they hide the tabs, centre them, and reveal the title once.
 */
package com.app.readbook.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.HomeTabListener;

/**
 * 主页自定义TabBar
 */
public class HomeToolBar extends FrameLayout {
    @BindView(R.id.tab_layout)
    public TabLayout tab;

    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Stays null for a non-Activity context; then nothing is inflated and the bound fields stay
     * null.
     */
    private Activity activity;
    /**
     * Public, so callers may also assign it directly instead of through setHomeTabListener.
     */
    public HomeTabListener homeTabListener;


    public HomeToolBar(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public HomeToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Must run after binding, since it uses tab and ivSearch.
     */
    private void initData() {

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection is reported, with the zero-based tab index; reselecting a tab or
                // leaving it sends nothing.
                if (null != homeTabListener)
                    homeTabListener.onTabChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != homeTabListener)
                    homeTabListener.onSearchClick();
            }
        });

    }

    private void initView(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // Without an Activity the method returns before binding, so later calls that touch tab,
        // ivSearch or tv_title would meet null fields.
        if (null == activity) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.layout_home_tab,this,false);
        ButterKnife.bind(this,view);

        addView(view);

        initData();
    }

    /**
     * 关联的操作
     */
    public void setHomeTabListener(HomeTabListener homeTabListenerTemp) {
        homeTabListener = homeTabListenerTemp;
    }


    /**
     *
     * @param flag 是否隐藏
     */
    public void setTabState(boolean flag) {
        // Only true has an effect; false does not make hidden tabs visible again.
        if (flag) {
            tab.setVisibility(GONE);
        }
    }

    /**
     *
     * @param flag 是否居中
     */
    public void setTabposition(boolean flag) {
        if (flag) {
            // These params take effect only inside a RelativeLayout parent, where the rule centres
            // the wrap-content tab on both axes.
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.setLayoutParams(layoutParams);
        }
    }

    public void setTitle(String title) {
        // The text is set only while the title is gone. The first call shows it, and later calls
        // leave both its text and its visibility unchanged.
        if (tv_title.getVisibility() == GONE) {
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(title);
        }
    }


}
