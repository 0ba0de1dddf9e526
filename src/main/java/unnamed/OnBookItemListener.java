package unnamed;

/**
 * Hears a tap on a book of the ranking tab's list.
 */
public interface OnBookItemListener extends RankingListItemListener {
}
