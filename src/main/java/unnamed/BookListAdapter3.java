/*
 * Binds a list of Booklist records to RecyclerView rows and routes the row's action button to a
 * BookListItemListener. onCreateViewHolder inflates a row and BookViewHolder looks up its child
 * views once. onBindViewHolder then fills them for the record at that position. The deleteMode
 * flag decides both the button label and when a click is forwarded. The listener gets only the
 * record's novel id. setDeleteMode and setBookListOnitemListener should be called before rows are
 * bound, because neither refreshes rows that are already on screen.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;
import com.app.readbook.ui.views.ScoreView;
import com.itheima.roundedimageview.RoundedImageView;

import java.util.List;

public class BookListAdapter3 extends RecyclerView.Adapter<BookListAdapter3.BookViewHolder> {
    Context context;
    List<Booklist> bookLists;
    private boolean deleteMode = false;
    private BookListItemListener itemListener = null;

    public BookListAdapter3(Context context, List<Booklist> bookLists) {
        this.context = context;
        if (this.bookLists != null) {
            this.bookLists.clear();
        }
        this.bookLists = bookLists;
    }

    /**
     * Only stores the flag. Rows already bound keep their old label and click behaviour until the
     * adapter is notified and they are rebound.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookViewHolder(LayoutInflater.from(this.context).inflate(R.layout.bookcaseitem1, parent, false));
    }

    @Override
    public void onBindViewHolder(BookViewHolder bookViewHolder, final int position) {
        bookViewHolder.commentView.setText(this.bookLists.get(position).comment);
        bookViewHolder.nameView.setText(this.bookLists.get(position).getName());
        bookViewHolder.introView.setText(this.bookLists.get(position).getIntro());
        bookViewHolder.authorView.setText(this.bookLists.get(position).getAuthor());
        bookViewHolder.categoryView.setText(this.bookLists.get(position).getCategory_name());
        // star is parsed as a decimal integer, so a null or non-numeric value throws while
        // binding. The 2 and the context are passed through to ScoreView unchanged.
        bookViewHolder.scoreView.setData(Integer.parseInt(this.bookLists.get(position).star), 2, this.context);
        // Outside delete mode the label reads "added to bookshelf" when ismark is true and "add to
        // bookshelf" otherwise. In delete mode it reads "delete".
        if (!this.deleteMode) {
            if (this.bookLists.get(position).ismark) {
                bookViewHolder.actionButton.setText("已加入书架");
            } else {
                bookViewHolder.actionButton.setText("加入书架");
            }
        } else {
            bookViewHolder.actionButton.setText("删除");
        }
        ImageLoader.with(this.context).load(this.bookLists.get(position).getCover()).into(bookViewHolder.coverImage);
        bookViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The position is captured when the row is bound, so a click after the list changes
        // without rebinding reads whatever record is now at that index. In delete mode every click
        // is forwarded. Otherwise only records with ismark false are forwarded, so a book already
        // on the shelf does nothing. With no listener set, clicks are ignored.
        bookViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BookListAdapter3.this.deleteMode && BookListAdapter3.this.itemListener != null) {
                    BookListAdapter3.this.itemListener.onItemClick(BookListAdapter3.this.bookLists.get(position).getNovel_id());
                } else if (!BookListAdapter3.this.bookLists.get(position).ismark && BookListAdapter3.this.itemListener != null) {
                    BookListAdapter3.this.itemListener.onItemClick(BookListAdapter3.this.bookLists.get(position).getNovel_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so a null list passed to the constructor fails here.
        return this.bookLists.size();
    }

    /**
     * Holds the row's child views so binding does not call findViewById again when a row is
     * recycled.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {
        Button actionButton;
        TextView authorView;
        TextView categoryView;
        TextView commentView;
        RoundedImageView coverImage;
        LinearLayout itemLayout;
        TextView introView;
        TextView nameView;
        ScoreView scoreView;

        public BookViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.booklist_name_tv);
            this.categoryView = view.findViewById(R.id.booklist_catagory);
            this.introView = view.findViewById(R.id.booklist_intro_tv);
            this.authorView = view.findViewById(R.id.booklist_author_tv);
            this.commentView = view.findViewById(R.id.booklist_view_num_tv);
            this.coverImage = view.findViewById(R.id.book_item_thumb_iv);
            this.itemLayout = view.findViewById(R.id.book_item_ll);
            this.actionButton = view.findViewById(R.id.add_shelf_btn);
            this.scoreView = view.findViewById(R.id.sv_score_view);
        }
    }

    /**
     * The listener receives getNovel_id() of the clicked record, as decided in the action button
     * handler above.
     */
    public void setBookListOnitemListener(BookListItemListener bookListItemListener) {
        this.itemListener = bookListItemListener;
    }
}
