/*
 * Binds the pay-detail screen's views into a PayDetailActivity when it is constructed, and clears
 * those references again in unbind. The constructor looks up each view by id in the given root
 * view and stores it in the activity's public field of the same name. The fields cover five
 * NestedRadioLayout rows with three TextViews each, a NestedRadioGroup, a plain RadioGroup holding
 * WeChat and Alipay buttons, price, name and balance labels, a back area and a pay button. unbind
 * may run only once, and afterwards every one of these fields is null.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;

public class PayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value means the binding has already
   * been released.
   */
  public PayDetailActivity target;

  /**
   * Must run on the UI thread. Each lookup throws if source has no view with that id or the view
   * is not of the given class, and the quoted field name goes into that message, so the layout
   * must contain every one of these ids.
   */
  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.nrl_1 = Utils.findRequiredViewAsType(source, R.id.nrl_1, "field 'nrl_1'", NestedRadioLayout.class);
    target.nrl_1_tv1 = Utils.findRequiredViewAsType(source, R.id.nrl_1_tv1, "field 'nrl_1_tv1'", TextView.class);
    target.nrl_1_tv2 = Utils.findRequiredViewAsType(source, R.id.nrl_1_tv2, "field 'nrl_1_tv2'", TextView.class);
    target.nrl_2 = Utils.findRequiredViewAsType(source, R.id.nrl_2, "field 'nrl_2'", NestedRadioLayout.class);
    target.nrl_2_tv1 = Utils.findRequiredViewAsType(source, R.id.nrl_2_tv1, "field 'nrl_2_tv1'", TextView.class);
    target.nrl_2_tv2 = Utils.findRequiredViewAsType(source, R.id.nrl_2_tv2, "field 'nrl_2_tv2'", TextView.class);
    target.nrl_3 = Utils.findRequiredViewAsType(source, R.id.nrl_3, "field 'nrl_3'", NestedRadioLayout.class);
    target.nrl_3_tv1 = Utils.findRequiredViewAsType(source, R.id.nrl_3_tv1, "field 'nrl_3_tv1'", TextView.class);
    target.nrl_3_tv2 = Utils.findRequiredViewAsType(source, R.id.nrl_3_tv2, "field 'nrl_3_tv2'", TextView.class);
    target.nrl_4 = Utils.findRequiredViewAsType(source, R.id.nrl_4, "field 'nrl_4'", NestedRadioLayout.class);
    target.nrl_4_tv1 = Utils.findRequiredViewAsType(source, R.id.nrl_4_tv1, "field 'nrl_4_tv1'", TextView.class);
    target.nrl_4_tv2 = Utils.findRequiredViewAsType(source, R.id.nrl_4_tv2, "field 'nrl_4_tv2'", TextView.class);
    target.nrl_5 = Utils.findRequiredViewAsType(source, R.id.nrl_5, "field 'nrl_5'", NestedRadioLayout.class);
    target.nrl_5_tv1 = Utils.findRequiredViewAsType(source, R.id.nrl_5_tv1, "field 'nrl_5_tv1'", TextView.class);
    target.nrl_5_tv2 = Utils.findRequiredViewAsType(source, R.id.nrl_5_tv2, "field 'nrl_5_tv2'", TextView.class);
    // rg_pay is a NestedRadioGroup from the same library as the row layouts, unlike payWay_choose
    // a few lines down, which is a plain RadioGroup.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", NestedRadioGroup.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.payWay_choose = Utils.findRequiredViewAsType(source, R.id.payWay_choose, "field 'payWay_choose'", RadioGroup.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    // The third TextView of each row is bound after the other fields; the order does not matter
    // because each lookup stands alone.
    target.nrl_1_tv3 = Utils.findRequiredViewAsType(source, R.id.nrl_1_tv3, "field 'nrl_1_tv3'", TextView.class);
    target.nrl_2_tv3 = Utils.findRequiredViewAsType(source, R.id.nrl_2_tv3, "field 'nrl_2_tv3'", TextView.class);
    target.nrl_3_tv3 = Utils.findRequiredViewAsType(source, R.id.nrl_3_tv3, "field 'nrl_3_tv3'", TextView.class);
    target.nrl_4_tv3 = Utils.findRequiredViewAsType(source, R.id.nrl_4_tv3, "field 'nrl_4_tv3'", TextView.class);
    target.nrl_5_tv3 = Utils.findRequiredViewAsType(source, R.id.nrl_5_tv3, "field 'nrl_5_tv3'", TextView.class);
    target.tv_user_price = Utils.findRequiredViewAsType(source, R.id.tv_user_price, "field 'tv_user_price'", TextView.class);
    target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", RadioButton.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailActivity target = this.target;
    // Because this.target is set to null before the fields are cleared, a second unbind call finds
    // null here and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so any use of these
    // fields after unbind gets null.
    target.ll_back = null;
    target.nrl_1 = null;
    target.nrl_1_tv1 = null;
    target.nrl_1_tv2 = null;
    target.nrl_2 = null;
    target.nrl_2_tv1 = null;
    target.nrl_2_tv2 = null;
    target.nrl_3 = null;
    target.nrl_3_tv1 = null;
    target.nrl_3_tv2 = null;
    target.nrl_4 = null;
    target.nrl_4_tv1 = null;
    target.nrl_4_tv2 = null;
    target.nrl_5 = null;
    target.nrl_5_tv1 = null;
    target.nrl_5_tv2 = null;
    target.rg_pay = null;
    target.tv_price = null;
    target.tv_name = null;
    target.payWay_choose = null;
    target.btn_pay = null;
    target.nrl_1_tv3 = null;
    target.nrl_2_tv3 = null;
    target.nrl_3_tv3 = null;
    target.nrl_4_tv3 = null;
    target.nrl_5_tv3 = null;
    target.tv_user_price = null;
    target.weChat = null;
    target.alipay = null;
  }
}
