/*
 * Covers two search screens against the server's book data. SearchActivity2 fills its box hint
 * from the server, keeps a search history shown as tags, and gives each result row add, read and
 * detail buttons; adding needs the login from ShelfJobsTest.logIn. SearchActivity shows results in
 * pages and opens a book's detail when a row is tapped. Stored user info is cleared after each
 * test, so a login does not carry over to the next test.
 */
package com.app.readbook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.ui.activity.ReadActivity;
import com.app.readbook.ui.activity.SearchActivity;
import com.app.readbook.ui.fragment.ShelfJobsTest;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Searching from the shelf's search box and from the search list screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    @After
    public void logOut() {
        // Clears the stored user so a login made by one test does not reach the next one.
        AppUtils.clearUserInfo();
    }

    static Button button(SearchActivity2 screen, int row, int id) {
        // The row is a child index among the RecyclerView's laid-out rows, not an adapter
        // position.
        return screen.rvScSearchList.getChildAt(row).findViewById(id);
    }

    @Test
    public void searchFindsKeepsHistoryAndAddsToTheShelf() {
        StubServer server = TestSupport.server();
        ShelfJobsTest.logIn(server);
        SearchActivity2 screen = Robolectric.buildActivity(SearchActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity2.class)).setup().get();
        // Clicking search with the box empty searches the hint, which is why the history then
        // holds exactly that title.
        TestSupport.await(() -> "青岚剑录".equals(String.valueOf(screen.etScContent.getHint())));
        screen.tvScSearch.performClick();
        TestSupport.await(() -> screen.searchResults.size() == 1);
        assertEquals(List.of("青岚剑录"), Util.getSearchHistory());

        screen.etScContent.setText("沈舟");
        screen.tvScSearch.performClick();
        // Searching by author gives two rows; the second row's add button is pressed.
        TestSupport.await(() -> screen.rvScSearchList.getChildCount() == 2);
        button(screen, 1, R.id.btn_search_add).performClick();
        // Only the pressed row's button changes label, and the server's shelf for user "1" gains
        // book "5".
        TestSupport.await(() -> "已在书架".contentEquals(button(screen, 1, R.id.btn_search_add).getText()));
        assertEquals("加入书架", button(screen, 0, R.id.btn_search_add).getText().toString());
        assertTrue(server.state.shelves.get("1").contains("5"));

        // The first history tag repeats its search and gives a single result again.
        screen.historyTagLayout.getChildAt(0).performClick();
        TestSupport.await(() -> screen.searchResults.size() == 1);
        screen.clearHistoryButton.performClick();
        // Advances the main looper by 200 ms instead of awaiting, so the history and container
        // checks read the state right after clearing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of(), Util.getSearchHistory());
        assertEquals(View.GONE, screen.historyContainer.getVisibility());

        // Read and detail only start activities; the detail intent carries the row's book id as
        // "bookid".
        button(screen, 0, R.id.btn_search_read).performClick();
        assertEquals(ReadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        button(screen, 0, R.id.btn_search_detail).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("bookid"));
    }

    @Test
    public void theSearchListPagesAndOpensABook() {
        TestSupport.server();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        screen.edtContent.setText("林知夏");
        // Sending IME_ACTION_SEARCH to the box runs the search as the keyboard's search key would.
        screen.edtContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> screen.recyclerView.getChildCount() == 2);
        // loadNextPage is called directly instead of scrolling; after page 2 the list still holds
        // 2 books, so that page adds nothing for this keyword.
        screen.loadNextPage();
        TestSupport.await(() -> screen.page == 2);
        assertEquals(2, screen.bookList.size());
        // Tapping the second row opens the detail of book "10".
        screen.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10", detail.getStringExtra("bookid"));
    }

    /** Adds n copies of book 1 (by 沈舟) as books 11, 12, ... */
    public static void copiesOfBookOne(StubServer server, int n) {
        // Ids run upward from 11, e.g. n = 3 adds books 11, 12 and 13.
        for (int i = 0; i < n; i++) {
            // deepCopy keeps the new novel_id from being written into book 1 itself.
            com.google.gson.JsonObject book = server.state.book("1").deepCopy();
            book.addProperty("novel_id", String.valueOf(11 + i));
            server.state.books.add(book);
        }
    }

    @Test
    public void theSearchListDropsOldRowsAndPagesOnTheSearchedKeyword() {
        StubServer server = TestSupport.server();
        // Together with the two existing books by this author, 11 copies give 13 matches: ten on
        // the first page and three on the next.
        copiesOfBookOne(server, 11);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        screen.edtContent.setText("沈舟");
        screen.edtContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> screen.recyclerView.getChildCount() > 0);
        // The repeat search and the scroll are issued while the test holds the server object's
        // monitor; afterwards the list holds ten rows, not twenty, so the repeat search replaced
        // the rows instead of adding to them.
        synchronized (server) {
            screen.edtContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            screen.recyclerView.scrollBy(0, 2000);
        }
        TestSupport.await(() -> screen.bookList.size() == 10);
        // The box text changes before the next page loads, yet all 13 rows still have the first
        // author, so paging keeps the keyword that was searched.
        screen.edtContent.setText("林知夏");
        screen.loadNextPage();
        TestSupport.await(() -> screen.bookList.size() == 13);
        assertTrue(screen.bookList.stream().allMatch(b -> "沈舟".equals(b.getAuthor())));
    }
}
