/*
 * Three bitmap preferences; DEFAULT is the deprecated one that disallows hardware.
 */
package unnamed;

public enum BitmapPreference {
    PREFER_ARGB_8888,
    @Deprecated PREFER_ARGB_8888_DISALLOW_HARDWARE,
    PREFER_RGB_565;

    public static final BitmapPreference DEFAULT = PREFER_ARGB_8888_DISALLOW_HARDWARE;
}
