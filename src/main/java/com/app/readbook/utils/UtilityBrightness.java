/*
 * Sets this window's own screenBrightness; the system brightness and other windows are left alone.
 */
package com.app.readbook.utils;

import android.app.Activity;
import android.view.WindowManager;

public class UtilityBrightness {
    /**
     * brightness 0-255, for this window only.
     */
    public static void setAppScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Float division maps 0–255 to 0.0–1.0: 255 gives 1.0, 128 about 0.502.
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
