/*
 * Connects a HomeHotView's ten view fields to the views in its layout and later releases them. The
 * two-argument constructor searches the given source view for each id and assigns the typed result
 * to the matching field of the target. unbind reverses this by nulling those fields. The target
 * reference also acts as a guard: it is set once at construction and cleared on the first unbind,
 * so a binding can be released only once.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.itheima.roundedimageview.RoundedImageView;

public class HomeHotView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; null afterwards marks the binding as
   * released.
   */
  private HomeHotView target;

  @UiThread
  public HomeHotView_ViewBinding(HomeHotView target) {
    // With no separate source, the target's own view tree is searched, so its children must
    // already exist when this runs.
    this(target, target);
  }

  @UiThread
  public HomeHotView_ViewBinding(HomeHotView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or the view has another type, so
    // a layout missing any of these ten views fails here rather than at first use.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_ck = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'll_ck'", LinearLayout.class);
    target.OneCoverImg = Utils.findRequiredViewAsType(source, R.id.OneCoverImg, "field 'OneCoverImg'", RoundedImageView.class);
    target.Onecontent = Utils.findRequiredViewAsType(source, R.id.Onecontent, "field 'Onecontent'", TextView.class);
    target.TwoCoverImg = Utils.findRequiredViewAsType(source, R.id.TwoCoverImg, "field 'TwoCoverImg'", RoundedImageView.class);
    target.Twocontent = Utils.findRequiredViewAsType(source, R.id.Twocontent, "field 'Twocontent'", TextView.class);
    target.ThreeCoverImg = Utils.findRequiredViewAsType(source, R.id.ThreeCoverImg, "field 'ThreeCoverImg'", RoundedImageView.class);
    target.Threecontent = Utils.findRequiredViewAsType(source, R.id.Threecontent, "field 'Threecontent'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotView target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the views of the released layout.
    target.ll_content = null;
    target.tv_title = null;
    target.ll_ck = null;
    target.OneCoverImg = null;
    target.Onecontent = null;
    target.TwoCoverImg = null;
    target.Twocontent = null;
    target.ThreeCoverImg = null;
    target.Threecontent = null;
    target.ll_refresh = null;
  }
}
