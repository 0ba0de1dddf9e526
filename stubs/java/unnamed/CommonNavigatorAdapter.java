// Stands in for MagicIndicator's CommonNavigatorAdapter: how many titles, and the views for them.
package unnamed;

import android.content.Context;

/**
 * There are no data-set observers here, unlike MagicIndicator's own adapter, which can tell the
 * navigator of changes.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerIndicator createIndicator(Context context);

    public abstract IPagerTitleView createTitleView(Context context, int index);
}
