package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A score as five stars, the first ones filled; mode 1 draws them large (detail page), others small (rows).
 */
public class ScoreView extends TextView {

    public ScoreView(Context context) {
        super(context);
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int score, int mode, Context context) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // A score below 0 shows five empty stars, and one above 5 shows five filled stars; 3
            // gives ★★★☆☆.
            stars.append(i < score ? '★' : '☆');
        }
        setText(stars);
        setTextColor(0xFFFFA500);
        // Sizes are in sp.
        setTextSize(mode == 1 ? 18 : 13);
    }
}
