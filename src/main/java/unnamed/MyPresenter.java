/*
 * Makes three server calls for the view: user info, the signIn request and third-party login. User
 * info and third-party login both return User data to the view's onSuccess, so one handler serves
 * both; signIn returns a SignEntity to onSignSuccess. Each failure reaches showError only while
 * the view is not null.
 */
package unnamed;

import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;
import com.app.readbook.view.MyView;

import java.util.HashMap;

public class MyPresenter extends BasePresenter<MyView> {
    public MyPresenter(MyView view) {
        super(view);
    }

    public void getUserInfo() {
        // Sends no parameters and passes false for showLoading.
        addSubscription(ApiClient.getInstance().getApiService().getUserInfo(new HashMap<>()),
                new ResponseCallback<ApiResponse<User>>(view, false) {
                    @Override
                    public void onSuccess(ApiResponse<User> model) {
                        MyPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (MyPresenter.this.view != null) {
                            MyPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void sign() {
        // Also sends no parameters, but passes true for showLoading.
        addSubscription(ApiClient.getInstance().getApiService().signIn(new HashMap<>()),
                new ResponseCallback<ApiResponse<SignEntity>>(view, true) {
                    @Override
                    public void onSuccess(ApiResponse<SignEntity> model) {
                        // SignEntity responses go to their own handler.
                        MyPresenter.this.view.onSignSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (MyPresenter.this.view != null) {
                            MyPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * type is "WX", "SinaWeibo", "qq" or "yj"; data is what that sign-in handed over.
     */
    public void login(String type, String data) {
        HashMap<String, String> params = new HashMap<>();
        // With type "qq", the map holds type = "qq" and data as given, sent to thirdLogin.
        params.put("type", type);
        params.put("data", data);
        addSubscription(ApiClient.getInstance().getApiService().thirdLogin(params),
                new ResponseCallback<ApiResponse<User>>(view, true) {
                    @Override
                    public void onSuccess(ApiResponse<User> model) {
                        // The same handler as getUserInfo, so the view gets User data either way.
                        MyPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (MyPresenter.this.view != null) {
                            MyPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
