/*
 * Finds the ivGo and tvText views under a source view and assigns them to BookDetailIconView's
 * fields; unbind clears both and refuses a second call.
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

public class BookDetailIconView_ViewBinding implements Unbinder {
  private BookDetailIconView target;

  @UiThread
  public BookDetailIconView_ViewBinding(BookDetailIconView target) {
    // The icon view itself is the lookup root.
    this(target, target);
  }

  @UiThread
  public BookDetailIconView_ViewBinding(BookDetailIconView target, View source) {
    this.target = target;

    // Throws if iv_go is missing or is not an ImageView.
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailIconView target = this.target;
    // Fails on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGo = null;
    target.tvText = null;
  }
}
