package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animations of the specials list.
 */
public class ItemAnimator extends DefaultItemAnimator {
}
