/*
 * Covers the ranking tab in MainActivity and RankingListActivity, each showing the books of the
 * type chosen in a vertical tab layout and opening BookDetailActivity with the row's id on a tap.
 * The first type lists ten books; each tab after it replaces the list with its own ids and sets
 * the page back to 1. A third test checks that a tab left before its reply does not overwrite the
 * one chosen last.
 */
package com.app.readbook.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.RankListEntity;
import com.app.readbook.ui.SearchActivity2;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.activity.RankingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The ranking tab and the ranking screen: one list per ranking type, paged, each book opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobsTest {

    static List<String> ids(List<RankListEntity.Booklist> books) {
        return books.stream().map(RankListEntity.Booklist::getNovel_id).collect(Collectors.toList());
    }

    @Test
    public void rankingTabListsEachType() {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_ranking).performClick();
        RankingFragment tab = main.rankingFragment;
        TestSupport.await(() -> tab.books.size() == 10);
        assertEquals(List.of("1", "4", "6", "2", "7", "3", "8", "9", "5", "10"), ids(tab.books));
        // Loading more only moves pageNumber to 2; the list stays at ten, so that page adds no
        // books here.
        BookCityJobsTest.pull(tab.srlCgalList, "mLoadMoreListener");
        TestSupport.await(() -> tab.pageNumber == 2);
        assertEquals(10, tab.books.size());

        // Expected ids, in display order, for tab children 1 to 3; child 0 is the type already
        // shown.
        String[][] types = {{"1", "6", "3", "8", "10"}, {"1", "6", "5", "10"}, {"4", "2", "7", "3", "8", "9"}};
        for (int i = 0; i < types.length; i++) {
            tab.verticalTabLayout.getChildAt(i + 1).performClick();
            List<String> expected = List.of(types[i]);
            TestSupport.await(() -> ids(tab.books).equals(expected));
        }
        // Switching types put the page number back to 1, and row 0 of the last type is book 4.
        assertEquals(1, tab.pageNumber);
        BookCityJobsTest.tapRow(tab.recyclerView, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("bookid"));
        tab.iv_s_ls.performClick();
        assertEquals(SearchActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankingScreenListsEachType() {
        TestSupport.server();
        RankingListActivity screen = Robolectric.buildActivity(RankingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankingListActivity.class)).setup().get();
        TestSupport.await(() -> screen.bookList.size() == 10);
        // Tab child 1 shows the same five ids as in the ranking tab; row 1 is book 6.
        screen.verticalTabLayout.getChildAt(1).performClick();
        TestSupport.await(() -> ids(screen.bookList).equals(List.of("1", "6", "3", "8", "10")));
        BookCityJobsTest.tapRow(screen.recyclerView, 1);
        assertEquals("6", shadowOf(screen).getNextStartedActivity().getStringExtra("bookid"));
        // tv_back finishes the screen.
        screen.tv_back.performClick();
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void onlyTheLastChosenTabsBooksShow() throws InterruptedException {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_ranking).performClick();
        RankingFragment tab = main.rankingFragment;
        TestSupport.await(() -> tab.books.size() == 10);
        // the second tab is left before its reply comes
        tab.verticalTabLayout.getChildAt(1).performClick();
        tab.verticalTabLayout.getChildAt(2).performClick();
        // The sleep gives the left tab's reply time to land; the list must still end with the
        // third tab's books.
        Thread.sleep(500);
        TestSupport.await(() -> ids(tab.books).equals(List.of("1", "6", "5", "10")));
    }
}
