/*
 * Shows a ranking section: a header, a four-tab segment bar and a grid of books. setData stores a
 * Ranklist, selects tab 0 and fills the grid from its visit list. It also installs a tab listener
 * that switches the grid to the visit, free, pay or mark list of the stored Ranklist. Each rebuild
 * makes a new BookListAdapter, then stretches the grid's height to fit its rows. ranklist and
 * currentbooklist hold the shared state, and the tab listener reads and writes both.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.app.readbook.bean.HomBookEntity;
import com.app.readbook.bean.Ranklist;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

import unnamed.BookClickCallback;
import unnamed.BookListAdapter;
import unnamed.HomeHeadCallback;

public class HomeRankingView extends LinearLayout {

    @BindView(R.id.homeHedview)
    public HomeHeadView homeHedview;
    @BindView(R.id.sl_tablayout)
    public SegmentTabLayout sl_tablayout;
    @BindView(R.id.ll_content_grid)
    public GridView ll_content;

    private Context mcontext;
    private List<HomBookEntity> currentbooklist;
    /**
     * Titles in the order the tab listener maps positions: 0 visit, 1 free, 2 pay, 3 mark.
     */
    private String[] mTitles = {"人气榜", "免费榜", "收费榜", "收藏榜"};
    /**
     * Public and replaced on each non-null setData; the tab listener reads it at selection time,
     * so assigning it directly also changes what later tab switches show.
     */
    public Ranklist ranklist;

    public HomeRankingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeRankingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeRankingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mcontext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_home_ranking_item, this, false);
        ButterKnife.bind(this, v);
        setOrientation(VERTICAL);
        // The titles are set once here; setData later changes only the selected index.
        sl_tablayout.setTabData(mTitles);
        addView(v);
    }

    private void updataView(BookClickCallback callback) {
        // A null or empty list empties the grid and leaves its height in place.
        if (currentbooklist != null && currentbooklist.size() > 0) {
            // A fresh adapter on every rebuild, carrying the callback passed to the latest
            // setData.
            final BookListAdapter bookListAdapter = new BookListAdapter(currentbooklist, mcontext, callback);
            ll_content.setAdapter(bookListAdapter);
            // Measured after setAdapter because the height calculation reads items from the
            // adapter just installed.
            setListViewHeightBasedOnChildren(ll_content);
            bookListAdapter.notifyDataSetChanged();
        } else {
            ll_content.setAdapter(null);
        }
    }

    /**
     * A null ranklist keeps the current list and grid but still replaces the tab listener, so
     * later tab switches use the new callback.
     */
    public void setData(Ranklist ranklist, BookClickCallback callback) {
        if (ranklist != null) {
            this.ranklist = ranklist;
            currentbooklist = ranklist.getVisit();
            // Each non-null setData returns the bar to the first tab, matching the visit list
            // loaded just above.
            sl_tablayout.setCurrentTab(0);
            updataView(callback);
        }
        // The listener is registered even when ranklist is null; it reads the last ranking given,
        // and a tab selection before any ranking was given changes nothing.
        sl_tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Ranklist ranklist = HomeRankingView.this.ranklist;
                if (ranklist == null) return;
                // Positions outside 0 to 3 keep the current list but still rebuild the grid.
                switch (position) {
                    case 0:
                        currentbooklist = ranklist.getVisit();
                        break;
                    case 1:
                        currentbooklist = ranklist.getFree();
                        break;
                    case 2:
                        currentbooklist = ranklist.getPay();
                        break;
                    case 3:
                        currentbooklist = ranklist.getMark();
                        break;
                }
                updataView(callback);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }


    public void setHomeHedview(String title, String name, String types, HomeHeadCallback homeHeadCallback) {
        homeHedview.setData(title, name, types, homeHeadCallback);
    }


    /**
     * Adds one measured height per pair of items, which assumes two items per row. For 5 items it
     * measures items 0, 2 and 4, and the grid's height becomes the sum of those three plus 100
     * pixels. Each measured item view is created fresh, with no view to recycle.
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i = i + 2) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // A spec of 0 is UNSPECIFIED, so each item reports its natural size with no limit from
            // the grid.
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 累加每行首项的高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The 100 pixels are added on top of the summed row heights.
        params.height = totalHeight + 100;
        //params 必须为MarginLayoutParams，才有这个参数
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // Setting the params again applies the new height and margins on the next layout pass.
        listView.setLayoutParams(params);
    }

    /**
     * Uses the same row sum but steps by the grid's column count, so with 7 items and 3 columns it
     * measures items 0, 3 and 6. Unlike setListViewHeightBasedOnChildren it leaves the margins
     * alone and needs no MarginLayoutParams.
     */
    public void setGridViewHeight(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        //获取显示的列数
        int col = gridView.getNumColumns();
        for (int i = 0, len = listAdapter.getCount(); i < len; i = i + col) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 累加每行首项的高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + 100;
        gridView.setLayoutParams(params);
    }


}
