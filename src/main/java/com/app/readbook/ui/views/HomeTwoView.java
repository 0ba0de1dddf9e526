/*
 * Shows a header above a two-column grid of books. Construction inflates the layout into this
 * vertical LinearLayout and binds the grid and the HomeHeadView. setData stores the list, builds a
 * BookListAdapter with the click callback, installs it, and then sets the grid's height to the sum
 * of its measured rows plus 100 px. setHomeHedview forwards title, name, type and callback to the
 * header view.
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

import java.util.List;

import unnamed.BookClickCallback;
import unnamed.BookListAdapter;
import unnamed.HomeHeadCallback;

public class HomeTwoView extends LinearLayout {
    private Context mcontext;

    @BindView(R.id.ll_gridview_home)
    public GridView ll_content;
    @BindView(R.id.home_head)
    public HomeHeadView homeHedview;
    /**
     * Last non-null list given to setData.
     */
    private List<HomBookEntity> homBookEntityList;

    public HomeTwoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeTwoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTwoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mcontext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_two_item, this, false);
        ButterKnife.bind(this, view);
        this.setOrientation(LinearLayout.VERTICAL);
        addView(view);
    }
    /**
     * Measures one item per row, with the column count fixed at 2 whatever the grid's own setting
     * is. A grid with no adapter is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取listView的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // 固定列宽，有多少列
        int col = 2;
        // Example: five items give i = 0, 2 and 4, so three rows are measured; at 120 px each the
        // sum is 360, and the height becomes 360 + 100 = 460 px, with 10 px margins.
        int totalHeight = 0;
        // i每次加上列数，目的是满足睡一行取得item的height并且只加一次。
        for (int i = 0; i < listAdapter.getCount(); i += col) {
            // 获取listView的每一个item
            View listItem = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs means UNSPECIFIED, so each item reports its natural size.
            listItem.measure(0, 0);

            // 获取item的高度和
            totalHeight += listItem.getMeasuredHeight();
        }

        // 获取listView的布局参数
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 设置高度
        params.height = totalHeight + 100;
        // 设置margin
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // 设置参数
        listView.setLayoutParams(params);
    }

    /**
     * Skips null or empty lists. A new adapter is built on every call, and the height is set after
     * setAdapter because it reads items back through the grid's adapter.
     */
    private void updataView(BookClickCallback callback) {
        if (homBookEntityList != null && homBookEntityList.size() > 0) {
            BookListAdapter bookListAdapter = new BookListAdapter(homBookEntityList, mcontext,callback);
            ll_content.setAdapter(bookListAdapter);
            setListViewHeightBasedOnChildren(ll_content);
            bookListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null list is ignored, and the previous adapter stays on screen.
     */
    public void setData(List<HomBookEntity> homeEntityList, BookClickCallback callback) {
        if (null != homeEntityList) {
            this.homBookEntityList = homeEntityList;
            updataView(callback);
        }
    }
    public void setGridViewHeight(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Unlike the static method, this uses the grid's real column count and sets no margins;
        // the extra 100 px is the same.
        int columns = gridView.getNumColumns();
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i+=columns) {   //每行只取一个子项的高度
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);  //计算子项高度和宽度
            totalHeight = totalHeight + listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight+100;
        gridView.setLayoutParams(params);
    }
    /**
     * 头部的设置
     */
    public void setHomeHedview(String title, String name,String types, HomeHeadCallback callback) {
        // Passes the arguments to HomeHeadView.setData in the same order.
        homeHedview.setData(title, name,types, callback);
    }


}
