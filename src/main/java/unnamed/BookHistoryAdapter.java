package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * Books read, with the chapter last read; a tap goes to the OnBookItemClickListener.
 */
public class BookHistoryAdapter extends RowAdapter<Booklist> {
    private OnBookItemClickListener listener;

    public BookHistoryAdapter(Context context, List<Booklist> books) {
        super(context, books, R.layout.item_book_row);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setShowFooter(enabled);
    }

    public void setBookListOnitemListener(OnBookItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, Booklist book, int position) {
        book(row, book.getCover(), book.getName(), book.getAuthor() + " · 读到第" + book.getChapter_id() + "章", book.getIntro());
    }

    @Override
    public void onRowClick(View row, int position) {
        if (listener != null) {
            listener.onBookClick(items.get(position), row);
        }
    }
}
