/*
 * Inflates the hot block layout and binds its title, two action rows and three cover/name slots.
 * The "查看" and "换一换" rows report through whatever HomeHeadCallback setHomeHotview stored; taps
 * before that do nothing. setData fills up to three slots and gives each cover a listener that
 * reports its book to the BookClickCallback. The context kept by initView is the one ImageLoader
 * uses to load the covers.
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
 * Hot block: a title, three covers with their names, "查看" (reports "1") and "换一换" (reports "2").
 */
public class HomeHotView extends LinearLayout {
    /**
     * Set once by initView from whichever constructor ran; setData loads covers with it.
     */
    private Context mcontext;
    /**
     * Read at tap time, so setHomeHotview may be called after initView; stays null until then.
     */
    private HomeHeadCallback homeHedCallback;

    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_ck)
    public LinearLayout ll_ck;
    @BindView(R.id.ll_refresh)
    public LinearLayout ll_refresh;
    @BindView(R.id.OneCoverImg)
    public RoundedImageView OneCoverImg;
    @BindView(R.id.Onecontent)
    public TextView Onecontent;
    @BindView(R.id.TwoCoverImg)
    public RoundedImageView TwoCoverImg;
    @BindView(R.id.Twocontent)
    public TextView Twocontent;
    @BindView(R.id.ThreeCoverImg)
    public RoundedImageView ThreeCoverImg;
    @BindView(R.id.Threecontent)
    public TextView Threecontent;

    public HomeHotView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeHotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeHotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mcontext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_hot, this, false);
        // Must come before the listeners below, since it fills ll_ck and ll_refresh, which they
        // are set on.
        ButterKnife.bind(this, view);
        ll_ck.setOnClickListener(v -> {
            if (null != homeHedCallback)
                homeHedCallback.onHeadClick("1");
        });
        ll_refresh.setOnClickListener(v -> {
            if (null != homeHedCallback)
                homeHedCallback.onHeadClick("2");
        });
        // The layout was inflated with attachToRoot false, so it joins this view only here, after
        // binding and wiring.
        addView(view);
    }

    /**
     * Fills the three slots in order; slots past the list's end keep what they showed.
     */
    public void setData(List<HomBookEntity> homeEntityList, BookClickCallback callback) {
        // The two arrays are paired by index, so slot i shows cover covers[i] beside name
        // names[i], in the order One, Two, Three.
        RoundedImageView[] covers = {OneCoverImg, TwoCoverImg, ThreeCoverImg};
        TextView[] names = {Onecontent, Twocontent, Threecontent};
        // Runs to the smaller of three and the list size: a list of two fills One and Two and
        // leaves Three as it was; a list of five uses only its first three.
        for (int i = 0; i < covers.length && i < homeEntityList.size(); i++) {
            HomBookEntity book = homeEntityList.get(i);
            ImageLoader.with(mcontext).load(book.getCover()).into(covers[i]);
            names[i].setText(book.getName());
            // book is a new local per pass, so each cover reports its own book; a later setData
            // replaces these listeners.
            covers[i].setOnClickListener(v -> {
                if (null != callback)
                    callback.onBookClick(book);
            });
        }
    }

    /**
     * Stores the callback read by the two action rows and sets the block's title.
     */
    public void setHomeHotview(String title, HomeHeadCallback homeHedCallbackTemp) {
        homeHedCallback = homeHedCallbackTemp;
        tv_title.setText(title);
    }
}
