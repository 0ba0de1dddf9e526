/*
 * Connects RankingFragment's six view fields to views found by id in a root view, and clears them
 * in unbind. The fragment's initView uses these fields, so binding has to come first. Each lookup
 * fails with an error naming the field if the id is missing or the view is of another class.
 */
package com.app.readbook.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class RankingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, so a second call throws.
   */
  public RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.iv_s_ls = Utils.findRequiredViewAsType(source, R.id.iv_s_ls, "field 'iv_s_ls'", ImageView.class);
    target.verticalTabLayout = Utils.findRequiredViewAsType(source, R.id.verticalTabLayout, "field 'verticalTabLayout'", VerticalTabLayout.class);
    // The srl_cgal_list id fills srlCgalList; the field and id names differ, and the id decides
    // which view is bound.
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.iv_s_ls = null;
    target.verticalTabLayout = null;
    target.srlCgalList = null;
  }
}
