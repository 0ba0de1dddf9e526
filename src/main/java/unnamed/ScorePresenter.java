/*
 * Loads one page of the books the user rated. The reply goes to onSuccess, and a failed request's
 * message goes to showError.
 */
package unnamed;

import com.app.readbook.view.ScoreView;

import java.util.HashMap;

/**
 * The books the user rated.
 */
public class ScorePresenter extends BasePresenter<ScoreView> {
    public ScorePresenter(ScoreView view) {
        super(view);
    }

    /**
     * Only the page goes out, as p, so page 1 sends p=1; showLoading decides whether the loading
     * view shows until the reply completes.
     */
    public void loadScore(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getStarList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        ScorePresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (ScorePresenter.this.view != null) {
                            ScorePresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
