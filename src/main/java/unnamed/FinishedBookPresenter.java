/*
 * Fetches three kinds of data for the finished-books page through the shared API service and hands
 * each result to its own view method. Every request puts its arguments in a string map and passes
 * it, with a ResponseCallback, to addSubscription. Failures all go to showError, guarded by a view
 * null check. Only loadData lets the caller choose whether a loading indicator is asked for.
 */
package unnamed;

import com.app.readbook.view.FinishedBookView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the finished-books page ("4"): its sections, further pages of its list, and its turning block.
 */
public class FinishedBookPresenter extends BasePresenter<FinishedBookView> {
    public FinishedBookPresenter(FinishedBookView view) {
        super(view);
    }

    /**
     * Requests the page's sections for type, passing showLoading to ResponseCallback as given; the
     * result goes to onMainSuccess.
     */
    public void loadData(String type, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getBookCityFinished(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (FinishedBookPresenter.this.view != null) {
                            FinishedBookPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        FinishedBookPresenter.this.view.onMainSuccess(data);
                    }
                });
    }

    public void loadMore(String type, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // The page number travels as a string, so page 2 is sent as p = "2".
        params.put("p", page + "");
        // Passes false for showLoading, and results go to onMainMoreSuccess rather than
        // onMainSuccess.
        addSubscription(ApiClient.getInstance().getApiService().getBookCityMore(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (FinishedBookPresenter.this.view != null) {
                            FinishedBookPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        FinishedBookPresenter.this.view.onMainMoreSuccess(data);
                    }
                });
    }

    /**
     * Asks getBookCityHot for type's block, passing false for showLoading, and hands the result to
     * onrefreshHomeHotSuccess.
     */
    public void addToShelf(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().getBookCityHot(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (FinishedBookPresenter.this.view != null) {
                            FinishedBookPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        FinishedBookPresenter.this.view.onrefreshHomeHotSuccess(data);
                    }
                });
    }
}
