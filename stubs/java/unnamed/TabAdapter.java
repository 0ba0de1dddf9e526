// Stands in for VerticalTabLayout's tab adapter: count, and each tab's title, background, icon and badge.
package unnamed;

public abstract class TabAdapter {
    public abstract int getCount();

    public abstract TabTitle getTitle(int position);

    public int getBackground(int position) {
        return 0;
    }

    public abstract TabIcon getIcon(int position);

    public abstract TabBadge getBadge(int position);

    /** The layout shows no badges. */
    public int getTabBadgeCount(int position) {
        return 0;
    }
}
