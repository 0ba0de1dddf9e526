/*
 * Displays a header with a title, a name and a refresh icon, and reports taps on the icon or the
 * name to a callback supplied by the caller. The layout is inflated and bound once at
 * construction. setData fills in the texts and installs the click handlers, so no tap handler is
 * installed by this class until setData runs.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;

import unnamed.HomeHeadCallback;

public class BookDetailHeadView extends LinearLayout{

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.ivRefresh)
    public ImageView ivRefresh;

    public BookDetailHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BookDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        // Inflated unattached, bound, then added as this layout's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_book_detail_head,this,false);
        ButterKnife.bind(this,view);
        addView(view);
    }


    private HomeHeadCallback homeHedCallback;

    /**
     * Each call replaces both click handlers, so the latest types and callback take effect. Both
     * handlers pass the same types value, and a null callback makes taps do nothing.
     */
    public void setData(String title,String name,String types,final HomeHeadCallback homeHedCallback){
        tvTitle.setText(title);
        tvName.setText(name);
        this.homeHedCallback = homeHedCallback;

        ivRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != homeHedCallback){
                    homeHedCallback.onHeadClick(types);
                }
            }
        });

        tvName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != homeHedCallback){
                    homeHedCallback.onHeadClick(types);
                }
            }
        });
    }



}
