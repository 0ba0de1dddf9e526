package unnamed;

import com.app.readbook.bean.Book;

/**
 * Hears a tap on a book cover.
 */
public interface BookItemCallback {
    /**
     * Gets the tapped Book itself, not its id or its position.
     */
    void onBookClick(Book book);
}
