/*
 * Hosts BookShelfFragment in a bare BaseActivity and checks it against the StubServer's shelves:
 * rows open ReadActivity at the saved chapter, a long press and confirm removes a book, a
 * RefShelfStateEvent reloads the list, and the header buttons open history and search and sign in.
 * logIn caches user 1 with a fresh token, and the @After step clears it so the logged-out test
 * starts empty.
 */
package com.app.readbook.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;


import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bean.User;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.ui.SearchActivity2;
import com.app.readbook.ui.activity.BookHistoryActivity;
import com.app.readbook.ui.activity.ReadActivity;
import com.app.readbook.utils.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;
import unnamed.BasePresenter;

/** The bookshelf tab as the main screen hosts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShelfJobsTest {
    @After
    public void logOut() {
        AppUtils.clearUserInfo();
    }

    /** Logs user 1 in as the login screen leaves it: a cached user with a token. */
    public static User logIn(StubServer server) {
        // Only user_id and token are set; the other User fields keep their defaults.
        User user = new User();
        user.user_id = "1";
        user.token = server.state.login(server.state.user("1"));
        AppUtils.UpdataUserInfo(user);
        return user;
    }

    /** A plain screen hosting the tab as MainActivity does. */
    public static class Host extends BaseActivity<BasePresenter> {
        @Override
        public int getLayoutId() {
            // Any layout works, since the fragment goes into android.R.id.content rather than into
            // this layout.
            return R.layout.layout_loading;
        }

        @Override
        public BasePresenter createPresenter() {
            // No presenter is built; the screen only carries the fragment.
            return null;
        }
    }

    static BookShelfFragment host() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        BookShelfFragment fragment = new BookShelfFragment();
        // commitNow attaches the fragment and creates its view before returning, so the test can
        // read its views at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static Intent next(BookShelfFragment shelf) {
        return shadowOf(shelf.getActivity()).getNextStartedActivity();
    }

    @Test
    public void theShelfOpensRemovesAndRefreshes() {
        StubServer server = TestSupport.server();
        logIn(server);
        // The set is kept by reference in the server state, so adding to it later changes the
        // shelf without another request.
        Set<String> books = new LinkedHashSet<>(List.of("2", "6"));
        server.state.shelves.put("1", books);
        // Saved history for book 2 at chapter 3 makes its row open ReadActivity with chapterId 3.
        AppUtils.saveHistoryBook("2", 3);
        BookShelfFragment shelf = host();
        TestSupport.await(() -> shelf.rfRvShelf.getChildCount() == 2);
        assertEquals(View.GONE, shelf.emptyLayout.getVisibility());

        shelf.rfRvShelf.getChildAt(0).performClick();
        Intent read = next(shelf);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, ((BookBaseInfo) read.getSerializableExtra("BookBaseInfo")).bookId);
        assertEquals(3, read.getLongExtra("chapterId", 0));

        // The second row is book 6; confirming removes it, leaving only book 2 on the server.
        shelf.rfRvShelf.getChildAt(1).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(() -> shelf.rfRvShelf.getChildCount() == 1);
        assertEquals(Set.of("2"), server.state.shelves.get("1"));

        books.add("7");
        LiveEventBus.get(RefShelfStateEvent.class).post(new RefShelfStateEvent());
        TestSupport.await(() -> shelf.rfRvShelf.getChildCount() == 2);

        shelf.iv_s_ls.performClick();
        assertEquals(BookHistoryActivity.class.getName(), next(shelf).getComponent().getClassName());
        shelf.searchButton.performClick();
        assertEquals(SearchActivity2.class.getName(), next(shelf).getComponent().getClassName());
        // Sign-in disables the button once the reply lands and sets is_sign on user 1 in the
        // server state.
        shelf.iv_qd.performClick();
        TestSupport.await(() -> !shelf.iv_qd.isEnabled());
        assertTrue(server.state.user("1").get("is_sign").getAsBoolean());
    }

    @Test
    public void loggedOutTheShelfIsEmpty() {
        TestSupport.server();
        // Clears any user left over so the shelf starts logged out.
        AppUtils.clearUserInfo();
        BookShelfFragment shelf = host();
        TestSupport.await(() -> shelf.emptyLayout.getVisibility() == View.VISIBLE);
        shelf.iv_s_ls.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The history button only shows a toast; no activity starts.
        assertFalse(shadowOf(shelf.getActivity()).getNextStartedActivity() != null);
    }
}
