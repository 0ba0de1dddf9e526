/*
 * Binds the book detail screen's views onto the activity's public fields by resource id, and
 * clears them again on unbind. The constructor must run once the layout exists under source,
 * because every lookup is required. A missing id, or a view of another type, makes ButterKnife
 * throw an IllegalStateException that names the field from the quoted description. After unbind
 * the activity's fields are null, so code that touches them must not run until a new binding is
 * made.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.BookDetailHeadView;
import com.app.readbook.ui.views.BookDetailIconView;
import com.app.readbook.ui.views.ExpandableTextView;
import com.app.readbook.ui.views.ScoreView;
import com.app.readbook.ui.views.WrapHeightGridView;
import com.itheima.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Unbinder returned by the binding step; it keeps the activity so unbind can reach its fields
 * later.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public BookDetailActivity target;

  /**
   * Looks up each view under source and casts it to the stated type before storing it; lookups run
   * top to bottom, so the first failing one throws and leaves every field after it unset.
   */
  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundedImageView.class);
    target.book_detail_iv_zz_icon = Utils.findRequiredViewAsType(source, R.id.book_detail_iv_zz_icon, "field 'book_detail_iv_zz_icon'", RoundedImageView.class);
    // Field name and id differ here: tv_name is filled from book_detail_tv_name, and the quoted
    // text names the field so an error points at tv_name.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.book_detail_tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.book_detail_tv_pf = Utils.findRequiredViewAsType(source, R.id.book_detail_tv_pf, "field 'book_detail_tv_pf'", TextView.class);
    target.book_detail_ll_pf = Utils.findRequiredViewAsType(source, R.id.book_detail_ll_pf, "field 'book_detail_ll_pf'", LinearLayout.class);
    target.book_detail_ll_books = Utils.findRequiredViewAsType(source, R.id.book_detail_ll_books, "field 'book_detail_ll_books'", LinearLayout.class);
    target.tv_gname = Utils.findRequiredViewAsType(source, R.id.tv_gname, "field 'tv_gname'", TextView.class);
    target.book_detail_rl_vip = Utils.findRequiredViewAsType(source, R.id.book_detail_rl_vip, "field 'book_detail_rl_vip'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_nature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tv_nature'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_desc is typed as the app's ExpandableTextView, so the view with id tv_desc in the layout
    // must be that class or a subclass, or the cast check throws.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", ExpandableTextView.class);
    target.tv_updatatitle = Utils.findRequiredViewAsType(source, R.id.tv_updatatitle, "field 'tv_updatatitle'", TextView.class);
    target.tv_updatatime = Utils.findRequiredViewAsType(source, R.id.tv_updatatime, "field 'tv_updatatime'", TextView.class);
    target.book_detail_head_iv = Utils.findRequiredViewAsType(source, R.id.book_detail_head_iv, "field 'book_detail_head_iv'", ImageView.class);
    target.book_detail_tv_zz = Utils.findRequiredViewAsType(source, R.id.book_detail_tv_zz, "field 'book_detail_tv_zz'", TextView.class);
    target.btn_add_shelf = Utils.findRequiredViewAsType(source, R.id.btn_add_shelf, "field 'btn_add_shelf'", Button.class);
    target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", Button.class);
    // wgvDpRecommend is filled from the wgv_dp_recommend id; renaming either side means changing
    // this line and its matching line in unbind.
    target.wgvDpRecommend = Utils.findRequiredViewAsType(source, R.id.wgv_dp_recommend, "field 'wgvDpRecommend'", WrapHeightGridView.class);
    target.rl_commends = Utils.findRequiredViewAsType(source, R.id.rl_commends, "field 'rl_commends'", RelativeLayout.class);
    // book_detail_container is a SmartRefreshLayout from the pull-to-refresh library, not a plain
    // Android layout.
    target.book_detail_container = Utils.findRequiredViewAsType(source, R.id.book_detail_container, "field 'book_detail_container'", SmartRefreshLayout.class);
    target.book_detail_icons = Utils.findRequiredViewAsType(source, R.id.book_detail_icons, "field 'book_detail_icons'", BookDetailIconView.class);
    target.book_detail_head = Utils.findRequiredViewAsType(source, R.id.book_detail_head, "field 'book_detail_head'", BookDetailHeadView.class);
    target.book_detail_sv_pf = Utils.findRequiredViewAsType(source, R.id.book_detail_sv_pf, "field 'book_detail_sv_pf'", ScoreView.class);
    target.book_detail_sv = Utils.findRequiredViewAsType(source, R.id.book_detail_sv, "field 'book_detail_sv'", ScrollView.class);
    target.riv_sp_head = Utils.findRequiredViewAsType(source, R.id.riv_sp_head, "field 'riv_sp_head'", RoundedImageView.class);
    target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
    target.tv_sp_content = Utils.findRequiredViewAsType(source, R.id.tv_sp_content, "field 'tv_sp_content'", TextView.class);
    target.tv_sp_time = Utils.findRequiredViewAsType(source, R.id.tv_sp_time, "field 'tv_sp_time'", TextView.class);
    target.ll_sp_bzt = Utils.findRequiredViewAsType(source, R.id.ll_sp_bzt, "field 'll_sp_bzt'", LinearLayout.class);
    target.iv_sp_bzt = Utils.findRequiredViewAsType(source, R.id.iv_sp_bzt, "field 'iv_sp_bzt'", ImageView.class);
    target.tv_sp_bzt = Utils.findRequiredViewAsType(source, R.id.tv_sp_bzt, "field 'tv_sp_bzt'", TextView.class);
    target.ll_sp_dz = Utils.findRequiredViewAsType(source, R.id.ll_sp_dz, "field 'll_sp_dz'", LinearLayout.class);
    target.iv_sp_dz = Utils.findRequiredViewAsType(source, R.id.iv_sp_dz, "field 'iv_sp_dz'", ImageView.class);
    target.tv_sp_dz = Utils.findRequiredViewAsType(source, R.id.tv_sp_dz, "field 'tv_sp_dz'", TextView.class);
    target.tv_ckqbpl = Utils.findRequiredViewAsType(source, R.id.tv_ckqbpl, "field 'tv_ckqbpl'", TextView.class);
    target.tv_fb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tv_fb'", TextView.class);
    target.ll_pinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'll_pinglun'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides this must still call it to get the fields
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // once its views are gone; a field added to the constructor needs a matching line here.
    target.btn_back = null;
    target.iv_icon = null;
    target.book_detail_iv_zz_icon = null;
    target.tv_name = null;
    target.tv_intro = null;
    target.book_detail_tv_pf = null;
    target.book_detail_ll_pf = null;
    target.book_detail_ll_books = null;
    target.tv_gname = null;
    target.book_detail_rl_vip = null;
    target.tv_number = null;
    target.tv_nature = null;
    target.tv_price = null;
    target.tv_desc = null;
    target.tv_updatatitle = null;
    target.tv_updatatime = null;
    target.book_detail_head_iv = null;
    target.book_detail_tv_zz = null;
    target.btn_add_shelf = null;
    target.btn_read = null;
    target.wgvDpRecommend = null;
    target.rl_commends = null;
    target.book_detail_container = null;
    target.book_detail_icons = null;
    target.book_detail_head = null;
    target.book_detail_sv_pf = null;
    target.book_detail_sv = null;
    target.riv_sp_head = null;
    target.tv_sp_name = null;
    target.tv_sp_content = null;
    target.tv_sp_time = null;
    target.ll_sp_bzt = null;
    target.iv_sp_bzt = null;
    target.tv_sp_bzt = null;
    target.ll_sp_dz = null;
    target.iv_sp_dz = null;
    target.tv_sp_dz = null;
    target.tv_ckqbpl = null;
    target.tv_fb = null;
    target.ll_pinglun = null;
  }
}
