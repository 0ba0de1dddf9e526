/*
 * Binds HomeSelectedBookView's cover and title fields to the views with ids rivClCoverImg and
 * tvcontent, and nulls them on unbind. The cover field ivBook is found under id rivClCoverImg, the
 * same id HomeRankingItemView binds in its own layout. Lookups throw on a missing or mistyped
 * view, and a second unbind throws.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.itheima.roundedimageview.RoundedImageView;

public class HomeSelectedBookView_ViewBinding implements Unbinder {
  private HomeSelectedBookView target;

  @UiThread
  public HomeSelectedBookView_ViewBinding(HomeSelectedBookView target) {
    this(target, target);
  }

  @UiThread
  public HomeSelectedBookView_ViewBinding(HomeSelectedBookView target, View source) {
    this.target = target;

    target.ivBook = Utils.findRequiredViewAsType(source, R.id.rivClCoverImg, "field 'ivBook'", RoundedImageView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSelectedBookView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvcontent = null;
  }
}
