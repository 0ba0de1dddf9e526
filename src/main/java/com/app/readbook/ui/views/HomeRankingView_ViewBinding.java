/*
 * Binds HomeRankingView's header, segment bar and grid fields to views found by id, and nulls them
 * on unbind. The grid field ll_content is looked up under id ll_content_grid, so the field name
 * and layout id differ. Once unbind clears target, another unbind throws.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.flyco.tablayout.SegmentTabLayout;

public class HomeRankingView_ViewBinding implements Unbinder {
  private HomeRankingView target;

  @UiThread
  public HomeRankingView_ViewBinding(HomeRankingView target) {
    this(target, target);
  }

  @UiThread
  public HomeRankingView_ViewBinding(HomeRankingView target, View source) {
    this.target = target;

    // All three lookups throw on a missing id or wrong type; HomeRankingView.initView calls
    // setTabData right after binding and relies on sl_tablayout being set here.
    target.homeHedview = Utils.findRequiredViewAsType(source, R.id.homeHedview, "field 'homeHedview'", HomeHeadView.class);
    target.sl_tablayout = Utils.findRequiredViewAsType(source, R.id.sl_tablayout, "field 'sl_tablayout'", SegmentTabLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content_grid, "field 'll_content'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHedview = null;
    target.sl_tablayout = null;
    target.ll_content = null;
  }
}
