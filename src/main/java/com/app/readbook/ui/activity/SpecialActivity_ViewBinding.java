/*
 * Binds SpecialActivity's four view fields by id from a root view and nulls them on unbind.
 * findRequiredViewAsType throws when an id is missing or of another type, so the layout must
 * contain all four. unbind succeeds once, and a repeat call throws IllegalStateException.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live.
   */
  public SpecialActivity target;

  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
    // The RecyclerView must be present, since SpecialActivity sets its adapter during initView.
    target.rvCgalList = Utils.findRequiredViewAsType(source, R.id.rv_cgal_list, "field 'rvCgalList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    // Rejects a second unbind before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.srlCgalList = null;
    target.rvCgalList = null;
  }
}
