/*
 * Assigns eight views from the inflated layout to ClassificationListActivity's public fields on
 * construction, and sets the same eight back to null in unbind. ButterKnife's
 * findRequiredViewAsType fails at construction if an id is missing or its view is not of the
 * requested type, and names the field in the message.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassificationListActivity_ViewBinding implements Unbinder {
  public ClassificationListActivity target;

  @UiThread
  public ClassificationListActivity_ViewBinding(ClassificationListActivity target, View source) {
    this.target = target;

    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // Both TabLayouts are required here, and the activity adds its word-count and type listeners
    // to them in initData, so both ids must exist in activity_classification_list.
    target.number_tablayout = Utils.findRequiredViewAsType(source, R.id.number_tablayout, "field 'number_tablayout'", TabLayout.class);
    target.type_tablayout = Utils.findRequiredViewAsType(source, R.id.type_tablayout, "field 'type_tablayout'", TabLayout.class);
    // The rv_list id fills the field named recyclerView; every other id matches its field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationListActivity target = this.target;
    // Clearing this.target first means unbind can run once: a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rfh_layout = null;
    target.tv_title = null;
    target.fl_tab = null;
    target.tv_back = null;
    target.number_tablayout = null;
    target.type_tablayout = null;
    target.recyclerView = null;
    target.iv_nodata = null;
  }
}
