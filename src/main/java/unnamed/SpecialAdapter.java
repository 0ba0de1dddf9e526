/*
 * Binds each special to a book-row layout with its cover, title, intro and a book-count and
 * reader-count line, and passes row taps on as positions to a listener that may be set later.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.SpecialListEntity;

import java.util.List;

/**
 * Specials: cover, title, intro, how many books and readers.
 */
public class SpecialAdapter extends FooterAdapter<SpecialListEntity.Speacial> {
    private OnSpecialItemClickListener listener;

    public SpecialAdapter(Context context, List<SpecialListEntity.Speacial> specials) {
        super(context, specials, R.layout.item_book);
    }

    public void setBookListOnitemListener(OnSpecialItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, SpecialListEntity.Speacial item, int position) {
        image(row, R.id.iv_book, item.getCover());
        text(row, R.id.tv_name, item.getTitle());
        text(row, R.id.tv_intro, item.getIntro());
        // For example, 12 books and 3400 visits give "12本 · 3400人看过".
        text(row, R.id.tv_desc, item.getNum_novel() + "本 · " + item.getNum_allvisit() + "人看过");
        // The listener is read at tap time, so setting it after binding still takes effect; with
        // none set, taps do nothing.
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }
}
