package com.app.readbook.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar colour on the window itself.
 */
public class StatusBarUtil {
    public static void setColorNoTranslucent(Activity activity, int color) {
        // The colour is drawn only when the window draws system bar backgrounds and the status bar
        // is not translucent.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * setColorNoTranslucent adds no fake status bar view, so there is none to hide.
     */
    public static void hideFakeStatusBarView(Activity activity) {
    }
}
