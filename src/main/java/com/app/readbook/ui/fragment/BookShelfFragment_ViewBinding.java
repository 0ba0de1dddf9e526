/*
 * Connects BookShelfFragment's seven bound views (placeholder, shelf list, refresh layout, two
 * buttons and two icons) to views found by id under the source view, and clears them on unbind.
 * initWidgets dereferences each of these fields, so construction must finish first.
 */
package com.app.readbook.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.RefreshRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookShelfFragment_ViewBinding implements Unbinder {
  public BookShelfFragment target;

  @UiThread
  public BookShelfFragment_ViewBinding(BookShelfFragment target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of the wrong class throws
    // IllegalStateException, using the quoted field text in its message.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'emptyLayout'", LinearLayout.class);
    // The list and refresh layout ids must be the same ids used in the fragment's @BindView
    // annotations.
    target.rfRvShelf = Utils.findRequiredViewAsType(source, R.id.rfRvShelf, "field 'rfRvShelf'", RefreshRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchButton'", Button.class);
    target.uploadButton = Utils.findRequiredViewAsType(source, R.id.btn_shelf_upload, "field 'uploadButton'", Button.class);
    target.iv_qd = Utils.findRequiredViewAsType(source, R.id.iv_qd, "field 'iv_qd'", ImageView.class);
    target.iv_s_ls = Utils.findRequiredViewAsType(source, R.id.iv_s_ls, "field 'iv_s_ls'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfFragment target = this.target;
    // A second unbind on the same binding throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.rfRvShelf = null;
    target.refreshLayout = null;
    target.searchButton = null;
    target.uploadButton = null;
    target.iv_qd = null;
    target.iv_s_ls = null;
  }
}
