/*
 * Connects BookCityFragment's six bound views (tab strip, pager, search icon, finished-books text,
 * sign-in label and search bar) to views found by id under the source view, and clears them again
 * on unbind. initView dereferences all six, and any missing or mistyped view stops construction
 * with IllegalStateException, naming the field from its quoted description.
 */
package com.app.readbook.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookCityFragment_ViewBinding implements Unbinder {
  public BookCityFragment target;

  @UiThread
  public BookCityFragment_ViewBinding(BookCityFragment target, View source) {
    // The target is kept so that unbind can reach the same fragment.
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_wb = Utils.findRequiredViewAsType(source, R.id.tv_wb, "field 'tv_wb'", TextView.class);
    target.tv_qd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tv_qd'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a repeated unbind throws instead of touching the fragment
    // again.
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.iv_search = null;
    target.tv_wb = null;
    target.tv_qd = null;
    target.ll_search = null;
  }
}
