/*
 * Binds the recharge screen's views into a PayRechargeActivity when it is constructed and releases
 * them in unbind. Each field receives the view with the matching id from source. The constructor
 * throws if an id is missing or a view has a different class. unbind clears the target first, so a
 * second call throws "Bindings already cleared."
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
import com.app.readbook.ui.views.CountNumberView;

public class PayRechargeActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as released; unbind checks this.
   */
  public PayRechargeActivity target;

  @UiThread
  public PayRechargeActivity_ViewBinding(PayRechargeActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.gridView_crytal_recharge = Utils.findRequiredViewAsType(source, R.id.gridView_crytal_recharge, "field 'gridView_crytal_recharge'", GridView.class);
    // The balance label is bound as the custom CountNumberView, so the layout must use that class
    // for tv_user_price.
    target.tv_user_price = Utils.findRequiredViewAsType(source, R.id.tv_user_price, "field 'tv_user_price'", CountNumberView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.payWay_choose = Utils.findRequiredViewAsType(source, R.id.payWay_choose, "field 'payWay_choose'", RadioGroup.class);
    target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", RadioButton.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any use after unbind gets null.
    target.ll_back = null;
    target.gridView_crytal_recharge = null;
    target.tv_user_price = null;
    target.btn_pay = null;
    target.payWay_choose = null;
    target.weChat = null;
    target.alipay = null;
  }
}
