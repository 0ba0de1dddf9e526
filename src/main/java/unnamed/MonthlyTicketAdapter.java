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
public class MonthlyTicketAdapter extends RowAdapter<MTEntity> {
    public MonthlyTicketAdapter(Context context, List<MTEntity> entries) {
        super(context, entries, R.layout.item_record);
    }

    @Override
    public void bind(View row, MTEntity entry, int position) {
        text(row, R.id.tv_record_title, entry.getUsed_time() == null ? entry.getName() : entry.getName() + "  " + entry.getUsed_time());
        text(row, R.id.tv_record_time, Util.stampToDate(entry.getAuthor()));
        text(row, R.id.tv_record_amount, entry.getType());
    }
}
