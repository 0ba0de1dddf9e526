// Stands in for VerticalTabLayout's tab badge (the code gives none).
package unnamed;

public class TabBadge {
}
