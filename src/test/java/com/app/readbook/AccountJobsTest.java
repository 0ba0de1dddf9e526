/*
 * Launches the app, switches to the my tab and triggers three third-party sign-ins in turn. After
 * each one it waits for the 授权失败 toast and checks that no session token was set.
 */
package com.app.readbook;

import static org.junit.Assert.assertNull;

import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.fragment.MyFragment2;
import com.app.readbook.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.weibo.SinaWeibo;
import unnamed.UserSession;

/** QQ, WeChat and Weibo sign-in from the my page: their stand-ins fail, and the page says so. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Test
    public void thirdPartySignInReportsTheStandInsFailure() {
        TestSupport.server();
        SPUtils.getInstance().put("isFirstUse", true);
        StartApp app = new StartApp();
        app.launch();
        app.await(() -> app.top() instanceof MainActivity);
        app.click("navigation_my");
        MyFragment2 my = ((MainActivity) app.top()).myFragment;
        app.await(my::isVisible);
        Runnable[] signIns = {my::loginQq, () -> my.authorizeByPlatform(Wechat.Name), () -> my.authorizeByPlatform(SinaWeibo.Name)};
        for (Runnable signIn : signIns) {
            // The toast record is reset each round, so the wait matches this sign-in's toast and
            // not the previous one's.
            ShadowToast.reset();
            signIn.run();
            app.await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
            // A failed sign-in must leave the session logged out.
            assertNull(UserSession.token);
        }
    }
}
