package unnamed;

import com.app.readbook.bean.RankListEntity;

/**
 * Hears a tap on a book of a ranking list.
 */
public interface RankingListItemListener {
    /**
     * Receives the tapped book itself, not its position.
     */
    void onItemClick(RankListEntity.Booklist book);
}
