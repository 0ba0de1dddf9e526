package unnamed;

import android.content.Context;
import android.view.View;

import com.app.readbook.R;
import com.app.readbook.bean.RecordLlistEntity;
import com.app.readbook.utils.Util;

import java.util.List;

/**
 * Invitation rewards: what earned them, when, and the coins and points given.
 */
public class InvitationAdapter extends RowAdapter<RecordLlistEntity.Recordlist> {
    public InvitationAdapter(Context context, List<RecordLlistEntity.Recordlist> records) {
        super(context, records, R.layout.item_record);
    }

    @Override
    public void bind(View row, RecordLlistEntity.Recordlist record, int position) {
        text(row, R.id.tv_record_title, record.getExt());
        text(row, R.id.tv_record_time, Util.stampToDate(record.getDatetime()));
        text(row, R.id.tv_record_amount, "+" + record.getMoney() + "币 +" + record.getPoint() + "积分");
    }
}
