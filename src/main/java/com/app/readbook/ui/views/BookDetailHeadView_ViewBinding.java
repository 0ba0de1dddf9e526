/*
 * Finds the header's title, name and refresh views under a source view and stores them in
 * BookDetailHeadView's fields; unbind clears them and may run only once.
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

public class BookDetailHeadView_ViewBinding implements Unbinder {
  private BookDetailHeadView target;

  @UiThread
  public BookDetailHeadView_ViewBinding(BookDetailHeadView target) {
    // The header view itself is the lookup root.
    this(target, target);
  }

  @UiThread
  public BookDetailHeadView_ViewBinding(BookDetailHeadView target, View source) {
    this.target = target;

    // Throws if tv_title is missing or is not a TextView, naming tvTitle in the message; the next
    // two lookups behave the same way.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailHeadView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.ivRefresh = null;
  }
}
