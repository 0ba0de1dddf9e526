/*
 * Fills BookCityBoyFragment's view fields. The constructor looks up each view by id in the
 * inflated source, checks it against the field's type and stores it in the fragment's public
 * field. unbind nulls the same seven fields and drops the target reference, so it can run only
 * once; a second call finds target null and throws IllegalStateException.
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
import com.app.readbook.ui.views.HomeIconView;
import com.app.readbook.ui.views.HomeRankingView;
import com.app.readbook.ui.views.HomeRecommendView;
import com.app.readbook.ui.views.HomeSelectedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookCityBoyFragment_ViewBinding implements Unbinder {
  public BookCityBoyFragment target;

  @UiThread
  public BookCityBoyFragment_ViewBinding(BookCityBoyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the bound layout lacks the id or the
    // view is of another type, so every one of these ids must be present.
    target.homeicons = Utils.findRequiredViewAsType(source, R.id.homeicons, "field 'homeicons'", HomeIconView.class);
    target.home_new_selected = Utils.findRequiredViewAsType(source, R.id.home_new_selected, "field 'home_new_selected'", HomeRecommendView.class);
    target.homeselectedview = Utils.findRequiredViewAsType(source, R.id.homeselectedview, "field 'homeselectedview'", HomeSelectedView.class);
    target.home_rankingview = Utils.findRequiredViewAsType(source, R.id.home_rankingview, "field 'home_rankingview'", HomeRankingView.class);
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srlCgalList, "field 'srlCgalList'", SmartRefreshLayout.class);
    target.home_boy_like_head = Utils.findRequiredViewAsType(source, R.id.home_boy_like_head, "field 'home_boy_like_head'", HomeHeadView.class);
    target.home_boy_likelist = Utils.findRequiredViewAsType(source, R.id.home_boy_likelist, "field 'home_boy_likelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityBoyFragment target = this.target;
    // Guards against a second unbind; the reference is cleared before the fields, so any later
    // call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeicons = null;
    target.home_new_selected = null;
    target.homeselectedview = null;
    target.home_rankingview = null;
    target.srlCgalList = null;
    target.home_boy_like_head = null;
    target.home_boy_likelist = null;
  }
}
