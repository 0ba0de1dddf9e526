package com.app.readbook.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Binds the tool bar's child views into the fields of a BaseToolBar and clears them again on
 * unbind.
 */
public class BaseToolBar_ViewBinding implements Unbinder {
  private BaseToolBar target;

  @UiThread
  public BaseToolBar_ViewBinding(BaseToolBar target) {
    // Single-argument form uses the toolbar itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public BaseToolBar_ViewBinding(BaseToolBar target, View source) {
    this.target = target;

    target.toolBarBack = ViewFinder.findTypedView(source, 2131231617, "field 'toolBarBack'", FrameLayout.class);
    target.toolBarBackImg = ViewFinder.findTypedView(source, 2131231618, "field 'toolBarBackImg'", ImageView.class);
    target.toolBarTitle = ViewFinder.findTypedView(source, 2131231621, "field 'toolBarTitle'", FontTextView.class);
    target.toolBarMenu = ViewFinder.findTypedView(source, 2131231620, "field 'toolBarMenu'", FontTextView.class);
    // toolBarLine is looked up untyped, so any View type satisfies it; the others must match their
    // declared class.
    target.toolBarLine = ViewFinder.findRequiredView(source, 2131231619, "field 'toolBarLine'");
    target.rlToolBar = ViewFinder.findTypedView(source, 2131231468, "field 'rlToolBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolBar target = this.target;
    // Unbinding twice fails here instead of silently nulling fields of a detached target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so a second unbind call hits the check above.
    this.target = null;

    target.toolBarBack = null;
    target.toolBarBackImg = null;
    target.toolBarTitle = null;
    target.toolBarMenu = null;
    target.toolBarLine = null;
    target.rlToolBar = null;
  }
}
