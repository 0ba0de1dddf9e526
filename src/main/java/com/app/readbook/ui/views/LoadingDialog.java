/*
 * Spinner dialog with a transparent window and one message line, which touches outside it cannot
 * dismiss. setMessage returns the dialog, so calls can be chained before show().
 */
package com.app.readbook.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.app.readbook.R;

/**
 * 转圈的显示框显示
 */
public class LoadingDialog extends Dialog {

    private TextView mTvText;

    public LoadingDialog(Context context) {
        super(context);

        try {
            // 设置透明
            Resources resources = getContext().getResources();
            // Looks up the platform title divider by name and makes it transparent if it exists.
            // Any failure is printed and ignored, so the dialog is still built.
            int dividerId = resources.getIdentifier("android:id/titleDivider", null, null);
            View dividerView = findViewById(dividerId);
            if (dividerView != null) {
                dividerView.setBackgroundColor(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.layout_loading);
        mTvText = findViewById(R.id.tv_text);

        // 设置点击外部不能取消
        setCanceledOnTouchOutside(false);
    }

    /**
     * Works only after construction, since mTvText is found in the layout set there.
     */
    public LoadingDialog setMessage(String msg) {
        mTvText.setText(msg);
        return this;
    }

}
