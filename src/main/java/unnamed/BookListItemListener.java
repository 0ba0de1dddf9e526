package unnamed;

/**
 * Hears a tap on a book's action, by the book's id.
 */
public interface BookListItemListener {
    /**
     * Gets only the book's id as a string, not the book or its position.
     */
    void onItemClick(String novelId);
}
