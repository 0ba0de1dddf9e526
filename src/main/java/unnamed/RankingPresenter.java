/*
 * Requests a page of a ranking and passes a reply to the view only if it belongs to the latest
 * first-page load. The ranking shown is therefore the one last asked for.
 */
package unnamed;

import com.app.readbook.view.RankingListView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of a ranking: 1 popular, 2 finished, 3 free, 4 paid, 5 new.
 */
public class RankingPresenter extends BasePresenter<RankingListView> {
    public RankingPresenter(RankingListView view) {
        super(view);
    }

    public void loadRankList(int type, int page, boolean showLoading) {
        // Each first page starts a new load. Going from type 1 to type 2 moves loads from 1 to 2,
        // so a late type 1 reply carrying load 1 is dropped. Later pages keep the current number.
        // Errors are not filtered this way.
        if (page == 1) loads++;
        final int load = loads;
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getRankList(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (RankingPresenter.this.view != null) {
                            RankingPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (load == loads) RankingPresenter.this.view.onSuccess(data);
                    }
                });
    }
}
