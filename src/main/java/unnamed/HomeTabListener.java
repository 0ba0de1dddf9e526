package unnamed;

/**
 * Hears the home bar: a tab chosen, or the search icon tapped.
 */
public interface HomeTabListener {
    /**
     * position is the index of the chosen tab.
     */
    void onTabChanged(int position);

    void onSearchClick();
}
