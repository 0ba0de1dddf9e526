/*
 * Fills record rows for payments in, with a fixed title, the pay time as a date and the amount
 * received.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.Paylist;
import com.app.readbook.utils.Util;

import java.util.List;

/**
 * Payment records: the amount paid in and when.
 */
public class RecordTranslateAdapter extends FooterAdapter<Paylist> {
    public RecordTranslateAdapter(Context context, List<Paylist> list) {
        super(context, list, R.layout.item_record);
    }

    @Override
    public void bind(View row, Paylist item, int position) {
        text(row, R.id.tv_record_title, "充值");
        text(row, R.id.tv_record_time, Util.stampToDate(item.getPay_time()));
        // A plus sign is put before the amount as text, so get_amount 100 shows as +100.
        text(row, R.id.tv_record_amount, "+" + item.getGet_amount());
    }
}
