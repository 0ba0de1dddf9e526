/*
 * Binds the reading screen's views into ReadActivity's public fields: the page view, the operation
 * panel, the top bar and the share, download and dvip rows. Each view is looked up by id under
 * source and, except for one, cast to the field's declared type, which throws at once if the
 * layout does not match. unbind sets every bound field and the target to null, so the activity
 * must not use those views afterwards, and a second unbind throws.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.view.page.DetailOperationView;
import com.app.readbook.view.page.PageView;

public class ReadActivity_ViewBinding implements Unbinder {
  public ReadActivity target;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, so any view type with this id is
    // accepted for viewCiTop.
    target.viewCiTop = Utils.findRequiredView(
        source, R.id.view_ci_top, "field 'viewCiTop'");
    // Ids and fields differ in naming: ll_share goes to llshare and ll_dvip to llDvip.
    target.llshare = Utils.findRequiredViewAsType(
        source, R.id.ll_share, "field 'llshare'", LinearLayout.class);
    target.llDown = Utils.findRequiredViewAsType(
        source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.llDvip = Utils.findRequiredViewAsType(
        source, R.id.ll_dvip, "field 'llDvip'", LinearLayout.class);
    target.pvDiContent = Utils.findRequiredViewAsType(
        source, R.id.pv_di_content, "field 'pvDiContent'", PageView.class);
    target.rlDiTop = Utils.findRequiredViewAsType(
        source, R.id.rl_di_top, "field 'rlDiTop'", RelativeLayout.class);
    target.tvDiLeft = Utils.findRequiredViewAsType(
        source, R.id.tv_di_left, "field 'tvDiLeft'", TextView.class);
    target.dovDiOperation = Utils.findRequiredViewAsType(
        source, R.id.dov_di_operation, "field 'dovDiOperation'", DetailOperationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // target becomes null after the first unbind, so this check is what refuses a second one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewCiTop = null;
    target.llshare = null;
    target.llDown = null;
    target.llDvip = null;
    target.pvDiContent = null;
    target.rlDiTop = null;
    target.tvDiLeft = null;
    target.dovDiOperation = null;
  }
}
