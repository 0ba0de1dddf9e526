// Stand-in for the WeChat SDK's factory: WeChat is not installed here, so no request reaches it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        // Ignores both arguments, and every request gives false, unlike the SDK, which tries to
        // hand it to WeChat.
        return req -> false;
    }
}
