package unnamed;

/**
 * Hears a tap on a row, by its position.
 */
public interface OnSpecialItemClickListener {
    /**
     * Gives no view, only the row's position.
     */
    void onItemClick(int position);
}
