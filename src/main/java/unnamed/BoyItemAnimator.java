package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animations of the boy channel's category grid.
 */
public class BoyItemAnimator extends DefaultItemAnimator {
}
