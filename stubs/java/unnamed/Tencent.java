// Stand-in for the Tencent QQ SDK's entry point: QQ cannot be reached, so login answers onError.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    static final int CODE_UNAVAILABLE = -6;
    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /**
     * The real SDK opens QQ's authorization screen here; this stub opens nothing and posts
     * onError, code -6, to the main thread.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        answerError(listener);
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    // No QQ screen is ever opened, so no activity result belongs to it.
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    static void answerError(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(CODE_UNAVAILABLE, "QQ is not available", null)));
    }
}
