package com.app.readbook.utils;

import android.content.res.Resources;

/**
 * dp to pixels on the screen's density.
 */
public class ScreenUtil {
    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel; 10 dp at density 2.75 gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
