// Stand-in for the JShare SDK's entry point: no platform can be reached, so authorize always answers onError.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public class JShareInterface {
    static final int ACTION_AUTHORIZING = 1;
    static final int CODE_UNAVAILABLE = 40001;

    public static void authorize(String platformName, AuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(null, ACTION_AUTHORIZING, CODE_UNAVAILABLE,
                new IllegalStateException(platformName + " is not available")));
    }
}
