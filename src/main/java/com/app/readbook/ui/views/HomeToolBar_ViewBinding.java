/*
 * Binds HomeToolBar's tab, search icon and title fields to views found by id under a source view,
 * and nulls them on unbind. Binding fails on a missing id or a wrong view type, and a second
 * unbind throws.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.google.android.material.tabs.TabLayout;

public class HomeToolBar_ViewBinding implements Unbinder {
  private HomeToolBar target;

  @UiThread
  public HomeToolBar_ViewBinding(HomeToolBar target) {
    this(target, target);
  }

  @UiThread
  public HomeToolBar_ViewBinding(HomeToolBar target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeToolBar target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.ivSearch = null;
    target.tv_title = null;
  }
}
