// Stand-in for the JShare SDK's authorize helper of one platform.
package cn.jiguang.share.android.auth;

import cn.jiguang.share.android.api.AbsPlatform;

public class AuthorizeHelper {
    private final AbsPlatform platform;

    public AuthorizeHelper(AbsPlatform platform) {
        this.platform = platform;
    }

    public AbsPlatform getPlatform() {
        return platform;
    }

    public void onAuthCancle() {
    }
}
