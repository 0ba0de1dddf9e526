package com.app.readbook.utils;

import android.app.Activity;
import android.view.View;

/**
 * The reader's full screen: the layout stays put while the status bar hides and shows.
 */
public class SystemBarUtils {
    public static void hideStableStatusBar(Activity activity) {
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN lay content out as if the bar were absent, so hiding
        // it with FULLSCREEN does not shift the page.
        setFlags(activity, decorFlags(activity) | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void showUnStableStatusBar(Activity activity) {
        // Clears only FULLSCREEN; the two layout flags stay, so content keeps its place while the
        // bar shows over it.
        setFlags(activity, decorFlags(activity) & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private static int decorFlags(Activity activity) {
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }

    private static void setFlags(Activity activity, int flags) {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
