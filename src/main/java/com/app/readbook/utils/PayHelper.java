/*
 * getInstance gives one shared object whose single listener receives every later Alipay result.
 * AliPay runs the blocking PayTask.payV2 on a new thread and posts its result back to the main
 * looper. WexPay copies the entity's fields into a PayReq and sends it through an IWXAPI. Only a
 * request that sendReq refuses is reported from here.
 */
package com.app.readbook.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.app.readbook.bean.WXPayEntity;
import com.app.readbook.bsae.App;
import com.app.readbook.event.WXPayStateEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands orders to the pay SDKs. An Alipay result reaches the IPayListener on the main thread
 * (set it right after AliPay); a WeChat request that WeChat does not take is told as a
 * WXPayStateEvent.
 */
public class PayHelper {
    private static PayHelper instance;
    /**
     * One listener for all payments; each setIPayListener replaces the previous one, so a pending
     * Alipay result goes to whichever listener is set when it arrives.
     */
    private IPayListener listener;

    public interface IPayListener {
        void onSuccess();

        void onFail();
    }

    /**
     * synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    public void setIPayListener(IPayListener listener) {
        this.listener = listener;
    }

    public void AliPay(final Activity activity, final String orderStr) {
        final Handler main = new Handler(Looper.getMainLooper());
        // payV2 blocks until Alipay returns, so it runs on its own thread and never on the main
        // one.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderStr, true);
            // listener is read when the result arrives, not when AliPay was called; a null
            // listener drops the result.
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                // "9000": paid; any other status leaves the order unpaid.
                if ("9000".equals(result.get("resultStatus"))) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }).start();
    }

    public void WexPay(WXPayEntity entity) {
        // The API handle is created with the entity's app id, and the same id goes into the
        // request.
        IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), entity.getAppid());
        PayReq req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getPartnerid();
        req.prepayId = entity.getPrepayid();
        req.packageValue = entity.getPackageValue();
        req.nonceStr = entity.getNoncestr();
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        // sendReq returns false when the request is not accepted; that case posts a
        // WXPayStateEvent with "支付失败".
        if (!api.sendReq(req)) {
            LiveEventBus.get(WXPayStateEvent.class).post(new WXPayStateEvent("支付失败"));
        }
    }
}
