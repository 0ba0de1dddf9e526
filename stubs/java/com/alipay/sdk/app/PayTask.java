// Stand-in for the Alipay SDK's PayTask: no payment is made here, so every order answers "6001" (not paid) unless a test set paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Only a test sets this: orders then answer "9000" (paid). */
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK's; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores orderInfo; Alipay's payV2 pays that order.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "支付未完成");
        return result;
    }
}
