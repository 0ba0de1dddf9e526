/*
 * Connects MonthlyTicketActivity's six view fields, including the tab bar and the ticket count
 * view, to the views in its layout and clears them again. The constructor finds each required view
 * in source by its id and casts it to the field's type, failing if one is missing. unbind nulls
 * the same six fields along with this binding's own target.
 */
package com.app.readbook.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonthlyTicketActivity_ViewBinding implements Unbinder {
  public MonthlyTicketActivity target;

  @UiThread
  public MonthlyTicketActivity_ViewBinding(MonthlyTicketActivity target, View source) {
    this.target = target;

    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyTicketActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call takes the throwing
    // branch.
    this.target = null;

    target.rfh_layout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.tv_number = null;
    target.ll_back = null;
    target.tab = null;
  }
}
