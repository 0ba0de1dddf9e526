/*
 * At construction this fills six view fields of FinishedBookActivity from the root view; unbind
 * sets them back to null. findRequiredViewAsType throws if an id is missing or the view has
 * another type, naming the field in the message.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.HomeHeadView;
import com.app.readbook.ui.views.HomeSelectedView;
import com.app.readbook.ui.views.HomeTwoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds FinishedBookActivity's back button, its three sections, refresh layout and list by id.
 */
public class FinishedBookActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  public FinishedBookActivity target;

  @UiThread
  public FinishedBookActivity_ViewBinding(FinishedBookActivity target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    target.wb_selected_view = Utils.findRequiredViewAsType(source, R.id.wb_selected_view, "field 'wb_selected_view'", HomeSelectedView.class);
    target.wbtwoview = Utils.findRequiredViewAsType(source, R.id.wbtwoview, "field 'wbtwoview'", HomeTwoView.class);
    target.wb_like_head = Utils.findRequiredViewAsType(source, R.id.wb_like_head, "field 'wb_like_head'", HomeHeadView.class);
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
    target.home_likelist = Utils.findRequiredViewAsType(source, R.id.home_likelist, "field 'home_likelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedBookActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even a partly finished unbind counts as done.
    this.target = null;

    target.btn_back = null;
    target.wb_selected_view = null;
    target.wbtwoview = null;
    target.wb_like_head = null;
    target.srlCgalList = null;
    target.home_likelist = null;
  }
}
