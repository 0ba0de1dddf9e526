/*
 * Connects HomeSelectedView's public view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor searches the target itself; the
 * two-argument form searches a given source, which is how ButterKnife.bind(target, source) in
 * initView binds the inflated layout. Every lookup is required: Utils.findRequiredViewAsType fails
 * when an id is missing or the view has another type, and it names the field in its message.
 * unbind may run only once.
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

public class HomeSelectedView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private HomeSelectedView target;

  @UiThread
  public HomeSelectedView_ViewBinding(HomeSelectedView target) {
    // Uses the target view itself as the root of the search.
    this(target, target);
  }

  @UiThread
  public HomeSelectedView_ViewBinding(HomeSelectedView target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view is
    // not of the given class.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.HeadtvClTitle = Utils.findRequiredViewAsType(source, R.id.tv_cl_title, "field 'HeadtvClTitle'", TextView.class);
    target.Head_tv_home_book_star = Utils.findRequiredViewAsType(source, R.id.tv_home_book_star, "field 'Head_tv_home_book_star'", TextView.class);
    target.HeadtvClDesc = Utils.findRequiredViewAsType(source, R.id.tv_cl_desc, "field 'HeadtvClDesc'", TextView.class);
    target.headtvClfl = Utils.findRequiredViewAsType(source, R.id.tv_cl_fl, "field 'headtvClfl'", TextView.class);
    target.headtvClwj = Utils.findRequiredViewAsType(source, R.id.tv_cl_wj, "field 'headtvClwj'", TextView.class);
    target.tv_home_book_num = Utils.findRequiredViewAsType(source, R.id.tv_home_book_num, "field 'tv_home_book_num'", TextView.class);
    target.HeadCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'HeadCoverImg'", RoundedImageView.class);
    target.OneCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover_one, "field 'OneCoverImg'", RoundedImageView.class);
    target.Onecontent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'Onecontent'", TextView.class);
    target.TwoCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover_two, "field 'TwoCoverImg'", RoundedImageView.class);
    target.Twocontent = Utils.findRequiredViewAsType(source, R.id.item_content_two, "field 'Twocontent'", TextView.class);
    target.ThreeCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover_three, "field 'ThreeCoverImg'", RoundedImageView.class);
    target.Threecontent = Utils.findRequiredViewAsType(source, R.id.item_content_three, "field 'Threecontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // repeating.
    HomeSelectedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views; the target's methods use these fields without null checks, so
    // they must not run after unbind.
    target.ll_content = null;
    target.ll_refresh = null;
    target.tv_title = null;
    target.HeadtvClTitle = null;
    target.Head_tv_home_book_star = null;
    target.HeadtvClDesc = null;
    target.headtvClfl = null;
    target.headtvClwj = null;
    target.tv_home_book_num = null;
    target.HeadCoverImg = null;
    target.OneCoverImg = null;
    target.Onecontent = null;
    target.TwoCoverImg = null;
    target.Twocontent = null;
    target.ThreeCoverImg = null;
    target.Threecontent = null;
  }
}
