/*
 * Finds the toolbar's child views by id under a source view and stores them in BaseToolBar's
 * fields, and unbind sets those fields back to null. The layout holding these ids must already be
 * under the source when the binding is built, and unbind may run only once.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class BaseToolBar_ViewBinding implements Unbinder {
  private BaseToolBar target;

  @UiThread
  public BaseToolBar_ViewBinding(BaseToolBar target) {
    // Uses the toolbar itself as the root for every id lookup.
    this(target, target);
  }

  @UiThread
  public BaseToolBar_ViewBinding(BaseToolBar target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.toolBarBack = Utils.findRequiredViewAsType(source, R.id.toolBarBack, "field 'toolBarBack'", FrameLayout.class);
    target.toolBarBackImg = Utils.findRequiredViewAsType(source, R.id.toolBarBackImg, "field 'toolBarBackImg'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", FontTextView.class);
    target.toolBarMenu = Utils.findRequiredViewAsType(source, R.id.toolBarMenu, "field 'toolBarMenu'", FontTextView.class);
    target.toolBarLine = Utils.findRequiredView(source, R.id.toolBarLine, "field 'toolBarLine'");
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rlToolBar, "field 'rlToolBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolBar target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarBack = null;
    target.toolBarBackImg = null;
    target.toolBarTitle = null;
    target.toolBarMenu = null;
    target.toolBarLine = null;
    target.rlToolBar = null;
  }
}
