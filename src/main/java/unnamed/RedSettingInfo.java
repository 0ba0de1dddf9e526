package unnamed;

/**
 * The reader's saved settings: theme index, font size (sp), page mode, brightness (1-255, 0 = the
 * system's).
 */
public class RedSettingInfo {
    public int bgColor = 0;
    /**
     * The font size starts at 18 sp.
     */
    public int fontSize = 18;
    public int pageMode = 0;
    /**
     * 0 means the system brightness is used.
     */
    public int brightness = 0;
}
