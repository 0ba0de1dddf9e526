/*
 * Mutable static defaults read app-wide: an int mode, four text sizes and a colour resource id.
 */
package unnamed;

import com.app.readbook.R;

/**
 * 模式和尺寸
 */
public class UiDefaults {

    public static int mode = 1;
    public static float titleTextSize = 18;
    public static float bodyTextSize = 13;
    public static float captionTextSize = 13;
    public static float hintTextSize = 13;

    /**
     * The default colour.
     */
    public static int defaultColorId = R.color.black;

}
