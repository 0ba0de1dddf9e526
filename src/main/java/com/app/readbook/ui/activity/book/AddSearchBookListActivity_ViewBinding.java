/*
 * Binds the book search screen's views to the activity's public fields, and clears them again. The
 * constructor resolves each id in source with Butter Knife's findRequiredViewAsType, which throws
 * when a view is missing or has another type. unbind nulls the same six fields and throws
 * IllegalStateException if called a second time.
 */
package com.app.readbook.ui.activity.book;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddSearchBookListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is how a repeated unbind is detected.
   */
  public AddSearchBookListActivity target;

  @UiThread
  public AddSearchBookListActivity_ViewBinding(AddSearchBookListActivity target, View source) {
    this.target = target;

    target.flSearchContent = Utils.findRequiredViewAsType(source, R.id.fl_search_content, "field 'flSearchContent'", FrameLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.tv_addtext = Utils.findRequiredViewAsType(source, R.id.tv_addtext, "field 'tv_addtext'", TextView.class);
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.shelf_book_detail_btn_back = Utils.findRequiredViewAsType(source, R.id.shelf_book_detail_btn_back, "field 'shelf_book_detail_btn_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSearchBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so a second call reaches the throw above.
    this.target = null;

    target.flSearchContent = null;
    target.edtContent = null;
    target.tv_addtext = null;
    target.srlCgalList = null;
    target.recyclerView = null;
    target.shelf_book_detail_btn_back = null;
  }
}
