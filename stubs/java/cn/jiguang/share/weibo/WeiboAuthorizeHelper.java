// Stand-in for the JShare SDK's Weibo authorize helper: the user-info request reaches no server and reports an empty result.
package cn.jiguang.share.weibo;

import cn.jiguang.share.android.api.AbsPlatform;
import cn.jiguang.share.android.auth.AuthorizeHelper;

public class WeiboAuthorizeHelper extends AuthorizeHelper {
    public WeiboAuthorizeHelper(AbsPlatform platform) {
        super(platform);
    }

    public void requestUserInfo(JsonResultListener listener) {
        listener.onResult(null);
    }
}
