/*
 * Sends the signed-in user's token and user id from UserSession with each request and passes the
 * reply to the view, with loading off for both.
 */
package unnamed;

import com.app.readbook.view.BookCityView;

import java.util.HashMap;
import java.util.Map;

/**
 * The book city's daily sign-in, and the user's profile read again after it; both for the signed-in user.
 */
public class BookCityPresenter extends BasePresenter<BookCityView> {
    public BookCityPresenter(BookCityView view) {
        super(view);
    }

    public void signIn() {
        Map<String, String> params = new HashMap<>();
        // Retrofit rejects a null value in a @FieldMap map, so with no token or user id set, the
        // request fails before it is sent.
        params.put("token", UserSession.token);
        params.put("user_id", UserSession.userId);
        addSubscription(ApiClient.getInstance().getApiService().signIn(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityPresenter.this.view != null) {
                            BookCityPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // Unlike the book city list loads, these replies carry no load number, so
                        // any reply that arrives is passed on.
                        BookCityPresenter.this.view.onSignSuccess(data);
                    }
                });
    }

    public void refreshUserInfo() {
        // Read afresh from UserSession, so the refresh uses whatever session is current at the
        // call, not the one at sign-in.
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.token);
        params.put("user_id", UserSession.userId);
        addSubscription(ApiClient.getInstance().getApiService().getUserInfo(params),
                new ResponseCallback<ApiResponse>(view, false) {
                    @Override
                    public void onError(String msg) {
                        if (BookCityPresenter.this.view != null) {
                            BookCityPresenter.this.view.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        BookCityPresenter.this.view.onInfoSuccess(data);
                    }
                });
    }
}
