/*
 * Binds SearchActivity's five view fields by id from a root view and clears them on unbind. Each
 * lookup goes through findRequiredViewAsType, so a missing id or a view of another class fails
 * when binding. unbind works once, and a second call throws IllegalStateException.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  public SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.flSearchContent = Utils.findRequiredViewAsType(source, R.id.fl_search_content, "field 'flSearchContent'", FrameLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name with underscores is used as it stands in the failure description.
    target.shelf_book_detail_btn_back = Utils.findRequiredViewAsType(source, R.id.shelf_book_detail_btn_back, "field 'shelf_book_detail_btn_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call hits the guard above.
    this.target = null;

    target.flSearchContent = null;
    target.edtContent = null;
    target.srlCgalList = null;
    target.recyclerView = null;
    target.shelf_book_detail_btn_back = null;
  }
}
