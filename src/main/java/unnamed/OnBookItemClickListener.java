package unnamed;

import android.view.View;

import com.app.readbook.bean.Booklist;

/**
 * A tap on a book row, with the row's view.
 */
public interface OnBookItemClickListener {
    void onBookClick(Booklist book, View view);
}
