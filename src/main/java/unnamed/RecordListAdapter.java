/*
 * Fills record rows with a purchase's chapter name, date and amount; these rows take no taps.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Costlist;
import com.app.readbook.utils.Util;

import java.util.List;

/**
 * Cost records: what was bought, when, and for how much.
 */
public class RecordListAdapter extends FooterAdapter<Costlist> {
    public RecordListAdapter(Context context, List<Costlist> list) {
        super(context, list, R.layout.item_record);
    }

    @Override
    public void bind(View row, Costlist item, int position) {
        text(row, R.id.tv_record_title, item.getBook_chapter_name());
        text(row, R.id.tv_record_time, Util.stampToDate(item.getCreate_time()));
        // A minus sign is put before the amount as text, so a server value of 5 shows as -5.
        text(row, R.id.tv_record_amount, "-" + item.getPay_amount());
    }
}
