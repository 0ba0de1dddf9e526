/*
 * Builds a horizontal row of three icon-and-label items and reports the label of a tapped item to
 * a callback. The items are created in code at construction from the icons and texts arrays, which
 * are paired by position. Each item gets its own click handler, which reads the label of the item
 * that was clicked.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.readbook.R;

import unnamed.HomeIconCallback;

public class BookDetailIconView extends LinearLayout {

    @BindView(R.id.iv_go)
    public ImageView ivGo;


    @BindView(R.id.tv_text)
    public TextView tvText;

    /**
     * Icon for each label in texts, matched by position.
     */
    private final   int[] icons = {
            R.mipmap.book_detail_iv_tj, R.mipmap.book_detail_iv_tp,
            R.mipmap.book_detail_iv_ds};


    /**
     * These are also the strings passed to onIconClick, so changing a label changes what the
     * callback receives.
     */
    private final String[] texts =
            new String[]{"我要推荐", "我要投票", "我要打赏"};


    public BookDetailIconView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BookDetailIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookDetailIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        // Loops over texts, so icons must have at least as many entries or indexing throws.
        for (int i = 0; i < texts.length; i++) {
            IconView iconView = new IconView(context);
            iconView.setImgsrc(icons[i]);
            iconView.setTexts(texts[i]);
            // The handler looks up the callback at tap time, so a setHomeIconCallback call made
            // after construction still takes effect.
            iconView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != homeIconCallback){
                        homeIconCallback.onIconClick(((IconView)v).tvText.getText().toString());
                    }
                }
            });
            iconView.setWeight(1F);
            addView(iconView);
        }
    }
    private HomeIconCallback homeIconCallback;

    public void setHomeIconCallback(HomeIconCallback homeIconCallback) {
        this.homeIconCallback = homeIconCallback;
    }
}
