package unnamed;

/**
 * 模式和尺寸
 */
public class UiDefaults {

    /**
     * Mutable static defaults shared by every caller; a change here affects all later readers in
     * the process.
     */
    public static int mode = 1;
    public static float titleTextSize = 18;
    public static float bodyTextSize = 13;
    public static float captionTextSize = 13;
    public static float hintTextSize = 13;

    /**
     * Numeric resource id used as the default layout; it must match the generated resource table.
     */
    public static int defaultLayoutId = 2131034162;

}
