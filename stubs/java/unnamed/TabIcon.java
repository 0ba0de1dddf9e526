// Stands in for VerticalTabLayout's tab icon as TabAdapter names it (the code gives none).
package unnamed;

public class TabIcon extends TabIconItem {
}
