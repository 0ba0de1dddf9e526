// Stand-in for the Pangle ad SDK's ad loader: no ad ever fills, so each request answers onError on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    static final int CODE_NO_AD = 20001;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    /**
     * The timeout is ignored and onTimeout never fires, unlike the SDK.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        main.post(() -> listener.onError(CODE_NO_AD, noAd(adSlot)));
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(CODE_NO_AD, noAd(adSlot)));
    }

    private static String noAd(AdSlot adSlot) {
        return "no ad for " + (adSlot == null ? null : adSlot.getCodeId());
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
