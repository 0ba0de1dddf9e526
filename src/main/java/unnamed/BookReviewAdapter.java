package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * The user's comments, each under its book, with the stars the user gave it.
 */
public class BookReviewAdapter extends RowAdapter<Booklist> {
    public BookReviewAdapter(Context context, List<Booklist> books) {
        super(context, books, R.layout.item_book_row);
    }

    @Override
    public void bind(View row, Booklist book, int position) {
        String stars = book.star == null || book.star.isEmpty() ? "未评分" : book.star + "星";
        book(row, book.getCover(), book.getName(), book.getAuthor() + " · " + stars, book.content);
    }
}
