/*
 * Puts the views of RankingListActivity's layout into its public fields, so initData can attach
 * listeners and the adapter to them. The constructor finds each id under source and casts it to
 * the field's type. unbind sets those fields and the target to null, and it may run only once.
 */
package com.app.readbook.ui.activity;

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

public class RankingListActivity_ViewBinding implements Unbinder {
  public RankingListActivity target;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(
        source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(
        source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(
        source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.verticalTabLayout = Utils.findRequiredViewAsType(
        source, R.id.verticalTabLayout, "field 'verticalTabLayout'", VerticalTabLayout.class);
    // The layout id srl_cgal_list goes to the field srlCgalList, and the quoted text in the error
    // names the field, not the id.
    target.srlCgalList = Utils.findRequiredViewAsType(
        source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    // Clearing bindings twice is refused with an exception rather than ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_back = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.verticalTabLayout = null;
    target.srlCgalList = null;
  }
}
