// Stands in for VerticalTabLayout's tab adapter under its other names (getTabTitle, TabTitle, TabIcon, TabBadge).
package unnamed;

public abstract class TabAdapter implements VerticalTabAdapter {
    public abstract TabTitle getTabTitle(int position);

    public abstract int getTabBadgeCount(int position);

    @Override
    public abstract TabIcon getIcon(int position);

    @Override
    public abstract TabBadge getBadge(int position);

    @Override
    public TabTitleItem getTitle(int position) {
        return getTabTitle(position);
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }
}
