/*
 * Before each test, logs a server-side account in by saving a user that carries the server's
 * token, and records every logout and shelf-refresh event posted on the event bus. One test checks
 * that the my page shows the server's nickname, membership and balance, opens top-up and comes
 * back, then logs out. The other walks through settings, the account-cancel web page, about and
 * its two agreement pages, then logs out from settings. Both expect logout to clear the session
 * token and post exactly two events.
 */
package com.app.readbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.app.readbook.bean.User;
import com.app.readbook.event.LogoutstateEvent;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.ui.activity.AboutActivity;
import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.activity.PayDetailActivity;
import com.app.readbook.ui.activity.SettingActivity;
import com.app.readbook.ui.activity.UrlWebViewActivity;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.SPUtils;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import unnamed.ApiConfig;
import unnamed.UserSession;

/** The my page, settings, about and web page screens, logged in through the server's token. */
@RunWith(RobolectricTestRunner.class)
public class MyPageJobsTest {
    final StartApp app = new StartApp();
    final StubServer server = TestSupport.server();
    /**
     * This account record supplies the nickname the my page must show; its id matches the user_id
     * set in logIn.
     */
    final JsonObject account = server.state.user("1");
    final List<Object> events = new ArrayList<>();

    @Before
    public void logIn() {
        User user = new User();
        user.user_id = "1";
        user.token = server.state.login(account);
        // Saving the user is what gives the app its token before launch, so the screens load as
        // logged in.
        AppUtils.UpdataUserInfo(user);
        SPUtils.getInstance().put("isFirstUse", true);
        // observeForever keeps both observers active without a lifecycle owner, so events posted
        // while any activity runs are counted.
        LiveEventBus.get(LogoutstateEvent.class).observeForever(events::add);
        LiveEventBus.get(RefShelfStateEvent.class).observeForever(events::add);
    }

    boolean shows(String text) {
        return app.tree().contains(text);
    }

    @Test
    public void myPageShowsTheServersUserOpensItsEntriesAndLogsOut() {
        app.launch();
        app.await(() -> app.top() instanceof MainActivity);
        app.click("navigation_my");
        // The balance is matched with its quotes because tree() quotes TextView text, so "\"500\""
        // matches only a view whose whole text is 500.
        app.await(() -> shows(account.get("nickname").getAsString()) && shows("普通会员") && shows("\"500\""));
        app.click("ll_ljcz");
        app.await(() -> app.top() instanceof PayDetailActivity);
        app.click("ll_back");
        app.await(() -> app.top() instanceof MainActivity);
        // Events from earlier steps are dropped, so only those posted by the logout are counted.
        events.clear();
        app.click("ln_login");
        app.await(() -> shows("点击登录"));
        assertNull(UserSession.token);
        assertEquals(2, events.size());
    }

    @Test
    public void settingsOpenAboutAndItsAgreementPagesThenLogOut() {
        app.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        app.click("rl_logout_z");
        app.await(() -> app.top() instanceof UrlWebViewActivity && shows("注销账号"));
        android.view.KeyEvent volume = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP);
        // A volume key must be neither consumed by the web page nor allowed to finish it.
        assertTrue(!app.top().onKeyDown(volume.getKeyCode(), volume) && !app.top().isFinishing());
        // Clicking the view with this raw id returns to settings, as the next wait checks.
        app.top().findViewById(2131231987).performClick();
        app.await(() -> app.top() instanceof SettingActivity);
        app.click("rl_g");
        app.await(() -> app.top() instanceof AboutActivity);
        assertTrue(shows(AppUtils.getAppName(app.top())) && shows(AppUtils.getAppVersionName(app.top())));
        String[][] pages = {{"tv_01", "《隐私政策》", "protocol/privacy.html"}, {"tv_02", "《用户协议》", "protocol/userserver.html"}};
        for (String[] page : pages) {
            app.click(page[0]);
            app.await(() -> app.top() instanceof UrlWebViewActivity && shows(page[1]));
            WebView web = app.top().findViewById(2131232007);
            // Each agreement page loads the API base URL plus its relative path, for example
            // baseUrl + "protocol/privacy.html".
            assertEquals(ApiConfig.baseUrl + page[2], shadowOf(web).getLastLoadedUrl());
            app.top().findViewById(2131231987).performClick();
            // After this click MainActivity is on top, so it is finished to get back to
            // AboutActivity.
            app.await(() -> app.top() instanceof MainActivity);
            app.top().finish();
            app.await(() -> app.top() instanceof AboutActivity);
        }
        app.click("btn_back");
        app.await(() -> app.top() instanceof SettingActivity);
        events.clear();
        app.click("rl_logout");
        // Logging out from settings ends with no activity left in the stack.
        app.await(() -> app.top() == null);
        assertNull(UserSession.token);
        assertEquals(2, events.size());
    }
}
