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
public class RecordAdapter extends RowAdapter<ChargeList.Recordlist> {
    public RecordAdapter(Context context, List<ChargeList.Recordlist> records) {
        super(context, records, R.layout.item_record);
    }

    @Override
    public void bind(View row, ChargeList.Recordlist record, int position) {
        text(row, R.id.tv_record_title, record.getTitle());
        text(row, R.id.tv_record_time, Util.stampToDate(record.getCreate_time()));
        text(row, R.id.tv_record_amount, record.getPrice());
    }
}
