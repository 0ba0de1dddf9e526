/*
 * Binds RecordTranslateActivity's refresh layout, list, no-data image and back text into its
 * public fields, and sets them to null in unbind. A missing id or a wrong view type makes the
 * lookup throw during construction. The activity's listeners and showList read these fields, so
 * binding must come first.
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

public class RecordTranslateActivity_ViewBinding implements Unbinder {
  public RecordTranslateActivity target;

  @UiThread
  public RecordTranslateActivity_ViewBinding(RecordTranslateActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.rfh_layout = Utils.findRequiredViewAsType(
        source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(
        source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(
        source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.tv_back = Utils.findRequiredViewAsType(
        source, R.id.tv_back, "field 'tv_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTranslateActivity target = this.target;
    if (target == null) {
      // A second unbind reaches this throw because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rfh_layout = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.tv_back = null;
  }
}
