/*
 * Compound view of one icon and one line of text, inflated from its own layout and bound by every
 * constructor. Setters change the icon resource, the text and the layout weight, and getTexts
 * reads the text back.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.readbook.R;

public class IconView extends LinearLayout {

    @BindView(R.id.iv_go)
    public ImageView ivGo;
    @BindView(R.id.tv_text)
    public TextView tvText;



    public IconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public IconView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * The layout is inflated without attaching so bind can find the icon and text in the new view
     * before it is added as this layout's child.
     */
    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_icon_item, this, false);
        ButterKnife.bind(this, view);
         addView(view);
    }


    public void setImgsrc(int resId) {
         ivGo.setImageResource(resId);
    }

    /**
     * Replaces any existing layout params with MATCH_PARENT in both directions plus the weight,
     * which only a LinearLayout parent applies. Earlier sizes or margins are lost.
     */
    public void setWeight(float weight) {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT, weight));
    }

    public void setTexts(String text) {
        tvText.setText(text);
    }

    public String getTexts() {
        // Reads back whatever text the view holds at the moment of the call.
        return tvText.getText().toString();
    }

}
