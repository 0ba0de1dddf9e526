package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animations of the girl channel's category grid.
 */
public class GirlItemAnimator extends DefaultItemAnimator {
}
