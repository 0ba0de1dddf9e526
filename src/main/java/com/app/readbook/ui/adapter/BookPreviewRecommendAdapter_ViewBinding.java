/*
 * Connects a BookPreviewRecommendAdapter's cover image, title text and author text to views found
 * by id under a source view, and clears them on unbind. The target reference is held only from
 * construction until the first unbind call.
 */
package com.app.readbook.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.itheima.roundedimageview.RoundedImageView;

public class BookPreviewRecommendAdapter_ViewBinding implements Unbinder {
  public BookPreviewRecommendAdapter target;

  @UiThread
  public BookPreviewRecommendAdapter_ViewBinding(BookPreviewRecommendAdapter target,
      View source) {
    this.target = target;

    target.rivAdrCoverImg = Utils.findRequiredViewAsType(source, R.id.riv_adr_cover_img, "field 'rivAdrCoverImg'", RoundedImageView.class);
    target.tvAdrTitle = Utils.findRequiredViewAsType(source, R.id.tv_adr_title, "field 'tvAdrTitle'", TextView.class);
    target.tvAdrAuthor = Utils.findRequiredViewAsType(source, R.id.tv_adr_author, "field 'tvAdrAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookPreviewRecommendAdapter target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind fail at once instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivAdrCoverImg = null;
    target.tvAdrTitle = null;
    target.tvAdrAuthor = null;
  }
}
