/*
 * Opens BookDetailActivity with a "bookid" extra, as a book list does, and checks what it shows,
 * what it starts and what its dialogs change on the server. The logged-in tests take user 1's
 * account from the server and keep that JsonObject, so counts such as balance, votes and tickets
 * are read straight from server state after each action. The rating, vote, ticket and reward
 * dialogs are all found under the fragment tag "123" after the main looper is idled. Stored user
 * info is cleared after each test.
 */
package com.app.readbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bean.User;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.ui.activity.book.CommentActivity;
import com.app.readbook.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The book detail screen as a book list opens it: shown from the server, read, shelf, rate, vote, VIP, recommend. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailJobsTest {
    /**
     * Static so that ReaderJobsTest can set it and reuse logIn.
     */
    static StubServer server;

    /** Logs in user 1 as the login screen leaves it: the server's user with a fresh token. */
    static JsonObject logIn() {
        JsonObject account = server.state.user("1");
        User user = new Gson().fromJson(account, User.class);
        user.token = server.state.login(account);
        AppUtils.UpdataUserInfo(user);
        return account;
    }

    static BookDetailActivity open(String bookId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookid", bookId);
        // Returns only after the book has loaded and its id matches, so tests can read screen
        // fields at once.
        BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        TestSupport.await(() -> screen.book != null && bookId.equals(screen.book.getNovel_id()));
        return screen;
    }

    static void toast(String text) {
        // Compares only the latest toast, so each expected toast must be awaited before the next
        // action shows another.
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @After
    public void logOut() {
        AppUtils.clearUserInfo();
    }

    @Test
    public void showsTheBookReadsItAndOpensRecommendedBooks() {
        server = TestSupport.server();
        // A saved reading position of chapter 3 for book 1 is what the read button later sends.
        AppUtils.saveHistoryBook("1", 3);
        // The comment at index 1 is the one expected in the comment area; its rating is changed
        // before the screen opens.
        JsonObject newest = server.state.comments.get(1);
        newest.addProperty("rating", 4);
        BookDetailActivity screen = open("1");
        assertEquals(newest.get("content").getAsString(), screen.tv_sp_content.getText().toString());
        assertEquals("青岚剑录", screen.tv_name.getText().toString());
        assertEquals("作者：沈舟", screen.tv_intro.getText().toString());
        assertEquals("已完结", screen.tv_updatatime.getText().toString());
        assertEquals("共4章", screen.tv_updatatitle.getText().toString());
        assertEquals("★★★★★", screen.book_detail_sv_pf.getText().toString());
        assertEquals(screen.book.getIntro(), screen.tv_desc.getText().toString());
        assertEquals(View.VISIBLE, screen.ll_pinglun.getVisibility());
        assertTrue(screen.btn_add_shelf.isEnabled());

        screen.btn_read.performClick();
        Intent read = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The chapter id comes from the saved history, not from the book's first chapter.
        assertEquals(3L, read.getLongExtra("chapterId", 0));
        assertEquals(1, ((BookBaseInfo) read.getSerializableExtra("BookBaseInfo")).bookId);

        screen.tv_ckqbpl.performClick();
        Intent comments = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        screen.book_detail_rl_vip.performClick();
        assertEquals(PayVIPActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Tapping the first recommended book reloads this same screen with that book, and the name
        // view follows it.
        String other = screen.likes.get(0).getNovel_id();
        screen.wgvDpRecommend.performItemClick(null, 0, 0);
        TestSupport.await(() -> other.equals(screen.book.getNovel_id()));
        assertEquals(screen.book.getName(), screen.tv_name.getText().toString());
    }

    @Test
    public void addsToShelfRatesAndVotesWithinTheUsersCounts() {
        server = TestSupport.server();
        JsonObject account = logIn();
        BookDetailActivity screen = open("2");
        // A one-element array so the observer lambda can count events.
        int[] refreshed = {0};
        LiveEventBus.get(RefShelfStateEvent.class).observeForever(e -> refreshed[0]++);

        screen.btn_add_shelf.performClick();
        // Adding to the shelf disables the button and posts exactly one shelf refresh event.
        TestSupport.await(() -> !screen.btn_add_shelf.isEnabled() && refreshed[0] == 1);
        assertTrue(server.state.shelves.get("1").contains("2"));

        screen.tv_fb.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View rating = screen.getSupportFragmentManager().findFragmentByTag("123").getView();
        ((RatingBar) rating.findViewById(R.id.rb_reward)).setRating(5);
        rating.findViewById(R.id.bt_reward).performClick();
        toast("评分成功");
        assertEquals(5, (int) server.state.stars.get("2").get("1"));

        screen.book_detail_icons.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View vote = screen.getSupportFragmentManager().findFragmentByTag("123").getView();
        vote.findViewById(R.id.rb_vote_2).performClick();
        vote.findViewById(R.id.bt_vote).performClick();
        toast("推荐成功");
        // The server's count is checked first, then the locally stored user is awaited because it
        // is updated later.
        assertEquals(1, account.get("today_vote_num").getAsInt());
        TestSupport.await(() -> AppUtils.getUserInfo().today_vote_num == 1);

        screen.book_detail_icons.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        vote = screen.getSupportFragmentManager().findFragmentByTag("123").getView();
        vote.findViewById(R.id.rb_vote_5).performClick();
        vote.findViewById(R.id.bt_vote).performClick();
        toast("没有足够的月票");
        // Asking for 5 with the account's surplus_ticket at "2" fails, and the server value stays
        // the same string.
        assertEquals("2", account.get("surplus_ticket").getAsString());

        screen.book_detail_icons.getChildAt(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.getSupportFragmentManager().findFragmentByTag("123").getView().findViewById(R.id.bt_vote).performClick();
        // Submitting the third dialog with its default choice brings the server balance to 400 and
        // leaves a reward record for user "1".
        toast("打赏成功");
        assertEquals(400, account.get("balance").getAsInt());
        assertFalse(server.state.records("reward", "1").isEmpty());
    }

    @Test
    public void readAndVoteWaitForTheDetail() {
        server = TestSupport.server();
        logIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookid", "1");
        org.robolectric.android.controller.ActivityController<BookDetailActivity> detail =
                Robolectric.buildActivity(BookDetailActivity.class, intent);
        // get() returns the activity before setup runs, so the test can hold it while the detail
        // is still loading.
        BookDetailActivity screen = detail.get();
        // Setup and the clicks happen while the test holds the server object's monitor; before the
        // detail arrives, read starts nothing and vote opens no dialog.
        synchronized (server) {
            detail.setup();
            screen.btn_read.performClick();
            screen.book_detail_icons.getChildAt(0).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("123"));
        TestSupport.await(() -> screen.book != null);
        // Once the book has loaded, the same read click starts ReadActivity.
        screen.btn_read.performClick();
        assertEquals(ReadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
