/*
 * A ranking list under its own name; RankingListAdapter builds every row unchanged.
 */
package unnamed;

import android.content.Context;

import com.app.readbook.bean.RankListEntity;

import java.util.List;

/**
 * The ranking tab's list.
 */
public class RankingAdapter extends RankingListAdapter {

    public RankingAdapter(Context context, List<RankListEntity.Booklist> books) {
        super(context, books);
    }
}
