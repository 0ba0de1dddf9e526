/*
 * Binds each Booklist to an item_book row with its cover, name, intro and a status line. A tap on
 * the row reports the book and the tapped view to the listener set through
 * setBookListOnitemListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * Books of a list: cover, name, intro, author, category and whether finished.
 */
public class BookListAdapter2 extends FooterAdapter<Booklist> {
    private OnBookItemClickListener listener;

    public BookListAdapter2(Context context, List<Booklist> books) {
        super(context, books, R.layout.item_book);
    }

    public void setBookListOnitemListener(OnBookItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, Booklist item, int position) {
        image(row, R.id.iv_book, item.getCover());
        text(row, R.id.tv_name, item.getName());
        text(row, R.id.tv_intro, item.getIntro());
        // Only an is_over of "1" reads 已完结, and any other value, null included, reads 连载中, e.g. "A
        // · Fantasy · 连载中".
        text(row, R.id.tv_desc, item.getAuthor() + " · " + item.getCategory_name() + " · " + ("1".equals(item.getIs_over()) ? "已完结" : "连载中"));
        row.setOnClickListener(v -> {
            // Taps that come before a listener is set are dropped.
            if (listener != null) {
                listener.onItemClick(item, v);
            }
        });
    }
}
