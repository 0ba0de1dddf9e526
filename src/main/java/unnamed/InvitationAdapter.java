/*
 * Binds each reward record into an item_record row of FooterAdapter and reports row taps by
 * position to the listener set through setBookListOnitemListener.
 */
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
public class InvitationAdapter extends FooterAdapter<RecordLlistEntity.Recordlist> {
    private OnSpecialItemClickListener listener;

    public InvitationAdapter(Context context, List<RecordLlistEntity.Recordlist> list) {
        super(context, list, R.layout.item_record);
    }

    public void setBookListOnitemListener(OnSpecialItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, RecordLlistEntity.Recordlist item, int position) {
        text(row, R.id.tv_record_title, item.getExt());
        // The record's datetime is turned into a date string by Util.stampToDate.
        text(row, R.id.tv_record_time, Util.stampToDate(item.getDatetime()));
        // Money 5 and point 10 show as "+5币 +10积分".
        text(row, R.id.tv_record_amount, "+" + item.getMoney() + "币 +" + item.getPoint() + "积分");
        row.setOnClickListener(v -> {
            // Read at tap time, so a listener set after binding still works.
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }
}
