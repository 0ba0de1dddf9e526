/*
 * Looks up each view that MyBookActivity uses by its id and stores it in that activity's public
 * fields, then clears those fields on unbind. The constructor has to run before initData, because
 * bindListeners and showBookList dereference these fields. Each lookup uses Butter Knife's
 * required lookup, which throws if the id is missing from the layout or the view has another type.
 */
package com.app.readbook.ui.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBookActivity_ViewBinding implements Unbinder {
  public MyBookActivity target;

  @UiThread
  public MyBookActivity_ViewBinding(MyBookActivity target, View source) {
    this.target = target;

    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.btn_cjsd = Utils.findRequiredViewAsType(source, R.id.btn_cjsd, "field 'btn_cjsd'", Button.class);
    target.btn_sdgc = Utils.findRequiredViewAsType(source, R.id.btn_sdgc, "field 'btn_sdgc'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookActivity target = this.target;
    // Because the first unbind nulls target, a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
    target.rfh_layout = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.ll_back = null;
    target.tab = null;
    target.btn_cjsd = null;
    target.btn_sdgc = null;
  }
}
