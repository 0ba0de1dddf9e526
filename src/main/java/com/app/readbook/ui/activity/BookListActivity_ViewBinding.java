/*
 * Fills BookListActivity's title, back button, refresh layout and list fields by id, and nulls
 * them on unbind; a missing or wrongly typed view throws an IllegalStateException naming the
 * field.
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

public class BookListActivity_ViewBinding implements Unbinder {
  public BookListActivity target;

  @UiThread
  public BookListActivity_ViewBinding(BookListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    // The field names srlCgalList and rvCgalList differ from their ids srl_cgal_list and
    // rv_cgal_list.
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
    target.rvCgalList = Utils.findRequiredViewAsType(source, R.id.rv_cgal_list, "field 'rvCgalList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.srlCgalList = null;
    target.rvCgalList = null;
  }
}
