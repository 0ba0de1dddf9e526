/*
 * Shows a block of up to four books: the first fills a large header card with cover, score, title,
 * intro, category, status and popularity, and the next three each show a cover and name.
 * Construction inflates the layout, binds its views and wires the refresh row to the head
 * callback. setHomeHedview sets the title text and that callback, and setData stores the list and
 * redraws. Cover taps go to the BookClickCallback passed with setData. Entries past the fourth are
 * ignored, and a slot with no matching entry keeps whatever it showed before.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.app.readbook.bean.HomBookEntity;
import com.itheima.roundedimageview.RoundedImageView;

import java.util.List;

import unnamed.BookClickCallback;
import unnamed.HomeHeadCallback;
import unnamed.ImageLoader;

/**
 * 精选
 */
public class HomeSelectedView extends LinearLayout {
    /**
     * Kept for ImageLoader in updataView.
     */
    private Context mcontext;
    /**
     * Set by setHomeHedview; until then it is null and refresh taps do nothing.
     */
    private HomeHeadCallback homeHedCallback;


    /**
     * ButterKnife.bind in initView fills these from the inflated layout: the Head fields belong to
     * the first book, and the One, Two and Three fields to the second, third and fourth.
     */
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.ll_refresh)
    public LinearLayout ll_refresh;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_cl_title)
    public TextView HeadtvClTitle;
    @BindView(R.id.tv_home_book_star)
    public TextView Head_tv_home_book_star;
    @BindView(R.id.tv_cl_desc)
    public TextView HeadtvClDesc;
    @BindView(R.id.tv_cl_fl)
    public TextView headtvClfl;
    @BindView(R.id.tv_cl_wj)
    public TextView headtvClwj;
    @BindView(R.id.tv_home_book_num)
    public TextView tv_home_book_num;
    @BindView(R.id.img_cover)
    public RoundedImageView HeadCoverImg;

    @BindView(R.id.img_cover_one)
    public RoundedImageView OneCoverImg;
    @BindView(R.id.item_content)
    public TextView Onecontent;

    @BindView(R.id.img_cover_two)
    public RoundedImageView TwoCoverImg;
    @BindView(R.id.item_content_two)
    public TextView Twocontent;
    @BindView(R.id.img_cover_three)
    public RoundedImageView ThreeCoverImg;
    @BindView(R.id.item_content_three)
    public TextView Threecontent;


    /**
     * Last non-null list passed to setData; a null argument leaves it as it was.
     */
    private List<HomBookEntity> homeEntityList;

    public HomeSelectedView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeSelectedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeSelectedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this. The layout is inflated with attachToRoot false so bind can
     * search the detached view before addView makes it this layout's only child.
     */
    private void initView(Context context) {
        mcontext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_selected_item, this, false);
        ButterKnife.bind(this, view);
        // The refresh row reports a head click with "1". The callback is read at click time, so
        // setHomeHedview may be called after construction.
        ll_refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != homeHedCallback)
                    homeHedCallback.onHeadClick("1");
            }
        });

        addView(view);
    }

    /**
     * Walks the list by index and sends each of the first four entries to its fixed slot; an empty
     * list changes nothing. Example: a list of three books fills the header and slots One and Two,
     * and leaves slot Three untouched.
     */
    private void updataView(BookClickCallback callback) {
        if (homeEntityList != null && homeEntityList.size() > 0) {
            for (int i = 0; i < homeEntityList.size(); i++) {
                // Held as a final local so each click listener reports the book of its own slot.
                final HomBookEntity book = homeEntityList.get(i);
                if (i == 0) {
                    ImageLoader.with(mcontext).load(homeEntityList.get(i).getCover()).into(HeadCoverImg);
                    // Example: star 8.5 shows as "8.5分", and num 12 shows "12万人气" on the
                    // popularity line.
                    Head_tv_home_book_star.setText(homeEntityList.get(i).getStar() + "分");
                    HeadtvClTitle.setText(homeEntityList.get(i).getName());
                    HeadtvClDesc.setText(homeEntityList.get(i).getIntro());
                    headtvClfl.setText(homeEntityList.get(i).getCategory_name());
                    // Status defaults to ongoing ("连载中") and changes to finished ("已完结") only when
                    // is_over is exactly the string "1".
                    String status = "连载中";
                    if (homeEntityList.get(i).getIs_over().equals("1")) {
                        status = "已完结";
                    }
                    headtvClwj.setText(status);
                    tv_home_book_num.setText(homeEntityList.get(i).getNum() + "万人气");
                    // Each call replaces the cover's listener, so the latest callback and book are
                    // the ones reported.
                    HeadCoverImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != callback)
                                callback.onBookClick(book);
                        }
                    });
                } else if (i == 1) {
                    ImageLoader.with(mcontext).load(homeEntityList.get(i).getCover()).into(OneCoverImg);
                    Onecontent.setText(homeEntityList.get(i).getName());
                    OneCoverImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != callback)
                                callback.onBookClick(book);
                        }
                    });
                } else if (i == 2) {
                    ImageLoader.with(mcontext).load(homeEntityList.get(i).getCover()).into(TwoCoverImg);
                    Twocontent.setText(homeEntityList.get(i).getName());
                    TwoCoverImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != callback)
                                callback.onBookClick(book);
                        }
                    });
                } else if (i == 3) {
                    ImageLoader.with(mcontext).load(homeEntityList.get(i).getCover()).into(ThreeCoverImg);
                    Threecontent.setText(homeEntityList.get(i).getName());
                    ThreeCoverImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != callback)
                                callback.onBookClick(book);
                        }
                    });


                }
            }
        }
    }

    /**
     * A null list is ignored entirely, keeping the old data and the old listeners. The callback
     * may be null, in which case cover taps do nothing.
     */
    public void setData(List<HomBookEntity> homeEntityListTemp, BookClickCallback callback) {
        if (null != homeEntityListTemp) {
            this.homeEntityList = homeEntityListTemp;
            updataView(callback);
        }
    }

    /**
     * 头部的设置
     */
    public void setHomeHedview(String title, HomeHeadCallback homeHedCallbackTemp) {
        // This callback serves the refresh row, which reads it on each click.
        homeHedCallback = homeHedCallbackTemp;
        tv_title.setText(title);
    }


}
