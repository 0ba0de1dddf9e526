/*
 * Row view showing one profile menu entry: an icon, a title chosen by position, and a content
 * text. initView inflates item_title, binds its views into the public fields and attaches it, so
 * the fields are ready as soon as any constructor returns. setData chooses the entry and the click
 * callback, and setTvContent changes the content text and its styling by login state.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;
import com.app.readbook.utils.AppUtils;

import unnamed.HomeHeadCallback;

public class MyTitleView extends LinearLayout {

    @BindView(R.id.my_iv_head) public ImageView my_iv_head;

    @BindView(R.id.tvTitle) public TextView tvTitle;

    @BindView(R.id.tvContent) public TextView tvContent;

    @BindView(R.id.relativeLayout) public RelativeLayout relativeLayout;

    /**
     * Indices 1 and 2 share the same icon resource.
     */
    private final int[] icons = {R.mipmap.qpyz_icon_recommended,
                                R.mipmap.qpyz_icon_score,
                                R.mipmap.qpyz_icon_score,
                                R.mipmap.qpyz_icon_sign_in,
                                R.mipmap.qpyz_icon_invite,
                                R.mipmap.qpyz_icon_about_us,
                                R.mipmap.qpyz_icon_cancellation};
    private final String[] texts = {"我的推荐", "我的书评", "我的评分", "我的签到","我的邀请","关于我们","注销账号"};

    private HomeHeadCallback homeHedCallback;


    public MyTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false so the binding can run against the returned root before
        // it is added as a child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_title,this,false);
        ButterKnife.bind(this,rootView);
        addView(rootView);
    }

    public String getTvContent(){
        return tvContent.getText().toString();
    }



    /**
     * Position indexes both icons and texts, so it must be between 0 and 6; both arrays have seven
     * entries and must stay aligned.
     */
    public void setData(int position,HomeHeadCallback homeHedCallback) {
        tvTitle.setText(texts[position]);
        my_iv_head.setImageResource(icons[position]);
        this.homeHedCallback = homeHedCallback;
        // Each call replaces the previous click listener; the listener reads the field through
        // MyTitleView.this, so it uses whichever callback the latest setData stored.
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyTitleView.this.homeHedCallback != null){
                    // The callback always receives an empty string, so receivers cannot tell
                    // entries apart by this argument.
                    MyTitleView.this.homeHedCallback.onHeadClick("");
                }
            }
        });
    }

    public void setTvContent(String content, boolean isLogin){
        if (isLogin){
            tvContent.setText(content);
            tvContent.setBackgroundResource(R.drawable.border_signing);
            tvContent.setTextColor(AppUtils.getColor(R.color.color_orange_signin));
        }else {
            tvContent.setText(content);
        }
    }

    public MyTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
