/*
 * Looks up ivGo and tvText by id in a HomeIconView's view tree and assigns them to its fields,
 * then nulls them on unbind. The target reference is cleared on the first unbind, so a second call
 * throws.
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

public class HomeIconView_ViewBinding implements Unbinder {
  private HomeIconView target;

  @UiThread
  public HomeIconView_ViewBinding(HomeIconView target) {
    this(target, target);
  }

  @UiThread
  public HomeIconView_ViewBinding(HomeIconView target, View source) {
    this.target = target;

    // Throws if either id is missing from source or belongs to a view of another type.
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGo = null;
    target.tvText = null;
  }
}
