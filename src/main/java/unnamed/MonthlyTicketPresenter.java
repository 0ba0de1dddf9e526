/*
 * Requests pages of monthly ticket records from two endpoints, gained and used, with the same page
 * parameter and error handling. Gained records reach the view's onSuccess and used records its
 * onHSuccess, so each list has its own handler. Both let the caller choose the showLoading value
 * passed on.
 */
package unnamed;

import com.app.readbook.view.MonthlyTicketView;

import java.util.HashMap;

/**
 * Monthly tickets the user gained and used.
 */
public class MonthlyTicketPresenter extends BasePresenter<MonthlyTicketView> {
    public MonthlyTicketPresenter(MonthlyTicketView view) {
        super(view);
    }

    public void requestGainRecords(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        // Page 3 is sent as p = "3"; the same holds for used records below.
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getTicketGain(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        MonthlyTicketPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors from either request reach showError only while the view is not
                        // null.
                        if (MonthlyTicketPresenter.this.view != null) {
                            MonthlyTicketPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void requestUsedRecords(int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getTicketUsed(params),
                new ResponseCallback(view, showLoading) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        // Used records go to onHSuccess, not onSuccess.
                        MonthlyTicketPresenter.this.view.onHSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (MonthlyTicketPresenter.this.view != null) {
                            MonthlyTicketPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
