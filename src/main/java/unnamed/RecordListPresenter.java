/*
 * Loads one page of the user's spending records. The reply goes to onSuccess, and a failed
 * request's message goes to showError.
 */
package unnamed;

import com.app.readbook.view.RecordListView;

import java.util.HashMap;

/**
 * What the user spent.
 */
public class RecordListPresenter extends BasePresenter<RecordListView> {
    public RecordListPresenter(RecordListView view) {
        super(view);
    }

    /**
     * Only the page goes out, as p, so page 3 sends p=3; showLoading decides whether the loading
     * view shows until the reply completes.
     */
    public void loadCostList(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getCostList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        RecordListPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (RecordListPresenter.this.view != null) {
                            RecordListPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
