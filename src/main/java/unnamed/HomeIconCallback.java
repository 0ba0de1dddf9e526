package unnamed;

/**
 * Hears a tap on an icon of an icon row; gets the icon's label.
 */
public interface HomeIconCallback {
    /**
     * Icons are told apart only by their label text.
     */
    void onIconClick(String text);
}
