/*
 * Connects BookCityRDFragment's seven view fields to their views in an inflated layout and clears
 * them again later. The constructor looks up each id under the given source view, and unbind sets
 * the fields back to null. A binding can be unbound only once.
 */
package com.app.readbook.ui.fragment.BookCity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.HomeHeadView;
import com.app.readbook.ui.views.HomeHotView;
import com.app.readbook.ui.views.HomeRecommendView;
import com.app.readbook.ui.views.HomeTwoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookCityRDFragment_ViewBinding implements Unbinder {
    public BookCityRDFragment target;

    @UiThread
    public BookCityRDFragment_ViewBinding(BookCityRDFragment target, View source) {
        this.target = target;

        // Each lookup throws, with a message quoting the field description, if the id is missing
        // under source or the view is not of the requested class, so the layout must contain all
        // seven ids.
        target.home_girl_view = Utils.findRequiredViewAsType(source, R.id.home_girl_view, "field 'home_girl_view'", HomeRecommendView.class);
        target.homeHotView = Utils.findRequiredViewAsType(source, R.id.homeHotView, "field 'homeHotView'", HomeHotView.class);
        target.home_rewen_book = Utils.findRequiredViewAsType(source, R.id.home_rewen_book, "field 'home_rewen_book'", HomeRecommendView.class);
        target.hometwoview = Utils.findRequiredViewAsType(source, R.id.hometwoview, "field 'hometwoview'", HomeTwoView.class);
        target.home_likelist = Utils.findRequiredViewAsType(source, R.id.home_likelist, "field 'home_likelist'", RecyclerView.class);
        target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srlCgalList, "field 'srlCgalList'", SmartRefreshLayout.class);
        target.home_like_head = Utils.findRequiredViewAsType(source, R.id.home_like_head, "field 'home_like_head'", HomeHeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookCityRDFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw here instead of silently
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so the fragment must
        // not use them after unbind.
        target.home_girl_view = null;
        target.homeHotView = null;
        target.home_rewen_book = null;
        target.hometwoview = null;
        target.home_likelist = null;
        target.srlCgalList = null;
        target.home_like_head = null;
    }
}
