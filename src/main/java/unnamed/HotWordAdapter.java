/*
 * Lists header views first and the ranked hot words after them in one RecyclerView. Each header
 * gets its own view type, its index, so onCreateViewHolder can hand back that exact header view.
 * All words share type -1 and the item_hot_word layout. Positions past the headers are shifted
 * back by the header count to index the words.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.bean.RankListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot words, ranked, under the header views added; a tap on one tells its book id (0 when it
 * has none) to the HotWordClickListener.
 */
public class HotWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RankListEntity.Booklist> hotWords;
    /**
     * Header views are used as item views directly, not inflated.
     */
    private final List<View> headers = new ArrayList<>();
    private HotWordClickListener listener;

    public HotWordAdapter(List<RankListEntity.Booklist> hotWords) {
        this.hotWords = hotWords;
    }

    public void addHeaderView(View header) {
        // Makes the header span the list's width.
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headers.add(header);
        notifyDataSetChanged();
    }

    public void setOnHotWordClickListener(HotWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return headers.size() + hotWords.size();
    }

    /**
     * A header's type is its index; hot words are -1.
     */
    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? position : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type of 0 or more is a header index; -1 inflates a word row.
        View view = viewType >= 0 ? headers.get(viewType)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_word, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < headers.size()) {
            return;
        }
        // With 2 headers, position 2 gives index 0, shown as rank 1.
        int index = position - headers.size();
        RankListEntity.Booklist word = hotWords.get(index);
        ((TextView) holder.itemView.findViewById(R.id.tv_hot_rank)).setText(String.valueOf(index + 1));
        ((TextView) holder.itemView.findViewById(R.id.tv_hot_name)).setText(word.getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // A word with no novel id reports 0; otherwise the id string is parsed as an int.
                listener.onHotWordClick(word.getNovel_id() == null ? 0 : Integer.parseInt(word.getNovel_id()));
            }
        });
    }
}
