/*
 * Binds each category into an item_group row of FooterAdapter, colouring the tile from its colour
 * code and reporting taps by position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Group;

import java.util.List;

/**
 * Categories as tiles in their colours, with their book counts.
 */
public class GroupAdapter extends FooterAdapter<Group> {
    private OnItemClickListener listener;

    public GroupAdapter(List<Group> groups, Context context) {
        super(context, groups, R.layout.item_group);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, Group item, int position) {
        // The colour comes without the hash, so "FF8800" becomes "#FF8800"; Color.parseColor
        // throws on an unknown format.
        row.setBackgroundColor(Color.parseColor("#" + item.getColor()));
        text(row, R.id.tv_name, item.getName());
        text(row, R.id.tv_desc, item.getNum() + "本");
        row.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still hears taps.
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
    }
}
