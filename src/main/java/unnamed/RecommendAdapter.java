/*
 * Shows a list of given books in the shared book row, with an optional centred count row before
 * them. When that row is on, every position after it is shifted back by one before the superclass
 * sees it.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.bean.RecommendList;
import com.app.readbook.utils.Util;

import java.util.List;

/**
 * Books the user gave something to (recommendation votes, ratings): how many and when; the
 * header, when shown, counts them.
 */
public class RecommendAdapter extends FooterAdapter<RecommendList.Recordlist> {
    /**
     * View type of the count row. onCreateViewHolder builds a plain TextView for this type, so any
     * superclass type equal to 2 would be built the same way.
     */
    private static final int HEADER = 2;
    private OnSpecialItemClickListener listener;
    private boolean showHeader;

    public RecommendAdapter(Context context, List<RecommendList.Recordlist> list) {
        super(context, list, R.layout.item_book);
    }

    /**
     * Turning the header on or off shifts every position by one, hence the full refresh.
     */
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        notifyDataSetChanged();
    }

    public void setBookListOnitemListener(OnSpecialItemClickListener listener) {
        this.listener = listener;
    }

    private int headers() {
        return showHeader ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headers() + super.getItemCount();
    }

    /**
     * With the header on, position 0 is the header and position 3 asks the superclass about its
     * position 2; with it off, positions pass through unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        return position < headers() ? HEADER : super.getItemViewType(position - headers());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != HEADER) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 24, 0, 24);
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The count comes from the list's size, not from getItemCount, so the header and any extra
        // superclass rows are left out; three books read 共3本.
        if (position < headers()) {
            ((TextView) holder.itemView).setText("共" + list.size() + "本");
        } else {
            super.onBindViewHolder(holder, position - headers());
        }
    }

    @Override
    public void bind(View row, RecommendList.Recordlist item, int position) {
        image(row, R.id.iv_book, item.getCover());
        text(row, R.id.tv_name, item.getNovel_name());
        text(row, R.id.tv_intro, item.getAuthor());
        // Shows ×num, two spaces, then the record time as a date from Util.stampToDate.
        text(row, R.id.tv_desc, "×" + item.getNum() + "  " + Util.stampToDate(item.getDatetime()));
        row.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the position bind received, not the record, so the listener must look
                // the record up in the same list.
                listener.onItemClick(position);
            }
        });
    }
}
