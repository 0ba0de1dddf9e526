package unnamed;

import com.app.readbook.bean.HomBookEntity;

/**
 * Hears a tap on a book of a home list.
 */
public interface OnBookClickListener {
    /**
     * Passes the whole book entity, not an id.
     */
    void onBookClick(HomBookEntity book);
}
