/*
 * Binds each reader's book list to an item_book row with its cover, title, intro and counts. A tap
 * tells the OnSpecialItemClickListener only the row's position, so the listener has to find the
 * item in its own data.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.BookDEntity;

import java.util.List;

/**
 * Readers' book lists: cover, title, intro, how many books, likes and comments.
 */
public class BookSquareAdapter extends FooterAdapter<BookDEntity.Booklist> {
    private OnSpecialItemClickListener listener;

    public BookSquareAdapter(Context context, List<BookDEntity.Booklist> lists) {
        super(context, lists, R.layout.item_book);
    }

    public void setBookListOnitemListener(OnSpecialItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, BookDEntity.Booklist item, int position) {
        image(row, R.id.iv_book, item.getCover());
        text(row, R.id.tv_name, item.getTitle());
        text(row, R.id.tv_intro, item.getIntro());
        // 12 books, 30 likes and 4 comments give "12本书 · 30赞 · 4评论".
        text(row, R.id.tv_desc, item.getNum_novel() + "本书 · " + item.getNum_good() + "赞 · " + item.getNum_comment() + "评论");
        row.setOnClickListener(v -> {
            if (listener != null) {
                // The position passed on is the one captured when the row was bound.
                listener.onItemClick(position);
            }
        });
    }
}
