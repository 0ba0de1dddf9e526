/*
 * Fills twenty-five view fields of MyFragment2 from a root view, looking each one up by a layout
 * id and casting it to the field's type; unbind sets every one of them back to null in the same
 * order. The constructor must run after the layout is inflated. Unbind may run only once per
 * binding, and a second call throws.
 */
package com.app.readbook.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.CountNumberView;
import com.app.readbook.ui.views.MyIconView;
import com.app.readbook.ui.views.MyTitleView;
import com.romainpiel.shimmer.ShimmerTextView;

public class MyFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  public MyFragment2 target;

  @UiThread
  public MyFragment2_ViewBinding(MyFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, and the message names the field, so a layout change shows up on first bind instead of
    // as a later null.
    target.btLoging = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLoging'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    // tv_user_ed is bound as a ShimmerTextView, so the view with that id in the layout must be of
    // that class, not a plain TextView.
    target.tv_user_ed = Utils.findRequiredViewAsType(source, R.id.tv_user_ed, "field 'tv_user_ed'", ShimmerTextView.class);
    target.tv_yq_number = Utils.findRequiredViewAsType(source, R.id.tv_yq_number, "field 'tv_yq_number'", TextView.class);
    target.tv_yp_number = Utils.findRequiredViewAsType(source, R.id.tv_yp_number, "field 'tv_yp_number'", TextView.class);
    target.tv_adb_number = Utils.findRequiredViewAsType(source, R.id.tv_adb_number, "field 'tv_adb_number'", CountNumberView.class);
    // Field and id names differ here and on several lines below: my_tv_licz takes the my_tv_vip
    // view, my_bt_layout takes the ln_login view as a Button, llUser takes ll_lo_user and ll_login
    // takes ll_lo_login. The id decides which view is bound.
    target.my_tv_licz = Utils.findRequiredViewAsType(source, R.id.my_tv_vip, "field 'my_tv_licz'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.my_iv_vip = Utils.findRequiredViewAsType(source, R.id.my_iv_vip, "field 'my_iv_vip'", ImageView.class);
    target.my_bt_layout = Utils.findRequiredViewAsType(source, R.id.ln_login, "field 'my_bt_layout'", Button.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_lo_user, "field 'llUser'", LinearLayout.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_lo_login, "field 'll_login'", LinearLayout.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    // Each of the seven MyTitleView rows matches an item_ id; swapping two ids would swap which
    // field controls which row, with no error.
    target.myt_tj = Utils.findRequiredViewAsType(source, R.id.item_tj, "field 'myt_tj'", MyTitleView.class);
    target.myt_sp = Utils.findRequiredViewAsType(source, R.id.item_sp, "field 'myt_sp'", MyTitleView.class);
    target.myt_pf = Utils.findRequiredViewAsType(source, R.id.item_pf, "field 'myt_pf'", MyTitleView.class);
    target.myt_qd = Utils.findRequiredViewAsType(source, R.id.item_qd, "field 'myt_qd'", MyTitleView.class);
    target.myt_yq = Utils.findRequiredViewAsType(source, R.id.item_yq, "field 'myt_yq'", MyTitleView.class);
    target.myt_gy = Utils.findRequiredViewAsType(source, R.id.item_gy, "field 'myt_gy'", MyTitleView.class);
    target.myt_lyfk = Utils.findRequiredViewAsType(source, R.id.item_lyfk, "field 'myt_lyfk'", MyTitleView.class);
    target.my_icons = Utils.findRequiredViewAsType(source, R.id.icons, "field 'my_icons'", MyIconView.class);
    target.ll_yp = Utils.findRequiredViewAsType(source, R.id.ll_yp, "field 'll_yp'", LinearLayout.class);
    target.ll_yq = Utils.findRequiredViewAsType(source, R.id.ll_yq, "field 'll_yq'", LinearLayout.class);
    target.ll_adb = Utils.findRequiredViewAsType(source, R.id.ll_adb, "field 'll_adb'", LinearLayout.class);
    target.ll_ljcz = Utils.findRequiredViewAsType(source, R.id.ll_ljcz, "field 'll_ljcz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment2 target = this.target;
    // Guards against a double unbind, which would otherwise set already-cleared fields to null
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLoging = null;
    target.tv_user_id = null;
    target.tv_user_ed = null;
    target.tv_yq_number = null;
    target.tv_yp_number = null;
    target.tv_adb_number = null;
    target.my_tv_licz = null;
    target.iv_head = null;
    target.my_iv_vip = null;
    target.my_bt_layout = null;
    target.llUser = null;
    target.ll_login = null;
    target.rlVip = null;
    target.myt_tj = null;
    target.myt_sp = null;
    target.myt_pf = null;
    target.myt_qd = null;
    target.myt_yq = null;
    target.myt_gy = null;
    target.myt_lyfk = null;
    target.my_icons = null;
    target.ll_yp = null;
    target.ll_yq = null;
    target.ll_adb = null;
    target.ll_ljcz = null;
  }
}
