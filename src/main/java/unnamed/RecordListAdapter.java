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
public class RecordListAdapter extends RowAdapter<Costlist> {
    public RecordListAdapter(Context context, List<Costlist> costs) {
        super(context, costs, R.layout.item_record);
    }

    @Override
    public void bind(View row, Costlist cost, int position) {
        text(row, R.id.tv_record_title, cost.getBook_chapter_name());
        text(row, R.id.tv_record_time, Util.stampToDate(cost.getCreate_time()));
        text(row, R.id.tv_record_amount, "-" + cost.getPay_amount());
    }
}
