/*
 * Loads one page of balance records of a given type. The reply goes to the view's onSuccess, and a
 * failed request's message goes to showError.
 */
package unnamed;

import com.app.readbook.view.RCView;

import java.util.HashMap;

/**
 * The balance's records: type 1 = paid in, 2 = spent.
 */
public class RCPresenter extends BasePresenter<RCView> {
    public RCPresenter(RCView view) {
        super(view);
    }

    /**
     * The page goes out as p and the type as its number, so (2, 1, false) sends p=2 and type=1
     * with no loading view; with showLoading true the loading view stays up until the reply
     * completes.
     */
    public void loadRecordList(int page, int type, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page + "");
        params.put("type", type + "");
        addSubscription(ApiClient.getInstance().getApiService().getChargeList(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        RCPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (RCPresenter.this.view != null) {
                            RCPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
