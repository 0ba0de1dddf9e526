/*
 * Drives phone sign-up for a RegisterView: sendVerifyCode requests a code for a phone number, and
 * register then submits the phone, password and that code. Both build form parameters and call the
 * API through addSubscription with the callback's loading flag set. Each reports success to the
 * view, or, if the view is still attached, an error message.
 */
package unnamed;

import com.app.readbook.view.RegisterView;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    public void register(String phone, String password, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("vcode", code);
        // Fixed values for the registration method and type are sent on every call.
        params.put("register_way", "11");
        params.put("register_type", "4");
        params.put("channel", ChannelConfig.channel);
        // ChannelConfig.channel must be non-null here because equals is called on it; only the
        // "app_gw" channel adds promote_id.
        if (ChannelConfig.channel.equals("app_gw")) {
            params.put("promote_id", "2");
        }
        addSubscription(ApiClient.getInstance().getApiService().register(params),
                new ResponseCallback(view,true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        // The full response model goes to the view to handle.
                        RegisterPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (RegisterPresenter.this.view != null) {
                            RegisterPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void sendVerifyCode(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("phone", phone);
        addSubscription(ApiClient.getInstance().getApiService().sendVerifyCode(params),
                new ResponseCallback(view,true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        RegisterPresenter.this.view.onSendSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (RegisterPresenter.this.view != null) {
                            RegisterPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
