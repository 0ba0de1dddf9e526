/*
 * Shows a header above a vertical list of HomeBookView rows, one per HomBookEntity. setData stores
 * the list and rebuilds the rows, giving each row the same click callback. A null list is ignored
 * and keeps the rows already shown, while an empty list removes them all.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.app.readbook.bean.HomBookEntity;

import java.util.List;

import unnamed.BookClickCallback;
import unnamed.HomeHeadCallback;

public class HomeRecommendView extends LinearLayout {

    @BindView(R.id.homeHedview2)
    public HomeHeadView homeHedview;
    @BindView(R.id.ll_content_list)
    public LinearLayout ll_content;

    private Context mcontext;
    private List<HomBookEntity> bookEntityList;


    public HomeRecommendView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mcontext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_home_recommend_item, this, false);
        ButterKnife.bind(this, v);
        setOrientation(VERTICAL);
        addView(v);
    }

    private void updataView(BookClickCallback callback) {
        // Clearing first makes each setData replace the rows instead of appending to them.
        ll_content.removeAllViews();
        if (bookEntityList != null && bookEntityList.size() > 0) {
            for (int i = 0; i < bookEntityList.size(); i++) {
                // Each rebuild creates a new row view for every entry; the old rows are not
                // reused.
                HomeBookView view = new HomeBookView(mcontext);
                view.setData(bookEntityList.get(i), callback);
                ll_content.addView(view);
            }
            ll_content.invalidate();

        }
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list appear only after the
     * next setData rebuilds the rows.
     */
    public void setData(List<HomBookEntity> bookEntityList, BookClickCallback callback) {
        if (bookEntityList != null) {
            this.bookEntityList = bookEntityList;
            updataView(callback);
        }
    }


    /**
     * Delegates to the bound header, which ButterKnife.bind sets during construction.
     */
    public void setHomeHedview(String title, String name, String types, HomeHeadCallback homeHeadCallback) {
        homeHedview.setData(title, name, types, homeHeadCallback);
    }


}
