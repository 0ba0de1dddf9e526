package unnamed;

/**
 * Hears a tap that gives a number: a hot word's book id, or the amount of an amount tile.
 */
public interface HotWordClickListener {
    /**
     * value is a book id or an amount, depending on the sender.
     */
    void onHotWordClick(int value);
}
