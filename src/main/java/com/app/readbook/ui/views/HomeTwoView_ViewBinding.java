/*
 * Binds HomeTwoView's header view and grid to views found by id under a source view, and nulls
 * both on unbind. A missing id or a wrong view type makes binding fail.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class HomeTwoView_ViewBinding implements Unbinder {
  private HomeTwoView target;

  @UiThread
  public HomeTwoView_ViewBinding(HomeTwoView target) {
    this(target, target);
  }

  @UiThread
  public HomeTwoView_ViewBinding(HomeTwoView target, View source) {
    this.target = target;

    target.homeHedview = Utils.findRequiredViewAsType(source, R.id.home_head, "field 'homeHedview'", HomeHeadView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_gridview_home, "field 'll_content'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTwoView target = this.target;
    // Stops a second unbind with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHedview = null;
    target.ll_content = null;
  }
}
