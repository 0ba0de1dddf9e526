/*
 * Fills record rows with a balance record's title, date and price, and reports a tapped row's
 * position to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.ChargeList;
import com.app.readbook.utils.Util;

import java.util.List;

/**
 * Balance records: what, when and how much.
 */
public class RecordAdapter extends FooterAdapter<ChargeList.Recordlist> {
    private OnSpecialItemClickListener listener;

    public RecordAdapter(Context context, List<ChargeList.Recordlist> list) {
        super(context, list, R.layout.item_record);
    }

    public void setBookListOnitemListener(OnSpecialItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, ChargeList.Recordlist item, int position) {
        text(row, R.id.tv_record_title, item.getTitle());
        text(row, R.id.tv_record_time, Util.stampToDate(item.getCreate_time()));
        // The price is shown as the server sent it, with no sign added, unlike the cost and
        // payment lists.
        text(row, R.id.tv_record_amount, item.getPrice());
        row.setOnClickListener(v -> {
            if (listener != null) {
                // The listener is read at tap time, so one set after binding still hears taps;
                // with none set, a tap does nothing.
                listener.onItemClick(position);
            }
        });
    }
}
