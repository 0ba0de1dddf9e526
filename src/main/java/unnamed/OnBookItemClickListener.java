package unnamed;

import android.view.View;

import com.app.readbook.bean.Booklist;

/**
 * Hears a tap on a row of a book list, with the row's view.
 */
public interface OnBookItemClickListener {
    /**
     * view is the row that was tapped.
     */
    void onItemClick(Booklist book, View view);
}
