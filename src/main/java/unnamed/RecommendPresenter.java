/*
 * Requests one page of recommendations and passes the reply to a RecommendView, adding the session
 * token and user id when a user is logged in.
 */
package unnamed;

import com.app.readbook.view.RecommendView;

import java.util.HashMap;
import java.util.Map;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    public RecommendPresenter(RecommendView view) {
        super(view);
    }

    public void loadRecommend(int current, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("p", current + "");
        // Both credentials are sent only when the token is non-empty; otherwise the request
        // carries just the page.
        if (UserSession.token != null && UserSession.token.length() > 0) {
            params.put("token", UserSession.token);
            params.put("user_id", UserSession.userId);
        }
        addSubscription(ApiClient.getInstance().getApiService().getRecommendList(params),
                new ResponseCallback<ApiResponse>(view, showLoading) {
                    @Override
                    public void onError(String msg) {
                        if (RecommendPresenter.this.view != null) {
                            RecommendPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // There is no staleness check, so each reply from overlapping page
                        // requests reaches the view when it arrives.
                        RecommendPresenter.this.view.onSuccess(data);
                    }
                });
    }

}
