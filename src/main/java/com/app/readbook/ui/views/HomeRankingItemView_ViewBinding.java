/*
 * Finds the view with id rivClCoverImg in a HomeRankingItemView's tree, stores it in
 * rivClCoverImg, and nulls it again on unbind. ButterKnife.bind(this, v) in the item view reaches
 * the two-argument constructor with v as the source.
 */
package com.app.readbook.ui.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.itheima.roundedimageview.RoundedImageView;

public class HomeRankingItemView_ViewBinding implements Unbinder {
  private HomeRankingItemView target;

  @UiThread
  public HomeRankingItemView_ViewBinding(HomeRankingItemView target) {
    this(target, target);
  }

  @UiThread
  public HomeRankingItemView_ViewBinding(HomeRankingItemView target, View source) {
    this.target = target;

    // Throws if source has no such view or the view is not a RoundedImageView.
    target.rivClCoverImg = Utils.findRequiredViewAsType(source, R.id.rivClCoverImg, "field 'rivClCoverImg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingItemView target = this.target;
    // Stops a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivClCoverImg = null;
  }
}
