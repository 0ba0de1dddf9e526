/*
 * Sets or clears only the light-status-bar flag on the decor view, keeping all other system UI
 * flags.
 */
package com.app.readbook.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {
    /**
     * dark: dark icons on a light status bar.
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // OR sets just this bit and AND with its complement clears just this bit, so the other
            // flags read above survive.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
