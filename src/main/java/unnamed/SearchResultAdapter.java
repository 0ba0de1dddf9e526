package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * Found books, each with buttons for its detail, reading it and adding it to the shelf (shown as
 * on the shelf once ismark).
 */
public class SearchResultAdapter extends RowAdapter<Booklist> {
    private BookClickListener bookClickListener;

    public interface BookClickListener {
        void onDetailClick(Booklist book);

        void onReadClick(Booklist book);

        void onAddShelfClick(Booklist book);
    }

    public SearchResultAdapter(Context context, List<Booklist> books) {
        super(context, books, R.layout.item_search_result);
    }

    public void setNewData(List<Booklist> books) {
        items = books;
        notifyDataSetChanged();
    }

    public void setBookClickListener(BookClickListener bookClickListener) {
        this.bookClickListener = bookClickListener;
    }

    @Override
    public void bind(View row, final Booklist book, int position) {
        book(row, book.getCover(), book.getName(), book.getAuthor() + " · " + book.getCategory_name(), book.getIntro());
        Button add = row.findViewById(R.id.btn_search_add);
        add.setText(book.ismark ? "已在书架" : "加入书架");
        add.setEnabled(!book.ismark);
        row.findViewById(R.id.btn_search_detail).setOnClickListener(v -> {
            if (bookClickListener != null) {
                bookClickListener.onDetailClick(book);
            }
        });
        row.findViewById(R.id.btn_search_read).setOnClickListener(v -> {
            if (bookClickListener != null) {
                bookClickListener.onReadClick(book);
            }
        });
        add.setOnClickListener(v -> {
            if (bookClickListener != null) {
                bookClickListener.onAddShelfClick(book);
            }
        });
    }
}
