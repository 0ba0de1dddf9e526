/*
 * Sends the recharge screen's requests and routes each reply to its own view method. Every method
 * builds a fresh parameter map and passes the request with a ResponseCallback to addSubscription.
 * The callback sends a code 200 reply to the named view method, any other code to the view's
 * onErrorCode, and a failed request's message to showError. The plan lists for coins and VIP come
 * from two separate loads, and pay turns a chosen amount into an order request.
 */
package unnamed;

import com.app.readbook.view.PayRechargeView;

import java.util.HashMap;

/**
 * Recharge and VIP plans and orders by amount; pay_type 2 = WeChat, 1 = Alipay; recharge_type 1 = coins, 2 = VIP.
 */
public class PayRechargePresenter extends BasePresenter<PayRechargeView> {
    public PayRechargePresenter(PayRechargeView view) {
        super(view);
    }

    /**
     * Sends no parameters and shows the loading view until the reply completes; the reply goes to
     * onSuccess.
     */
    public void loadPayInfo() {
        HashMap<String, String> params = new HashMap<>();
        addSubscription(ApiClient.getInstance().getApiService().getPayConfig(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        PayRechargePresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (PayRechargePresenter.this.view != null) {
                            PayRechargePresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Works like loadPayInfo but for the VIP plans, and the reply goes to onvipSuccess.
     */
    public void loadVipPayParams() {
        HashMap<String, String> params = new HashMap<>();
        addSubscription(ApiClient.getInstance().getApiService().getVipPayConfig(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        PayRechargePresenter.this.view.onvipSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (PayRechargePresenter.this.view != null) {
                            PayRechargePresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Sends only the channel from ChannelConfig and runs without the loading view; the reply goes
     * to onUserInfoSuccess.
     */
    public void loadUserData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("channel", ChannelConfig.channel);
        addSubscription(ApiClient.getInstance().getApiService().getUserInfo(params),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        PayRechargePresenter.this.view.onUserInfoSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (PayRechargePresenter.this.view != null) {
                            PayRechargePresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Both numbers go out as decimal text, so pay(2, 1, "30") sends pay_type=2, recharge_type=1
     * and money=30; money is passed on as given, neither parsed nor checked.
     */
    public void pay(int payWayType, int rechargeType, String money) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pay_type", payWayType + "");
        params.put("recharge_type", rechargeType + "");
        params.put("money", money);
        // Only 2 takes the WeChat order request. A 1 or any other value falls to the Alipay
        // branch, whose reply goes to onOrderSuccess instead of onOrderWXSuccess.
        if (payWayType == 2) {
            addSubscription(ApiClient.getInstance().getApiService().wxPayOrder(params),
                    new ResponseCallback(view, true) {
                        @Override
                        public void onSuccess(ApiResponse model) {
                            PayRechargePresenter.this.view.onOrderWXSuccess(model);
                        }

                        @Override
                        public void onError(String msg) {
                            if (PayRechargePresenter.this.view != null) {
                                PayRechargePresenter.this.view.showError(msg);
                            }
                        }
                    });
        } else {
            addSubscription(ApiClient.getInstance().getApiService().aliPayOrder(params),
                    new ResponseCallback(view, true) {
                        @Override
                        public void onSuccess(ApiResponse model) {
                            PayRechargePresenter.this.view.onOrderSuccess(model);
                        }

                        @Override
                        public void onError(String msg) {
                            if (PayRechargePresenter.this.view != null) {
                                PayRechargePresenter.this.view.showError(msg);
                            }
                        }
                    });
        }
    }
}
