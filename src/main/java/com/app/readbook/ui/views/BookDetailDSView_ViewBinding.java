/*
 * Connects BookDetailDSView's eighteen fields to views found under a source view and routes clicks
 * on the six tiles to the view's onClick. This object also keeps its own references to the six
 * tiles, so unbind can detach their click listeners after the view's fields are cleared. Build it
 * once the tile layout is under the source and call unbind only once; after that the view's fields
 * are null and the tiles no longer react to taps.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class BookDetailDSView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BookDetailDSView target;

  /**
   * Kept apart from target.ll_01 because unbind nulls that field before it removes this tile's
   * listener.
   */
  private View ll01View;

  private View ll02View;

  private View ll03View;

  private View ll04View;

  private View ll05View;

  private View ll06View;

  @UiThread
  public BookDetailDSView_ViewBinding(BookDetailDSView target) {
    // The view itself serves as the root for all id lookups.
    this(target, target);
  }

  @UiThread
  public BookDetailDSView_ViewBinding(final BookDetailDSView target, View source) {
    this.target = target;

    // Reused for each tile: the tile is found as a plain View, cast to the field type, stored, and
    // then given its listener.
    View view;
    target.ll_tv_01 = Utils.findRequiredViewAsType(source, R.id.ll_tv_01, "field 'll_tv_01'", TextView.class);
    target.ll_tv_02 = Utils.findRequiredViewAsType(source, R.id.ll_tv_02, "field 'll_tv_02'", TextView.class);
    target.ll_tv_03 = Utils.findRequiredViewAsType(source, R.id.ll_tv_03, "field 'll_tv_03'", TextView.class);
    target.ll_tv_04 = Utils.findRequiredViewAsType(source, R.id.ll_tv_04, "field 'll_tv_04'", TextView.class);
    target.ll_tv_05 = Utils.findRequiredViewAsType(source, R.id.ll_tv_05, "field 'll_tv_05'", TextView.class);
    target.ll_tv_06 = Utils.findRequiredViewAsType(source, R.id.ll_tv_06, "field 'll_tv_06'", TextView.class);
    // The error text names both the field and onClick because a missing ll_01 breaks both.
    view = Utils.findRequiredView(source, R.id.ll_01, "field 'll_01' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout.
    target.ll_01 = Utils.castView(view, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    ll01View = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick. Every tile
    // routes to the same onClick, which tells the tiles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as ll_01; each tile gets its own listener instance.
    view = Utils.findRequiredView(source, R.id.ll_02, "field 'll_02' and method 'onClick'");
    target.ll_02 = Utils.castView(view, R.id.ll_02, "field 'll_02'", LinearLayout.class);
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_03, "field 'll_03' and method 'onClick'");
    target.ll_03 = Utils.castView(view, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_04, "field 'll_04' and method 'onClick'");
    target.ll_04 = Utils.castView(view, R.id.ll_04, "field 'll_04'", LinearLayout.class);
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_05, "field 'll_05' and method 'onClick'");
    target.ll_05 = Utils.castView(view, R.id.ll_05, "field 'll_05'", LinearLayout.class);
    ll05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_06, "field 'll_06' and method 'onClick'");
    target.ll_06 = Utils.castView(view, R.id.ll_06, "field 'll_06'", LinearLayout.class);
    ll06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These text views are looked up after the tiles, and each lookup is independent, so only the
    // presence of every id matters.
    target.lll_tv_01 = Utils.findRequiredViewAsType(source, R.id.lll_tv_01, "field 'lll_tv_01'", TextView.class);
    target.lll_tv_02 = Utils.findRequiredViewAsType(source, R.id.lll_tv_02, "field 'lll_tv_02'", TextView.class);
    target.lll_tv_03 = Utils.findRequiredViewAsType(source, R.id.lll_tv_03, "field 'lll_tv_03'", TextView.class);
    target.lll_tv_04 = Utils.findRequiredViewAsType(source, R.id.lll_tv_04, "field 'lll_tv_04'", TextView.class);
    target.lll_tv_05 = Utils.findRequiredViewAsType(source, R.id.lll_tv_05, "field 'lll_tv_05'", TextView.class);
    target.lll_tv_06 = Utils.findRequiredViewAsType(source, R.id.lll_tv_06, "field 'lll_tv_06'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailDSView target = this.target;
    // Thrown if unbind already ran, so nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tv_01 = null;
    target.ll_tv_02 = null;
    target.ll_tv_03 = null;
    target.ll_tv_04 = null;
    target.ll_tv_05 = null;
    target.ll_tv_06 = null;
    target.ll_01 = null;
    target.ll_02 = null;
    target.ll_03 = null;
    target.ll_04 = null;
    target.ll_05 = null;
    target.ll_06 = null;
    target.lll_tv_01 = null;
    target.lll_tv_02 = null;
    target.lll_tv_03 = null;
    target.lll_tv_04 = null;
    target.lll_tv_05 = null;
    target.lll_tv_06 = null;

    // Detaching the listeners stops a later tap from calling onClick on the unbound view, where
    // updataViews would meet the view fields already set to null.
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
    ll03View.setOnClickListener(null);
    ll03View = null;
    ll04View.setOnClickListener(null);
    ll04View = null;
    ll05View.setOnClickListener(null);
    ll05View = null;
    ll06View.setOnClickListener(null);
    ll06View = null;
  }
}
