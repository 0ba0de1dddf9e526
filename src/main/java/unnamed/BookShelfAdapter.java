/*
 * Lists the shelf's books in a list this adapter fills itself: setBooks empties it, copies the
 * given books in and redraws. A tap reports the book and its position to the ItemClickListener. A
 * long press reports the same, plus the row view that was pressed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.readbook.R;
import com.app.readbook.bean.Book;

import java.util.ArrayList;
import java.util.List;

/**
 * The books on the shelf (a copy of the list last set); a tap opens one, a long press offers to
 * remove it.
 */
public class BookShelfAdapter extends FooterAdapter<Book> {
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(Book book, int position);

        void onItemLongClick(View view, Book book, int position);
    }

    public BookShelfAdapter() {
        // No Context is given here, which is why createRow inflates from the parent's context
        // instead.
        super(null, new ArrayList<>(), R.layout.item_book);
    }

    public void setBooks(List<Book> books) {
        list.clear();
        // A null argument leaves the shelf empty instead of failing.
        if (books != null) {
            list.addAll(books);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View createRow(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
    }

    @Override
    public void bind(View row, Book item, int position) {
        ImageLoader.with(row.getContext()).load(item.icon).into(row.findViewById(R.id.iv_book));
        text(row, R.id.tv_name, item.book_name);
        text(row, R.id.tv_intro, "读到第" + item.book_chapter_id + "章");
        // An is_over of "1" with a total of 120 gives "已完结 · 共120章", and any other is_over reads
        // 连载中.
        text(row, R.id.tv_desc, ("1".equals(item.is_over) ? "已完结" : "连载中") + " · 共" + item.total + "章");
        row.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, position);
            }
        });
        row.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemLongClick(v, item, position);
            }
            // Returning true consumes the long press, so the click listener does not fire after
            // it.
            return true;
        });
    }
}
