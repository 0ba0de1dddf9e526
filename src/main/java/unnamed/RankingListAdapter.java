/*
 * Fills the shared book row layout with one ranked book per row and reports a tapped row's book to
 * a listener that may be set at any time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.RankListEntity;

import java.util.List;

/**
 * A ranking: place, cover, name, intro, author, category and popularity of each book.
 */
public class RankingListAdapter extends FooterAdapter<RankListEntity.Booklist> {
    private RankingListItemListener listener;

    public RankingListAdapter(Context context, List<RankListEntity.Booklist> books) {
        super(context, books, R.layout.item_book);
    }

    public void setRenkingListOnitemListener(RankingListItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, RankListEntity.Booklist item, int position) {
        // The rank view is set visible on every bind, whatever the layout's default for it is.
        row.findViewById(R.id.tv_rank).setVisibility(View.VISIBLE);
        // Places count from one, so position 0 shows 1.
        text(row, R.id.tv_rank, String.valueOf(position + 1));
        image(row, R.id.iv_book, item.getCover());
        text(row, R.id.tv_name, item.getName());
        text(row, R.id.tv_intro, item.getIntro());
        text(row, R.id.tv_desc, item.getAuthor() + " · " + item.getCategory_name() + " · " + item.getNum() + "万人气");
        // The listener field is read at tap time, so a listener set after binding still hears
        // taps; with none set, a tap does nothing.
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }
}
