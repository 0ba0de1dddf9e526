/*
 * Shows a list in a RecyclerView, each item in a row inflated from one layout, plus one centred
 * text row after the last item while load-more is on. Subclasses fill rows in bind, using the text
 * and image helpers. View type 0 marks item rows and 1 marks the footer, which is never bound.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of one layout over a list, and a "加载更多" row below them while load-more is on.
 */
public abstract class FooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The caller's list itself, not a copy; changes to it show after a notify call.
     */
    public final List<T> list;
    private final int layoutId;
    private boolean loadMore;

    public FooterAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    /**
     * Fills a row's views from its item.
     */
    public abstract void bind(View row, T item, int position);

    public View createRow(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        // The footer row exists only while this is true; notifyDataSetChanged makes the count, and
        // so the footer, update.
        loadMore = enabled;
        notifyDataSetChanged();
    }

    /**
     * The view at id must be a TextView, or the cast throws.
     */
    public void text(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    public void image(View row, int id, String url) {
        ImageLoader.with(context).load(url).into(row.findViewById(id));
    }

    @Override
    public int getItemCount() {
        // For 5 items with load-more on this is 6, and position 5 is the footer.
        return list.size() + (loadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row;
        if (viewType == 0) {
            row = createRow(parent);
        } else {
            TextView footer = new TextView(context);
            footer.setText("加载更多");
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row = footer;
        }
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer positions are skipped, since the footer has no item.
        if (position < list.size()) {
            bind(holder.itemView, list.get(position), position);
        }
    }
}
