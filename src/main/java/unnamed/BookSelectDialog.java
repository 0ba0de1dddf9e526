/*
 * Shows a book's name with a rating bar and a text box. On the button press it reports the score,
 * the text, the book's novel id and its cover to the listener. The book is given to the
 * constructor and kept for the dialog's whole life. Nothing is reported while no listener is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

/**
 * Adds a book to a book list with a score (fraction, 1-5) and a few words about it (contents).
 */
public class BookSelectDialog extends BaseDialogFragment {
    private final Booklist book;
    private OnBookSelectListener listener;

    public BookSelectDialog(Booklist book) {
        this.book = book;
    }

    public void setOnSelectListener(OnBookSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies dialog_theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_book_select, container, false);
        ((TextView) v.findViewById(R.id.tv_select_name)).setText(book.getName());
        RatingBar fraction = v.findViewById(R.id.rb_select);
        EditText contents = v.findViewById(R.id.et_select);
        v.findViewById(R.id.bt_select).setOnClickListener(view -> {
            if (listener != null) {
                // The rating is cut down to a whole number, not rounded, so 3.5 stars are sent as
                // "3".
                listener.onSelect(String.valueOf((int) fraction.getRating()), contents.getText().toString(),
                        book.getNovel_id(), book.getCover());
            }
        });
        return v;
    }
}
