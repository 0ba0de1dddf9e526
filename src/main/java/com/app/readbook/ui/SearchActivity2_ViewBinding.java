/*
 * Connects the seven SearchActivity2 view fields to views found by id under a source view, and
 * unbind sets them back to null; the constructor must run before the activity touches those
 * fields.
 */
package com.app.readbook.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class SearchActivity2_ViewBinding implements Unbinder {
  public SearchActivity2 target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or the
   * view has the wrong type, so a layout change shows up at bind time.
   */
  @UiThread
  public SearchActivity2_ViewBinding(SearchActivity2 target, View source) {
    this.target = target;

    target.rlScBack = Utils.findRequiredViewAsType(source, R.id.rl_sc_back, "field 'rlScBack'", RelativeLayout.class);
    target.etScContent = Utils.findRequiredViewAsType(source, R.id.et_sc_content, "field 'etScContent'", EditText.class);
    target.tvScSearch = Utils.findRequiredViewAsType(source, R.id.tv_sc_search, "field 'tvScSearch'", TextView.class);
    target.rvScHotList = Utils.findRequiredViewAsType(source, R.id.rv_sc_hot_list, "field 'rvScHotList'", RecyclerView.class);
    target.rvScSearchList = Utils.findRequiredViewAsType(source, R.id.rv_sc_search_list, "field 'rvScSearchList'", RecyclerView.class);
    target.viewScLine = Utils.findRequiredView(source, R.id.view_sc_line, "field 'viewScLine'");
    target.tvScFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_sc_feed_back, "field 'tvScFeedBack'", TextView.class);
  }

  /**
   * The target is cleared before its fields, so a second unbind finds it null and throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScBack = null;
    target.etScContent = null;
    target.tvScSearch = null;
    target.rvScHotList = null;
    target.rvScSearchList = null;
    target.viewScLine = null;
    target.tvScFeedBack = null;
  }
}
