// Stands in for VerticalTabLayout's tab icon (the code gives none).
package unnamed;

public class TabIcon {
}
