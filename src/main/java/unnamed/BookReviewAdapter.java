/*
 * Shows the user's comments one per item_book row, putting the comment text where other adapters
 * put the book's intro. bind sets no click handler, so the rows do not react to taps.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * The user's comments, each under its book, with the stars the user gave it.
 */
public class BookReviewAdapter extends FooterAdapter<Booklist> {
    public BookReviewAdapter(Context context, List<Booklist> list) {
        super(context, list, R.layout.item_book);
    }

    @Override
    public void bind(View row, Booklist item, int position) {
        image(row, R.id.iv_book, item.getCover());
        text(row, R.id.tv_name, item.getName());
        text(row, R.id.tv_intro, item.content);
        // A null or empty star reads 未评分, and a star of "4" reads "4星".
        text(row, R.id.tv_desc, item.getAuthor() + " · " + (item.star == null || item.star.isEmpty() ? "未评分" : item.star + "星"));
    }
}
