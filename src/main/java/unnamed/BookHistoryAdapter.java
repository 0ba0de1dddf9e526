/*
 * Fills each row of the reading history with a book's cover, name, intro and reading progress. A
 * tap on the row goes to the listener set through setBookListOnitemListener, along with the book
 * and the tapped view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * Books read, with the chapter last read; a tap goes to the OnBookItemClickListener.
 */
public class BookHistoryAdapter extends FooterAdapter<Booklist> {
    private OnBookItemClickListener listener;

    public BookHistoryAdapter(Context context, List<Booklist> list) {
        super(context, list, R.layout.item_book);
    }

    public void setBookListOnitemListener(OnBookItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, Booklist item, int position) {
        image(row, R.id.iv_book, item.getCover());
        text(row, R.id.tv_name, item.getName());
        text(row, R.id.tv_intro, item.getIntro());
        // Joins the author and the last chapter read, so author "A" with chapter 12 gives "A ·
        // 读到第12章".
        text(row, R.id.tv_desc, item.getAuthor() + " · 读到第" + item.getChapter_id() + "章");
        row.setOnClickListener(v -> {
            // If no listener has been set yet, a tap on the row does nothing.
            if (listener != null) {
                listener.onItemClick(item, v);
            }
        });
    }
}
