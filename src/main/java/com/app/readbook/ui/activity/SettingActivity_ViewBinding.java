/*
 * Binds SettingActivity's five layout fields by id from a root view and nulls them on unbind. A
 * missing or wrongly typed view makes findRequiredViewAsType throw while binding, and unbinding
 * twice throws IllegalStateException.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_clear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'rl_clear'", RelativeLayout.class);
    target.rl_g = Utils.findRequiredViewAsType(source, R.id.rl_g, "field 'rl_g'", RelativeLayout.class);
    // Each description names its field so a lookup failure is traceable.
    target.rl_logout = Utils.findRequiredViewAsType(source, R.id.rl_logout, "field 'rl_logout'", RelativeLayout.class);
    target.rl_logout_z = Utils.findRequiredViewAsType(source, R.id.rl_logout_z, "field 'rl_logout_z'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.rl_clear = null;
    target.rl_g = null;
    target.rl_logout = null;
    target.rl_logout_z = null;
  }
}
