// Stands in for VerticalTabLayout's tab badge as TabAdapter names it (the code gives none).
package unnamed;

public class TabBadge extends TabBadgeItem {
}
