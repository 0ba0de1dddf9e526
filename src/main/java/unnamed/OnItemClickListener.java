package unnamed;

import android.view.View;

/**
 * Hears a tap on an item view at a position.
 */
public interface OnItemClickListener {
    /**
     * position is the one the adapter held when the row was bound.
     */
    void onItemClick(View view, int position);
}
