/*
 * Read-only reader preferences: theme name, text size and page mode.
 */
package unnamed;

public interface ReaderSettings {
    String getThemeName();
    int getTextSize();
    int getPageMode();
}
