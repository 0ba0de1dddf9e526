/*
 * Binds the book-list detail screen's views to the activity's public fields, and clears them
 * again. The constructor looks up each id in the given source view with Butter Knife's
 * findRequiredViewAsType. That call throws when a view is missing or has another type, so the
 * layout must hold all eighteen views. unbind sets the same fields back to null and may run only
 * once for each binding.
 */
package com.app.readbook.ui.activity.book;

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

public class AddBookListDetilActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is kept so that unbind can reach the same instance, and it is
   * set to null once unbind has run.
   */
  public AddBookListDetilActivity target;

  @UiThread
  public AddBookListDetilActivity_ViewBinding(AddBookListDetilActivity target, View source) {
    // Views are looked up in source rather than in the target, so the caller decides which view
    // tree the ids are searched in.
    this.target = target;

    // Each description string is used only in the error message when the lookup fails, so it names
    // the field the view was meant for.
    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sj_number = Utils.findRequiredViewAsType(source, R.id.tv_sj_number, "field 'tv_sj_number'", TextView.class);
    target.tv_rs_number = Utils.findRequiredViewAsType(source, R.id.tv_rs_number, "field 'tv_rs_number'", TextView.class);
    target.tv_cj_number = Utils.findRequiredViewAsType(source, R.id.tv_cj_number, "field 'tv_cj_number'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.btn_pl = Utils.findRequiredViewAsType(source, R.id.btn_pl, "field 'btn_pl'", Button.class);
    target.btn_js = Utils.findRequiredViewAsType(source, R.id.btn_js, "field 'btn_js'", Button.class);
    target.btn_no_pl = Utils.findRequiredViewAsType(source, R.id.btn_no_pl, "field 'btn_no_pl'", Button.class);
    target.btn_no_tj = Utils.findRequiredViewAsType(source, R.id.btn_no_tj, "field 'btn_no_tj'", Button.class);
    target.btn_no_sc = Utils.findRequiredViewAsType(source, R.id.btn_no_sc, "field 'btn_no_sc'", Button.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.ll_yes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'll_yes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any view field is touched. A
    // second unbind then finds null and throws instead of clearing the fields twice.
    AddBookListDetilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they can be
    // collected after the screen is torn down.
    target.rfh_layout = null;
    target.tv_title = null;
    target.tv_title2 = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_sj_number = null;
    target.tv_rs_number = null;
    target.tv_cj_number = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.btn_pl = null;
    target.btn_js = null;
    target.btn_no_pl = null;
    target.btn_no_tj = null;
    target.btn_no_sc = null;
    target.ll_back = null;
    target.ll_no = null;
    target.ll_yes = null;
  }
}
