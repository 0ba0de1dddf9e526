/*
 * Converts sizes using the app's display metrics.
 */
package com.app.readbook.view.page;

import android.content.res.Resources;

import com.app.readbook.bsae.App;

public class ScreenUtils {
    public static int getStatusBarHeight() {
        Resources res = App.getInstance().getResources();
        // Gives 0 when the system defines no status bar height resource.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int spToPx(int sp) {
        return Math.round(sp * App.getInstance().getResources().getDisplayMetrics().scaledDensity);
    }
}
