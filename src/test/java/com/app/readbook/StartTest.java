/*
 * Drives the app through StartApp by view id names and waits on its view tree, dialogs and top
 * activity, while TestSupport.server() supplies a freshly reset server whose books, users,
 * messages and tokens the tests read. Expected text and values are taken from that server state
 * rather than written out, so the assertions follow whatever data the reset loads. The isFirstUse
 * preference decides the start path: unset, launch shows the agreement dialog; set to true, launch
 * goes straight to MainActivity with no dialog. Tests that want the later-run path set it before
 * launching.
 */
package com.app.readbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.ui.activity.LoginActivity;
import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.activity.RegisterActivity;
import com.app.readbook.utils.SPUtils;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import unnamed.UserSession;

/** The start and the jobs of its first screens, driven as the start drives them: by view ids. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own app driver and
     * its own call to TestSupport.server(), which resets the server data.
     */
    final StartApp app = new StartApp();
    StubServer server = TestSupport.server();

    boolean shows(String text) {
        return app.tree().contains(text);
    }

    @Test
    public void firstRunAsksForAgreementThenShowsTheBookCityFromTheServer() {
        app.launch();
        app.await(() -> !app.dialogs().isEmpty());
        assertTrue(shows("温馨提示") && shows("《用户协议》"));
        app.click("tv_agree");
        // The expected title is the server's first book name, so the check holds for any data the
        // reset loads.
        String book = server.state.books.get(0).get("name").getAsString();
        app.await(() -> app.top() instanceof MainActivity && shows(book));
        // Agreeing stores isFirstUse as true, the same flag the later-run tests set by hand to
        // skip the dialog.
        assertTrue(SPUtils.getInstance().getBoolean("isFirstUse"));
    }

    @Test
    public void leavingTheFirstRunAndComingBackStillAsksForAgreement() {
        // SplashActivity is built directly instead of through app.launch so the controller can
        // pause, stop, restart and resume it while the agreement is still pending.
        org.robolectric.android.controller.ActivityController<SplashActivity> splash =
                org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().restart().resume();
        app.await(() -> !app.dialogs().isEmpty());
        // A null next activity means coming back did not move on past the splash, and the splash
        // is not finishing either, so the dialog is still what the user sees.
        assertNull(org.robolectric.Shadows.shadowOf(splash.get()).getNextStartedActivity());
        assertTrue(!splash.get().isFinishing());
    }

    @Test
    public void disagreeingCloses() {
        app.launch();
        app.await(() -> !app.dialogs().isEmpty());
        app.click("tv_disagree");
        // Disagreeing leaves no top activity and keeps isFirstUse false, so the next launch asks
        // again.
        app.await(() -> app.top() == null);
        assertTrue(!SPUtils.getInstance().getBoolean("isFirstUse"));
    }

    @Test
    public void laterRunsGoStraightToTheMainScreenWhoseTabsOpenTheirPages() {
        // Marks the agreement as already accepted, so launch skips the dialog.
        SPUtils.getInstance().put("isFirstUse", true);
        app.launch();
        app.await(() -> app.top() instanceof MainActivity);
        assertTrue(app.dialogs().isEmpty());
        MainActivity main = (MainActivity) app.top();
        // tabs[i] and pages[i] are paired by index; both arrays must stay the same length and in
        // the same order.
        String[] tabs = {"navigation_bookshelf", "navigation_classification", "navigation_ranking", "navigation_my", "navigation_bookcity"};
        Fragment[] pages = {main.bookShelfFragment, main.classificationFragment, main.rankingFragment, main.myFragment, main.bookCityFragment};
        for (int i = 0; i < tabs.length; i++) {
            app.click(tabs[i]);
            // Copied into a local because the lambda below needs an effectively final variable
            // rather than the loop index.
            Fragment page = pages[i];
            app.await(() -> page.isVisible());
            // After each tab click exactly one of the five fragments may be visible: the one
            // paired with that tab.
            for (Fragment other : pages) {
                assertTrue(other == page || !other.isVisible());
            }
        }
    }

    @Test
    public void registerThenLoginFromTheMyPageTakesTheRightPasswordOnlyThenSignIn() {
        SPUtils.getInstance().put("isFirstUse", true);
        List<Object> shelfReloads = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every RefShelfStateEvent posted during the
        // whole flow lands in the list checked after login.
        LiveEventBus.get(RefShelfStateEvent.class).observeForever(shelfReloads::add);
        app.launch();
        app.await(() -> app.top() instanceof MainActivity);
        app.click("navigation_my");
        app.await(() -> shows("点击登录"));
        app.click("bt_login");
        app.await(() -> app.top() instanceof LoginActivity);
        // Kept so the wait after registering can check that the same LoginActivity instance comes
        // back to the top.
        LoginActivity login = (LoginActivity) app.top();

        app.click("login_tv_register");
        app.await(() -> app.top() instanceof RegisterActivity);
        RegisterActivity register = (RegisterActivity) app.top();
        register.registerEtAccount.setText("13900000009");
        register.registerEtPwd.setText("secret9");
        app.click("code_btn");
        // The code button makes the server record a message; element [1] of the first message is
        // typed in as the verification code.
        app.await(() -> !server.state.messages.isEmpty());
        register.codeEditText.setText(server.state.messages.get(0)[1]);
        register.checkBox.setChecked(true);
        app.click("register_btn");
        app.await(() -> app.top() == login);
        // Registration returns to the login screen with the new account and password already
        // filled in.
        assertEquals("13900000009", login.etAccount.getText().toString());
        assertEquals("secret9", login.etPwd.getText().toString());

        // A wrong password first: the test waits for the error toast and checks that no session
        // token was stored.
        login.etPwd.setText("secret8");
        app.click("login_btn");
        app.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserSession.token);
        login.etPwd.setText("secret9");
        app.click("login_btn");
        // The newly registered user is the last entry in the server's user list.
        JsonObject user = server.state.users.get(server.state.users.size() - 1);
        app.await(() -> app.top() instanceof MainActivity && shows(user.get("nickname").getAsString()));
        // The stored token maps to this user's id in the server's token table, so the session
        // belongs to the new account.
        assertEquals(user.get("user_id").getAsString(), server.state.tokens.get(UserSession.token));
        assertTrue(!shelfReloads.isEmpty());

        // The balance is read before signing in; the expected label is the new balance minus this
        // one, e.g. 100 before and 110 after gives "+10书币".
        int balance = user.get("balance").getAsInt();
        app.click("item_qd");
        app.await(() -> shows("书币"));
        // Reads is_sign and balance again from the same server JsonObject after the click,
        // expecting the server's changes there.
        assertTrue(user.get("is_sign").getAsBoolean() && shows("+" + (user.get("balance").getAsInt() - balance) + "书币"));
    }
}
