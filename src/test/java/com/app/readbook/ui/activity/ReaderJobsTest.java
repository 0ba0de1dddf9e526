/*
 * Opens ReadActivity through createIntent with a BookBaseInfo and a chapter id, then drives it
 * with touches on pvDiContent and clicks in its menu and dialogs. The first line of the current
 * page tells which chapter is shown, so most waits poll that title. Before each test the database
 * tables and AppPrefs.prefs are cleared so cached chapters and reader settings do not carry over;
 * after each test the user is logged out and ChannelConfig.autoBuy is set false. Logged-in tests
 * set balance and identity on the server account first, so prices can be checked as changes in the
 * server balance.
 */
package com.app.readbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.utils.AppUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.AppPrefs;
import unnamed.ChannelConfig;
import unnamed.TextLine;

/** The reader as the book detail opens it: pages, turns, menu settings, progress, paid chapters, shelf. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderJobsTest {
    /**
     * Static and handed to BookDetailJobsTest so its logIn uses this test's server.
     */
    static StubServer server;

    static ActivityController<ReadActivity> open(String bookId, String type, long chapterId) {
        BookBaseInfo info = new BookBaseInfo();
        // bookId must parse as an int; a non-numeric id fails here before the reader opens.
        info.bookId = Integer.parseInt(bookId);
        info.title = "书";
        info.type = type;
        Intent intent = ReadActivity.createIntent(RuntimeEnvironment.getApplication(), info, chapterId);
        // The controller is returned rather than the activity so tests can recreate or destroy it.
        return Robolectric.buildActivity(ReadActivity.class, intent).setup();
    }

    static String header(ReadActivity screen) {
        // Null while no page is laid out; otherwise the text of the page's first line, which the
        // waits treat as the chapter title.
        return screen.pageLoader.getCurrentPage() == null ? null
                : String.valueOf(((TextLine) screen.pageLoader.getCurrentPage().lines.get(0)).text);
    }

    static void awaitChapter(ReadActivity screen, String title) {
        TestSupport.await(() -> title.equals(header(screen)));
    }

    static void touch(ReadActivity screen, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        screen.pvDiContent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Equal x values make a tap: down and up only, with no move.
        if (fromX != toX) {
            screen.pvDiContent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        }
        screen.pvDiContent.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
        // Idles the main looper so the page view handles the gesture before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(ReadActivity screen, float xPart, float yPart) {
        // Positions are fractions of the view size, e.g. 0.9 and 0.5 touch near the right edge
        // halfway down.
        float x = screen.pvDiContent.getWidth() * xPart;
        touch(screen, x, x, screen.pvDiContent.getHeight() * yPart);
    }

    static JsonObject logIn(int balance, int identity) {
        JsonObject account = server.state.user("1");
        // Balance and identity are set on the server account before login, so the user built from
        // it carries them.
        account.addProperty("balance", balance);
        account.addProperty("identity", identity);
        BookDetailJobsTest.server = server;
        return BookDetailJobsTest.logIn();
    }

    @org.junit.Before
    public void emptyCache() {
        com.app.readbook.database.AppDatabase.getInstance().clearAllTables();
        // Nulling the prefs field drops the loaded reader settings, so each test starts from the
        // defaults.
        AppPrefs.prefs = null;
    }

    @After
    public void logOut() {
        AppUtils.clearUserInfo();
        ChannelConfig.autoBuy = false;
    }

    @Test
    public void pagesTurnAcrossChaptersAndTheMenuSettingsAreKept() {
        server = TestSupport.server();
        ReadActivity screen = open("2", "1", 1).get();
        awaitChapter(screen, "第一章 末班船");
        assertTrue(screen.pageLoader.getCurrentPage().lines.size() > 2);

        // At most ten right-side taps, each waiting for a page, until chapter two's title shows.
        for (int i = 0; i < 10 && !"第二章 失联信标".equals(header(screen)); i++) {
            tap(screen, 0.9f, 0.5f);
            TestSupport.await(() -> header(screen) != null);
        }
        awaitChapter(screen, "第二章 失联信标");
        float w = screen.pvDiContent.getWidth();
        // A swipe from 20 % to 80 % of the width goes back a page, here into chapter one.
        touch(screen, w * 0.2f, w * 0.8f, screen.pvDiContent.getHeight() * 0.5f);
        awaitChapter(screen, "第一章 末班船");

        // A tap in the middle opens the menu, which makes the top bar visible.
        tap(screen, 0.5f, 0.5f);
        assertEquals(View.VISIBLE, screen.rlDiTop.getVisibility());
        int lines = screen.pageLoader.getCurrentPage().lines.size();
        screen.dovDiOperation.findViewById(R.id.tv_dov_font_plus).performClick();
        screen.dovDiOperation.findViewById(R.id.tv_dov_font_plus).performClick();
        // Two larger font steps change how many lines fit on the page.
        assertNotEquals(lines, screen.pageLoader.getCurrentPage().lines.size());
        ((android.view.ViewGroup) screen.dovDiOperation.findViewById(R.id.ll_dov_themes)).getChildAt(2).performClick();
        screen.dovDiOperation.findViewById(R.id.tv_dov_menu_light).performClick();
        android.widget.SeekBar light = screen.dovDiOperation.findViewById(R.id.sb_dov_light);
        light.setProgress(80);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand to
        // store brightness 80.
        shadowOf(light).getOnSeekBarChangeListener().onStopTrackingTouch(light);
        assertEquals(80, AppPrefs.getRedSettingInfo().brightness);
        // Choosing page mode 1 closes the menu and stores pageMode 1, next to bgColor 2 from the
        // third theme.
        screen.dovDiOperation.findViewById(R.id.tv_dov_mode_1).performClick();
        assertEquals(View.GONE, screen.rlDiTop.getVisibility());
        assertEquals(2, AppPrefs.getRedSettingInfo().bgColor);
        assertEquals(1, AppPrefs.getRedSettingInfo().pageMode);

        tap(screen, 0.5f, 0.5f);
        screen.dovDiOperation.findViewById(R.id.tv_dov_menu_catalog).performClick();
        ListView catalog = screen.dovDiOperation.findViewById(R.id.lv_dov_catalog);
        // Catalog row 1 is chapter two; opening it saves 2 as the book's reading position.
        catalog.performItemClick(null, 1, 1);
        awaitChapter(screen, "第二章 失联信标");
        assertEquals(2L, AppUtils.getHistoryBook("2", "1"));
        int kept = screen.pageLoader.getCurrentPage().lines.size();

        // Reopening at the saved chapter gives the same line count, so the font setting was
        // stored.
        ReadActivity again = open("2", "1", AppUtils.getHistoryBook("2", "1")).get();
        awaitChapter(again, "第二章 失联信标");
        assertEquals(kept, again.pageLoader.getCurrentPage().lines.size());
    }

    @Test
    public void unpaidChaptersAreBoughtFromTheBalanceAndVipChaptersLeadToVip() {
        server = TestSupport.server();
        // With balance 15 and identity 0, chapter 3 of book 2 asks for payment, and no page shows
        // until it is bought.
        JsonObject account = logIn(15, 0);
        ReadActivity screen = open("2", "1", 3).get();
        TestSupport.await(() -> screen.payDialog != null && screen.payDialog.getView() != null);
        assertFalse(header(screen) != null);
        screen.payDialog.getView().findViewById(R.id.bt_buy).performClick();
        awaitChapter(screen, "第三章 冷舱里的人");
        // Buying takes 12 from the balance (15 to 3) and does not turn on automatic buying.
        assertEquals(3, account.get("balance").getAsInt());
        assertFalse(ChannelConfig.autoBuy);

        // A swipe from x 400 to 100 moves on to the next chapter, which asks for payment again.
        touch(screen, 400, 100, 300);
        TestSupport.await(() -> screen.payDialog.getView() != null && screen.payDialog.isAdded());
        screen.payDialog.getView().findViewById(R.id.bt_buy).performClick();
        TestSupport.await(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // With 3 left the purchase fails and the balance stays at 3.
        assertEquals(3, account.get("balance").getAsInt());

        tap(screen, 0.5f, 0.5f);
        screen.dovDiOperation.findViewById(R.id.tv_dov_menu_shelf).performClick();
        TestSupport.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.shelves.get("1").contains("2"));

        // Book 4 opened with type "2" gets a payment dialog whose buy button starts
        // PayVIPActivity.
        ReadActivity vip = open("4", "2", 3).get();
        TestSupport.await(() -> vip.payDialog != null && vip.payDialog.getView() != null);
        vip.payDialog.getView().findViewById(R.id.bt_buy).performClick();
        assertEquals(PayVIPActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listenReadsPagesAloudAndTurnsThem() {
        server = TestSupport.server();
        // identity 1 is set for the listening tests.
        logIn(500, 1);
        ReadActivity screen = open("2", "1", 1).get();
        awaitChapter(screen, "第一章 末班船");
        tap(screen, 0.5f, 0.5f);
        screen.dovDiOperation.findViewById(R.id.tv_dov_menu_listen).performClick();
        assertEquals("开始听书", ShadowToast.getTextOfLatestToast());
        // Moves the clock up to 20 times by 30 seconds until listening has turned to chapter two.
        for (int i = 0; i < 20 && !"第二章 失联信标".equals(header(screen)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        }
        awaitChapter(screen, "第二章 失联信标");

        tap(screen, 0.5f, 0.5f);
        View settings = screen.speakDialog.getView();
        settings.findViewById(R.id.women).performClick();
        assertTrue(settings.findViewById(R.id.women).isSelected());
        // Choosing the women voice stores speakSound 4 and marks that choice selected.
        assertEquals(4, com.app.readbook.utils.SPUtils.getInstance().getInt("speakSound"));
        // This button leaves listening mode and shows the exit toast.
        settings.findViewById(R.id.truely).performClick();
        assertFalse(screen.speakMode);
        assertEquals("您已退出听书", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wholeBookAndChosenChaptersAreDownloaded() {
        server = TestSupport.server();
        JsonObject account = logIn(500, 0);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        unnamed.BookChapterDao dao = com.app.readbook.database.AppDatabase.getInstance().chapterDao();

        ReadActivity screen = open("2", "1", 1).get();
        awaitChapter(screen, "第一章 末班船");
        screen.llDown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bundles = screen.getSupportFragmentManager().findFragmentByTag("123").getView();
        // The large pack buys the whole book: the wait ends when no chapter of book 2 lacks
        // content, and the balance drops from 500 to 476.
        bundles.findViewById(R.id.largePackLayout).performClick();
        bundles.findViewById(R.id.confirmButton).performClick();
        TestSupport.await(() -> dao.getChaptersNeedingContent(2, 10).isEmpty());
        assertEquals(476, account.get("balance").getAsInt());

        ActivityController<ReadActivity> otherRun = open("3", "1", 1);
        ReadActivity other = otherRun.get();
        // Book 3's first chapter title is read from the database the reader filled.
        awaitChapter(other, dao.getChapter(3, 1).chapterName);
        other.llDown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        other.getSupportFragmentManager().findFragmentByTag("123").getView().findViewById(R.id.customAmountLayout).performClick();
        // The custom amount choice starts ChapterMenuListActivity, opened here from that intent.
        Intent choose = shadowOf(other).getNextStartedActivity();
        ChapterMenuListActivity menu = Robolectric.buildActivity(ChapterMenuListActivity.class, choose).setup().get();
        menu.tv_qx.performClick();
        // Selecting all remaining chapters shows a price of 20, and downloading takes it: 476 to
        // 456.
        assertEquals("20", menu.tv_price.getText().toString());
        menu.bt_down.performClick();
        TestSupport.await(() -> dao.getChaptersNeedingContent(3, 10).isEmpty());
        assertEquals(456, account.get("balance").getAsInt());

        other.llDown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is opened again before recreate; the new activity gets it back from the
        // fragment manager with its sourceType still 3.
        otherRun.recreate();
        unnamed.RechargeDialog kept = (unnamed.RechargeDialog) otherRun.get().getSupportFragmentManager().findFragmentByTag("123");
        assertEquals(3, kept.sourceType);
    }

    @Test
    public void noBookClosesTheReaderAndAnExitedCountdownStopsWithIt() {
        server = TestSupport.server();
        ActivityController<ReadActivity> none = Robolectric.buildActivity(ReadActivity.class,
                ReadActivity.createIntent(RuntimeEnvironment.getApplication(), null, 0)).setup();
        assertTrue(none.get().isFinishing());
        none.pause().stop().destroy();

        logIn(500, 1);
        ActivityController<ReadActivity> reader = open("2", "1", 1);
        ReadActivity screen = reader.get();
        awaitChapter(screen, "第一章 末班船");
        tap(screen, 0.5f, 0.5f);
        screen.dovDiOperation.findViewById(R.id.tv_dov_menu_listen).performClick();
        tap(screen, 0.5f, 0.5f);
        // A 15-minute countdown is chosen and then listening is left; destroying the reader
        // afterwards leaves speakTimer null.
        screen.speakDialog.getView().findViewById(R.id.minutes_15).performClick();
        screen.speakDialog.getView().findViewById(R.id.truely).performClick();
        reader.pause().stop().destroy();
        assertEquals(null, screen.speakTimer);
    }
}
