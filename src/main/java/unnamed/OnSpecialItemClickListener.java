package unnamed;

/**
 * A tap on a list row, told by the row's position in the adapter's list.
 */
public interface OnSpecialItemClickListener {
    void onItemClick(int position);
}
