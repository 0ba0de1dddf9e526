/*
 * Ranking presenter under the ranking screen's name; loading is inherited unchanged.
 */
package unnamed;

import com.app.readbook.view.RankingListView;

/**
 * The ranking screen's presenter.
 */
public class RankingListPresenter extends RankingPresenter {
    public RankingListPresenter(RankingListView view) {
        super(view);
    }
}
