// Stands in for MagicIndicator's indicator type (CommonNavigatorAdapter's indicators).
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Takes title views, unlike MagicIndicator's own, which is given position data.
 */
public interface IPagerIndicator {
    /** Follows the pager: the page shown and the fraction scrolled towards the next, over the title views. */
    void onPageScrolled(List<View> titles, int position, float offset);
}
