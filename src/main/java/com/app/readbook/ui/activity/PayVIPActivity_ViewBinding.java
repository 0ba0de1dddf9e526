/*
 * Puts the views of PayVIPActivity's inflated layout into that activity's public fields, and takes
 * them out again. The constructor looks up each view by id under source and casts it to the
 * field's type. unbind sets every one of those fields to null, so the activity must not use them
 * afterwards. One instance serves one target and can be unbound only once.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class PayVIPActivity_ViewBinding implements Unbinder {
  public PayVIPActivity target;

  @UiThread
  public PayVIPActivity_ViewBinding(PayVIPActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // when the id is missing under source or the view has another type, so a layout mismatch fails
    // here rather than leaving a null field.
    target.ll_back = Utils.findRequiredViewAsType(
        source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.gridView_crytal_recharge = Utils.findRequiredViewAsType(
        source, R.id.gridView_crytal_recharge, "field 'gridView_crytal_recharge'", GridView.class);
    target.btn_pay = Utils.findRequiredViewAsType(
        source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.payWay_choose = Utils.findRequiredViewAsType(
        source, R.id.payWay_choose, "field 'payWay_choose'", RadioGroup.class);
    target.weChat = Utils.findRequiredViewAsType(
        source, R.id.weChat, "field 'weChat'", RadioButton.class);
    target.alipay = Utils.findRequiredViewAsType(
        source, R.id.alipay, "field 'alipay'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayVIPActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_back = null;
    target.gridView_crytal_recharge = null;
    target.btn_pay = null;
    target.payWay_choose = null;
    target.weChat = null;
    target.alipay = null;
  }
}
