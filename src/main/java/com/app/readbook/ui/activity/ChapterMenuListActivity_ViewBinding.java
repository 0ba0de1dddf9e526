/*
 * Assigns nine views from the inflated layout to ChapterMenuListActivity's public fields on
 * construction, and sets the same nine fields back to null in unbind. ButterKnife's
 * findRequiredViewAsType makes a missing id or a wrong view type fail at construction, naming the
 * field in the message.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChapterMenuListActivity_ViewBinding implements Unbinder {
  public ChapterMenuListActivity target;

  @UiThread
  public ChapterMenuListActivity_ViewBinding(ChapterMenuListActivity target, View source) {
    this.target = target;

    // Each field set here carries a @BindView with the same id in the activity, so both lists of
    // ids have to agree.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    // The rv_list id fills the field named recyclerView; the other ids match their field names.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.tv_qx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tv_qx'", TextView.class);
    target.tv_ye = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tv_ye'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.bt_down = Utils.findRequiredViewAsType(source, R.id.bt_down, "field 'bt_down'", Button.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterMenuListActivity target = this.target;
    // this.target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rfh_layout = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.tv_qx = null;
    target.tv_ye = null;
    target.tv_price = null;
    target.bt_down = null;
    target.ll_back = null;
  }
}
