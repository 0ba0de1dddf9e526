/*
 * Copies six views from the inflated layout into BookSquareActivity's public fields when it is
 * constructed, and sets those same fields back to null in unbind. Each lookup uses ButterKnife's
 * findRequiredViewAsType, so a missing id or a view of another type fails at construction with the
 * quoted field name in the message.
 */
package com.app.readbook.ui.activity;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookSquareActivity_ViewBinding implements Unbinder {
  public BookSquareActivity target;

  @UiThread
  public BookSquareActivity_ViewBinding(BookSquareActivity target, View source) {
    this.target = target;

    // Ids and field names differ in places: rv_list fills recyclerView, and bt_cjsd and bt_sdgc
    // fill btn_cjsd and btn_sdgc.
    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.btn_cjsd = Utils.findRequiredViewAsType(source, R.id.bt_cjsd, "field 'btn_cjsd'", Button.class);
    target.btn_sdgc = Utils.findRequiredViewAsType(source, R.id.bt_sdgc, "field 'btn_sdgc'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSquareActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rfh_layout = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.ll_back = null;
    target.btn_cjsd = null;
    target.btn_sdgc = null;
  }
}
