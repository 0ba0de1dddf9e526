package unnamed;

import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Book;

import java.util.List;

/**
 * The books on the shelf; a tap opens one, a long press offers to remove it.
 */
public class BookShelfAdapter extends RowAdapter<Book> {
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(Book book, int position);

        void onItemLongClick(View view, Book book, int position);
    }

    public BookShelfAdapter() {
        super(null, null, R.layout.item_book_row);
    }

    public void setBooks(List<Book> books) {
        items = books;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bind(View row, final Book book, final int position) {
        book(row, book.icon, book.book_name, ("1".equals(book.is_over) ? "已完结" : "连载中") + " · 共" + book.total + "章",
                "读到第" + book.book_chapter_id + "章");
        row.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemLongClick(v, book, position);
            }
            return true;
        });
    }

    @Override
    public void onRowClick(View row, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(items.get(position), position);
        }
    }
}
