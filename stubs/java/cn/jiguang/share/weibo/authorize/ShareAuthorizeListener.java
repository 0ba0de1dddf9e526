// Stand-in for the JShare SDK's callback that sends a share from the Weibo share page.
package cn.jiguang.share.weibo.authorize;

import android.app.Activity;

import cn.jiguang.share.android.api.ShareParams;

public interface ShareAuthorizeListener {
    void share(Activity activity, ShareParams shareParams, boolean imageVisible);
}
