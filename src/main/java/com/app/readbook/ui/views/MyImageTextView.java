/*
 * Vertical, horizontally centered image-above-text view whose image, text and text color come from
 * the imageText XML attributes. The two-argument constructor reads those attributes into the
 * public fields, and init then applies them and adds the image and text children. setselectedItem
 * lets callers swap the image and the color later, for example to show a selected state.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.readbook.R;

public class MyImageTextView extends LinearLayout {

    public int imageViewID;
    /**
     * Holds a color resource id, not a color value; 0 means unset.
     */
    public int textColor;
    public String text;

    private ImageView mImageView = null;
    private TextView mTextView = null;

    public MyImageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        if (mImageView == null)mImageView = new ImageView(context);
        if (mTextView == null)mTextView = new TextView(context);

        // Only attributes present in the XML are visited, so unset ones keep the field defaults of
        // 0 or null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.imageText);

        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {

            int attr = a.getIndex(i);
            // attribute indices within the imageText styleable
            switch (attr) {
                case R.styleable.imageText_image:
                    imageViewID = a.getResourceId(attr, 0);
                    break;
                case R.styleable.imageText_text:
                    text = a.getString(attr);
                    break;
                case R.styleable.imageText_textColor:
                    textColor = a.getResourceId(attr, 0);
                    break;
            }
        }
        // Recycled before init because every needed value has already been copied into fields.
        a.recycle();

        init();
    }
    private void init() {
        setText(text);
        mTextView.setGravity(Gravity.CENTER);
        setTextColor(textColor);
        setImgResource(imageViewID);

        // The image is added first so it sits above the text in the vertical layout.
        addView(mImageView);
        addView(mTextView);

    }

    private void setTextColor(int colorRes) {
        // 0, which an absent textColor attribute leaves in place, falls back to black.
        if (colorRes == 0) {
            mTextView.setTextColor(Color.BLACK);
        } else {
            // Resolves the resource id to an actual color through this view's resources.
            mTextView.setTextColor(getResources().getColor(colorRes));
        }
    }

    public void setImgResource(int resourceID) {
        if (resourceID == 0){
            mImageView.setImageResource(0);
        } else {
            mImageView.setImageResource(resourceID);
        }
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setselectedItem(int imgRes, int colorRes) {
        setImgResource(imgRes);
        setTextColor(colorRes);
    }

    public MyImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
