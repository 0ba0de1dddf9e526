package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.RecommendList;
import com.app.readbook.utils.Util;

import java.util.List;

/**
 * Books the user gave something to (recommendation votes, ratings): how many and when.
 */
public class RecommendAdapter extends RowAdapter<RecommendList.Recordlist> {
    public RecommendAdapter(Context context, List<RecommendList.Recordlist> records) {
        super(context, records, R.layout.item_book_row);
    }

    @Override
    public void bind(View row, RecommendList.Recordlist record, int position) {
        book(row, record.getCover(), record.getNovel_name(), record.getAuthor(), "×" + record.getNum() + "  " + Util.stampToDate(record.getDatetime()));
    }
}
