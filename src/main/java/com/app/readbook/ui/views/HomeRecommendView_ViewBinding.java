/*
 * Binds HomeRecommendView's header and row container to the views with ids homeHedview2 and
 * ll_content_list, and nulls both fields on unbind. Both lookups throw on a missing or mistyped
 * view. The stored target makes unbind single-use, so a second call throws.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class HomeRecommendView_ViewBinding implements Unbinder {
  private HomeRecommendView target;

  @UiThread
  public HomeRecommendView_ViewBinding(HomeRecommendView target) {
    this(target, target);
  }

  @UiThread
  public HomeRecommendView_ViewBinding(HomeRecommendView target, View source) {
    this.target = target;

    target.homeHedview = Utils.findRequiredViewAsType(source, R.id.homeHedview2, "field 'homeHedview'", HomeHeadView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content_list, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHedview = null;
    target.ll_content = null;
  }
}
