/*
 * Sends an account and password sign-in and hands the response, typed with User data, to the
 * view's onSuccess.
 */
package unnamed;

import com.app.readbook.bean.User;
import com.app.readbook.view.LoginView;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void login(String account, String password) {
        HashMap<String, String> params = new HashMap<>();
        // Both credentials go as plain map values under account and password.
        params.put("account", account);
        params.put("password", password);
        // Passes true for showLoading to ResponseCallback; errors go to showError only while the
        // view is not null.
        addSubscription(ApiClient.getInstance().getApiService().login(params),
                new ResponseCallback<ApiResponse<User>>(view, true) {
                    @Override
                    public void onSuccess(ApiResponse<User> model) {
                        LoginPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (LoginPresenter.this.view != null) {
                            LoginPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
