/*
 * ButterKnife binding class for HomeRankingGroupView, which ButterKnife.bind instantiates with the
 * target and a source view. The constructor looks up hr_book1 and hr_book2 in the source and
 * writes them into the target's public fields; unbind nulls those fields again. The
 * single-argument constructor uses the target itself as the source.
 */
package com.app.readbook.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.HomeRankingItemView;

public class HomeRankingGroupView_ViewBinding implements Unbinder {
  private HomeRankingGroupView target;

  @UiThread
  public HomeRankingGroupView_ViewBinding(HomeRankingGroupView target) {
    this(target, target);
  }

  @UiThread
  public HomeRankingGroupView_ViewBinding(HomeRankingGroupView target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, naming the field
    // in the message.
    target.hr_book1 = Utils.findRequiredViewAsType(source, R.id.hr_book1, "field 'hr_book1'", HomeRankingItemView.class);
    target.hr_book2 = Utils.findRequiredViewAsType(source, R.id.hr_book2, "field 'hr_book2'", HomeRankingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingGroupView target = this.target;
    // Because target is cleared below, a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hr_book1 = null;
    target.hr_book2 = null;
  }
}
