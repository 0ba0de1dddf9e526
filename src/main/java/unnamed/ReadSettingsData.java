package unnamed;

/**
 * Reader settings as the menu hands them on; the same fields as the saved RedSettingInfo.
 */
public class ReadSettingsData extends RedSettingInfo {
}
