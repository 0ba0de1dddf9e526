package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.MTEntity;
import com.app.readbook.utils.Util;

import java.util.List;

/**
 * Monthly tickets gained ("+1") and given to books ("-1"). The screen puts the record's time in
 * author and, for a used ticket, the book's author in used_time.
 */
public class MonthlyTicketAdapter extends FooterAdapter<MTEntity> {
    private OnSpecialItemClickListener listener;

    public MonthlyTicketAdapter(Context context, List<MTEntity> list) {
        super(context, list, R.layout.item_record);
    }

    public void setBookListOnitemListener(OnSpecialItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, MTEntity item, int position) {
        // used_time is appended after two spaces only when it is set: name "A" with "B" gives "A
        // B".
        text(row, R.id.tv_record_title, item.getUsed_time() == null ? item.getName() : item.getName() + "  " + item.getUsed_time());
        // Following the class note, author holds the record's time here.
        text(row, R.id.tv_record_time, Util.stampToDate(item.getAuthor()));
        // type is shown as it is, such as "+1" or "-1".
        text(row, R.id.tv_record_amount, item.getType());
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }
}
