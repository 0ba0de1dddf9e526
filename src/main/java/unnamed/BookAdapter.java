/*
 * Feeds HomBookEntity items to the FooterAdapter base, which asks it to build and fill each row.
 * Rows are HomeBookView instances made in code, with no layout file.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.bean.HomBookEntity;
import com.app.readbook.ui.views.HomeBookView;

import java.util.List;

/**
 * The "guess you like" list: one book row each.
 */
public class BookAdapter extends FooterAdapter<HomBookEntity> {
    private BookClickCallback callback;

    public BookAdapter(Context context, List<HomBookEntity> books) {
        super(context, books, 0);
    }

    public void setOnBookClickListener(BookClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createRow(ViewGroup parent) {
        HomeBookView row = new HomeBookView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * Passes the same click callback to every row; it is null until setOnBookClickListener is
     * called.
     */
    @Override
    public void bind(View row, HomBookEntity item, int position) {
        ((HomeBookView) row).setData(item, callback);
    }
}
