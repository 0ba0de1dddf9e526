// Stand-in for the JVerification SDK's entry point: one-key login is never available, so callers take their own fallback.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * checkVerifyEnable answers false whatever the network, where the SDK checks whether the current
 * network supports one-key login.
 */
public class JVerificationInterface {
    static final int CODE_PRELOGIN_FAILED = 7001;
    static final int CODE_LOGIN_FAILED = 6001;
    private static final String UNAVAILABLE = "one-key login is not available";

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_PRELOGIN_FAILED, UNAVAILABLE));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_LOGIN_FAILED, UNAVAILABLE, null));
    }
}
