/*
 * Exercises the list screens reached from the book city: FinishedBookActivity with its marked and
 * liked books, SpecialActivity, and BookListActivity chosen by intent extras. Each screen is built
 * with Robolectric and fed by a freshly reset server; refresh and load-more go through
 * BookCityJobsTest.pull with a listener field name, and rows are tapped with
 * BookCityJobsTest.tapRow. An intent a screen starts is used to open the next screen directly, so
 * each hop is checked by the extras it carries.
 */
package com.app.readbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.Booklist;
import com.app.readbook.ui.fragment.BookCityJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;
import stubserver.StubServer;

/** The list screens behind the book city's links: finished books, specials and the book lists by category. */
@RunWith(RobolectricTestRunner.class)
public class CityListsJobsTest {

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // A null intent means a plain intent for the screen class with no extras.
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent).setup().get();
    }

    static List<String> ids(List<Booklist> books) {
        return books.stream().map(Booklist::getNovel_id).collect(Collectors.toList());
    }

    @Test
    public void finishedBooksShowPagesAndOpenTheirList() {
        TestSupport.server();
        FinishedBookActivity screen = open(FinishedBookActivity.class, null);
        // Waits for both lists, since they load separately: four liked books and a non-null marked
        // list.
        TestSupport.await(() -> screen.likeList.size() == 4 && screen.markList != null);
        assertEquals(4, screen.markList.size());
        String first = screen.markList.get(0).getNovel_id();
        screen.wb_selected_view.findViewById(R.id.ll_refresh).performClick();
        // The refresh button swaps the marked books; a different first id shows the swap happened.
        TestSupport.await(() -> !screen.markList.get(0).getNovel_id().equals(first));
        BookCityJobsTest.pull(screen.srlCgalList, "mLoadMoreListener");
        // Load-more grows the liked list from 4 to 5.
        TestSupport.await(() -> screen.likeList.size() == 5);

        screen.wbtwoview.homeHedview.findViewById(R.id.tv_name).performClick();
        Intent more = shadowOf(screen).getNextStartedActivity();
        // The intent started by the header's title opens the next screen, so its extras set the
        // title and books.
        BookListActivity list = open(BookListActivity.class, more);
        TestSupport.await(() -> list.books.size() == 2);
        assertEquals("经典完本", list.tv_title.getText().toString());
        BookCityJobsTest.tapRow(list.rvCgalList, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.books.get(0).getNovel_id(), detail.getStringExtra("bookid"));
    }

    @Test
    public void specialOpensItsBooks() {
        TestSupport.server();
        SpecialActivity screen = open(SpecialActivity.class, null);
        TestSupport.await(() -> screen.specialList.size() == 2);
        BookCityJobsTest.tapRow(screen.rvCgalList, 1);
        BookListActivity list = open(BookListActivity.class, shadowOf(screen).getNextStartedActivity());
        // Order matters here: the special's books arrive as 6, 7 and 10.
        TestSupport.await(() -> ids(list.books).equals(List.of("6", "7", "10")));
        assertEquals("温柔治愈", list.tv_title.getText().toString());
    }

    @Test
    public void bookListFollowsCategoryAndChannel() {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class)
                .putExtra("title", "经典完本").putExtra("name", 5).putExtra("type", 2);
        BookListActivity list = open(BookListActivity.class, intent);
        TestSupport.await(() -> list.books.size() == 3);
        assertTrue(ids(list.books).containsAll(List.of("6", "8", "10")));
        BookCityJobsTest.pull(list.srlCgalList, "mLoadMoreListener");
        TestSupport.await(() -> list.page == 2);
        // Page 2 is reached without adding books, so the list stays at 3.
        assertEquals(3, list.books.size());
    }

    @Test
    public void finishedBooksRefreshEmptiesTheLikedRowsAndPagesAgainFromTwo() {
        StubServer server = TestSupport.server();
        FinishedBookActivity screen = open(FinishedBookActivity.class, null);
        TestSupport.await(() -> screen.likeList.size() == 4);
        BookCityJobsTest.pull(screen.srlCgalList, "mLoadMoreListener");
        TestSupport.await(() -> screen.likeList.size() == 5 && screen.home_likelist.getChildCount() == 5);
        // While the test holds the server object's monitor, refresh empties the shown liked rows
        // at once, before any new data arrives.
        synchronized (server) {
            BookCityJobsTest.pull(screen.srlCgalList, "mRefreshListener");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            assertEquals(0, screen.home_likelist.getChildCount());
        }
        TestSupport.await(() -> screen.likeList.size() == 4);
        // After refresh gives 4 rows again, load-more gives 5, so paging has started over.
        BookCityJobsTest.pull(screen.srlCgalList, "mLoadMoreListener");
        TestSupport.await(() -> screen.likeList.size() == 5);
    }
}
