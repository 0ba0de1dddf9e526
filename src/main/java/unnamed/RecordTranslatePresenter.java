/*
 * Loads one page of the user's payment records. The reply goes to onSuccess, and a failed
 * request's message goes to showError.
 */
package unnamed;

import com.app.readbook.view.RecordTranslateView;

import java.util.HashMap;

/**
 * What the user paid in.
 */
public class RecordTranslatePresenter extends BasePresenter<RecordTranslateView> {
    public RecordTranslatePresenter(RecordTranslateView view) {
        super(view);
    }

    /**
     * Only the page goes out, as p, so page 2 sends p=2; showLoading decides whether the loading
     * view shows until the reply completes.
     */
    public void loadPayList(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getPayList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        RecordTranslatePresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (RecordTranslatePresenter.this.view != null) {
                            RecordTranslatePresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
