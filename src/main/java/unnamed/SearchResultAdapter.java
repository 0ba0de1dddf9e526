/*
 * Shows found books with cover, name, intro and an author line, plus three buttons that report the
 * row's book to one listener. The list reference given is kept, and setNewData replaces it whole
 * and redraws every row; a null list counts as empty. Each bind sets fresh click handlers carrying
 * that row's book, so a recycled row never reports the book it showed before.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * Found books (the list last set, kept; null shows none), each with buttons for its detail,
 * reading it and adding it to the shelf, shown as on the shelf once ismark.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<Booklist> books;
    private BookClickListener bookClickListener;

    public interface BookClickListener {
        void onDetailClick(Booklist book);

        void onReadClick(Booklist book);

        void onAddShelfClick(Booklist book);
    }

    public SearchResultAdapter(Context context, List<Booklist> books) {
        this.context = context;
        this.books = books;
    }

    public void setNewData(List<Booklist> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    public void setBookClickListener(BookClickListener bookClickListener) {
        this.bookClickListener = bookClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never asked to read it.
        return books == null ? 0 : books.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        Booklist book = books.get(position);
        ImageLoader.with(context).load(book.getCover()).into(row.findViewById(R.id.iv_book));
        ((TextView) row.findViewById(R.id.tv_name)).setText(book.getName());
        ((TextView) row.findViewById(R.id.tv_intro)).setText(book.getIntro());
        ((TextView) row.findViewById(R.id.tv_desc)).setText(book.getAuthor() + " · " + book.getCategory_name());
        Button add = row.findViewById(R.id.btn_search_add);
        // A book already on the shelf shows that label on a disabled button, so onAddShelfClick is
        // reached only for books with ismark false. The flag is read on bind, so after an add the
        // row changes only once it is bound again.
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
        // Every handler checks the listener at tap time, so one set after binding still hears
        // taps, and with none set, a tap does nothing.
        add.setOnClickListener(v -> {
            if (bookClickListener != null) {
                bookClickListener.onAddShelfClick(book);
            }
        });
    }
}
