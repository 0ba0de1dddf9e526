/*
 * Binds IconView's icon and text fields to views found by id under a source view, and clears them
 * on unbind. Binding fails on a missing id or a wrong view type, and a second unbind throws.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class IconView_ViewBinding implements Unbinder {
  private IconView target;

  @UiThread
  public IconView_ViewBinding(IconView target) {
    this(target, target);
  }

  @UiThread
  public IconView_ViewBinding(IconView target, View source) {
    this.target = target;

    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means the bindings were already cleared.
    IconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGo = null;
    target.tvText = null;
  }
}
