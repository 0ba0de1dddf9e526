/*
 * Builds a horizontal row of icon-plus-label entries, one per label in texts, each taking the icon
 * at the same index. A click on any entry forwards that entry's label text to the callback set
 * through setHomeIconCallback, so the receiver tells entries apart by the label string. The
 * callback is read at click time, so it may be set after construction.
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

public class MyIconView extends LinearLayout {

    /**
     * Null until setHomeIconCallback is called; clicks before then are ignored.
     */
    private HomeIconCallback homeIconCallback;

    @BindView(R.id.ivGo) public ImageView ivGo;

    @BindView(R.id.tvText) public TextView tvText;

    private final int[] icons = {R.mipmap.qpyz_qpyz_myprocess_icon_bookrack, R.mipmap.qpyz_icon_readhistory, R.mipmap.qpyz_icon_offline_booklist};

    private final String[] texts = {"我的书架", "阅读历史", "我的书单"};

    public MyIconView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        setOrientation(HORIZONTAL);

        // Loop bound is texts.length; icons must have at least as many entries or icons[i] throws.
        for(int i = 0 ; i < texts.length ; i++){

            IconView iconView = new IconView(context);

            iconView.setImgsrc(icons[i]);
            iconView.setTexts(texts[i]);

            iconView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeIconCallback != null ){
                        // Casts the clicked view back to IconView, so this listener must only be
                        // attached to IconView instances; for index 0 the callback receives 我的书架.
                        homeIconCallback.onIconClick(((IconView)v).tvText.getText().toString());
                    }
                }
            });

            iconView.setWeight(1f);
            addView(iconView);
        }
    }


    public MyIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setHomeIconCallback(HomeIconCallback homeIconCallback) {
        this.homeIconCallback = homeIconCallback;
    }
}
