// Stands in for VerticalTabLayout's tab adapter: count, and each tab's title, background, icon and badge.
package unnamed;

public interface VerticalTabAdapter {
    int getCount();

    TabTitleItem getTitle(int position);

    int getBackground(int position);

    TabIconItem getIcon(int position);

    TabBadgeItem getBadge(int position);
}
