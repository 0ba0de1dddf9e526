/*
 * Shows chapters from a list it shares with the caller, and keeps each pick in the chapter's own
 * selected flag, so the caller reads the picks straight from that list. A tap flips one flag and
 * redraws that row, while selectAll sets every flag and redraws all rows. After either, the
 * listener is called. For a tap it gets the view and the adapter position, and for selectAll it
 * gets null and NO_POSITION.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;

import java.util.List;

/**
 * Chapters with their price; a tap picks or drops one. The listener hears every change of the
 * picks, select-all too (with no view and no position).
 */
public class ChapterMenuAdapter extends RecyclerView.Adapter<ChapterMenuAdapter.Holder> {
    private final Context context;
    private final List<Book2> chapters;
    private OnItemClickListener listener;

    public ChapterMenuAdapter(Context context, List<Book2> chapters) {
        this.context = context;
        // The list is kept as given, so the flags set here are seen in the caller's list.
        this.chapters = chapters;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void selectAll(boolean selected) {
        for (Book2 chapter : chapters) {
            chapter.selected = selected;
        }
        notifyDataSetChanged();
        if (listener != null) {
            // null and NO_POSITION (-1) mark a change to all rows rather than to a single one.
            listener.onItemClick(null, RecyclerView.NO_POSITION);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_choose_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Book2 chapter = chapters.get(position);
        holder.check.setChecked(chapter.selected);
        holder.name.setText(chapter.chapterName);
        // A price of 0 or less reads 免费, and a price of 5 reads "5爱读币".
        holder.price.setText(chapter.getPrice() > 0 ? chapter.getPrice() + "爱读币" : "免费");
        holder.itemView.setOnClickListener(v -> {
            chapter.selected = !chapter.selected;
            // The position is read when the tap happens, not taken from bind, so it follows the
            // row if items have moved since binding.
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    /**
     * Holds a row's checkbox, name and price views, each looked up once when the holder is
     * created.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView name, price;

        Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cb_chapter);
            name = itemView.findViewById(R.id.tv_chapter_name);
            price = itemView.findViewById(R.id.tv_chapter_price);
        }
    }
}
