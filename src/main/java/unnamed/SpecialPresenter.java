/*
 * Requests one page of specials from the API service, sending the page number as the string
 * parameter p, and routes the reply to the view's success or error handler.
 */
package unnamed;

import com.app.readbook.view.SpecialView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of the specials.
 */
public class SpecialPresenter extends BasePresenter<SpecialView> {
    public SpecialPresenter(SpecialView view) {
        super(view);
    }

    public void loadSpecialList(int page, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("p", page + "");
        // The request goes through addSubscription on this presenter; showLoading is passed on to
        // the callback together with the view.
        addSubscription(ApiClient.getInstance().getApiService().getSpecialList(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (SpecialPresenter.this.view != null) {
                            SpecialPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        SpecialPresenter.this.view.onSuccess(data);
                    }
                });
    }
}
