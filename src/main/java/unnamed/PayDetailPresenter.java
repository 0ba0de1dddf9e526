/*
 * Runs the requests for recharge: payment configuration, user info for the current channel, and
 * order creation for a chosen card. createOrder picks its endpoint from payWay, so the same
 * gift_id and pay_type pair goes either to the WeChat order call or the Alipay one, each with its
 * own success handler. Every failure ends in showError, guarded by a view null check.
 */
package unnamed;

import com.app.readbook.view.PayDetailView;

import java.util.HashMap;

/**
 * Recharge cards and orders by card (gift_id); pay_type 1 = WeChat, 0 = Alipay.
 */
public class PayDetailPresenter extends BasePresenter<PayDetailView> {
    public PayDetailPresenter(PayDetailView view) {
        super(view);
    }

    public void getPayParameter() {
        // The configuration request sends an empty map and passes true for showLoading.
        HashMap<String, String> params = new HashMap<>();
        addSubscription(ApiClient.getInstance().getApiService().getPayConfig(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        PayDetailPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (PayDetailPresenter.this.view != null) {
                            PayDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Tags the request with the channel from ChannelConfig; passes false for showLoading and
        // delivers to onUserInfoSuccess.
        params.put("channel", ChannelConfig.channel);
        addSubscription(ApiClient.getInstance().getApiService().getUserInfo(params),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        PayDetailPresenter.this.view.onUserInfoSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (PayDetailPresenter.this.view != null) {
                            PayDetailPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * payWay is sent as pay_type as well as choosing the endpoint.
     */
    public void createOrder(int giftId, int payWay) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gift_id", giftId + "");
        // Both values go as strings, so giftId 3 with payWay 0 sends gift_id = "3" and pay_type =
        // "0".
        params.put("pay_type", payWay + "");
        // Only 1 selects the WeChat call; 0 and any other value take the Alipay branch below.
        if (payWay == 1) {
            addSubscription(ApiClient.getInstance().getApiService().wxPayOrder(params),
                    new ResponseCallback(view, true) {
                        @Override
                        public void onSuccess(ApiResponse model) {
                            // WeChat orders reach onOrderWXSuccess.
                            PayDetailPresenter.this.view.onOrderWXSuccess(model);
                        }

                        @Override
                        public void onError(String msg) {
                            if (PayDetailPresenter.this.view != null) {
                                PayDetailPresenter.this.view.showError(msg);
                            }
                        }
                    });
        } else {
            addSubscription(ApiClient.getInstance().getApiService().aliPayOrder(params),
                    new ResponseCallback(view, true) {
                        @Override
                        public void onSuccess(ApiResponse model) {
                            // Alipay orders reach onOrderSuccess, so each pay way has its own
                            // handler.
                            PayDetailPresenter.this.view.onOrderSuccess(model);
                        }

                        @Override
                        public void onError(String msg) {
                            if (PayDetailPresenter.this.view != null) {
                                PayDetailPresenter.this.view.showError(msg);
                            }
                        }
                    });
        }
    }
}
