/*
 * Fills BookCityGirlFragment's view fields. The constructor finds each view by id in source,
 * type-checks it and assigns it to the matching public field; unbind nulls those seven fields and
 * the target reference. The ids carry a girl prefix the field names lack, for example
 * home_girl_icons binds to homeicons. A second unbind throws IllegalStateException.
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

public class BookCityGirlFragment_ViewBinding implements Unbinder {
  public BookCityGirlFragment target;

  @UiThread
  public BookCityGirlFragment_ViewBinding(BookCityGirlFragment target, View source) {
    this.target = target;

    // Each call throws with the field name in its message if the id is absent or the view has a
    // different type.
    target.homeicons = Utils.findRequiredViewAsType(source, R.id.home_girl_icons, "field 'homeicons'", HomeIconView.class);
    target.homeselectedview = Utils.findRequiredViewAsType(source, R.id.home_girl_selectedview, "field 'homeselectedview'", HomeSelectedView.class);
    target.home_newupdatebook = Utils.findRequiredViewAsType(source, R.id.home_newupdatebook, "field 'home_newupdatebook'", HomeRecommendView.class);
    target.home_rankingview = Utils.findRequiredViewAsType(source, R.id.home_girl_rankingview, "field 'home_rankingview'", HomeRankingView.class);
    target.home_girl_like_head = Utils.findRequiredViewAsType(source, R.id.home_girl_like_head, "field 'home_girl_like_head'", HomeHeadView.class);
    target.home_girl_likelist = Utils.findRequiredViewAsType(source, R.id.home_girl_likelist, "field 'home_girl_likelist'", RecyclerView.class);
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srlCgalList, "field 'srlCgalList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityGirlFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeicons = null;
    target.homeselectedview = null;
    target.home_newupdatebook = null;
    target.home_rankingview = null;
    target.home_girl_like_head = null;
    target.home_girl_likelist = null;
    target.srlCgalList = null;
  }
}
