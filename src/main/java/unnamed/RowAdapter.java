package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;

import java.util.List;

/**
 * Rows of one layout over the caller's list (kept, not copied; null shows nothing), optionally
 * under a header line (the count) and over a footer line; a tap on a row reports the item's
 * position in the list.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> items;
    private final int layoutId;
    private boolean showHeader;
    private boolean showFooter;
    private OnSpecialItemClickListener listener;

    public RowAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Shows the item in the row's views.
     */
    public abstract void bind(View row, T item, int position);

    public static void text(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    /**
     * Fills an item_book_row: cover, name, a line of facts and a line of text.
     */
    public static void book(View row, String cover, String name, String info, String desc) {
        ImageLoader.with(row.getContext()).load(cover).into((ImageView) row.findViewById(R.id.iv_book_cover));
        text(row, R.id.tv_book_name, name);
        text(row, R.id.tv_book_info, info);
        text(row, R.id.tv_book_desc, desc);
    }

    public void onRowClick(View row, int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setBookListOnitemListener(OnSpecialItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    private int headers() {
        return showHeader ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headers() + size() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headers();
        return index < 0 ? 1 : index < size() ? 0 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? layoutId : R.layout.item_list_tip;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int index = position - headers();
        int type = getItemViewType(position);
        if (type == 0) {
            bind(holder.itemView, items.get(index), index);
            holder.itemView.setOnClickListener(v -> onRowClick(v, index));
        } else {
            text(holder.itemView, R.id.tv_tip, type == 1 ? "共" + size() + "条" : "没有更多了");
        }
    }
}
