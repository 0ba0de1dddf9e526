/*
 * Opens MainActivity's classification tab, checks that the boy and girl channels each list four
 * groups, and follows a group into ClassificationListActivity, where the number and type tab
 * layouts filter the book list. shown() lays a RecyclerView out at 1000 by 5000 so getChildCount
 * reports the rows actually bound. A second test rebuilds the activity and pulls refresh twice
 * before the first reply, then expects the groups to settle at four.
 */
package com.app.readbook.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.Booklist;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.ui.activity.ClassificationListActivity;
import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.fragment.ClassiFication.ClassiFicationBoyFragment;
import com.app.readbook.ui.fragment.ClassiFication.ClassiFicationGirlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

/** The classification tab: the channels' groups, and a group's books filtered by word count and status. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationJobsTest {

    /**
     * An unlaid RecyclerView has no child views; after layout the count equals the data size only
     * while every row fits in 5000 pixels.
     */
    static int shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.getChildCount();
    }

    static List<String> ids(List<Booklist> books) {
        return books.stream().map(Booklist::getNovel_id).collect(Collectors.toList());
    }

    @Test
    public void groupsOpenTheirFilteredBookLists() {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom navigation click queues the tab's fragment work, and idling the main looper
        // runs it before the fragment is read.
        main.findViewById(R.id.navigation_classification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClassiFicationFragment tab = main.classificationFragment;
        ClassiFicationBoyFragment boy = (ClassiFicationBoyFragment) tab.fragments.get(0);
        ClassiFicationGirlFragment girl = (ClassiFicationGirlFragment) tab.fragments.get(1);
        TestSupport.await(() -> boy.groups.size() == 4 && girl.groups.size() == 4);
        assertEquals(4, shown(boy.recyclerView));
        assertEquals("古代言情", girl.groups.get(0).getName());

        // The first boy group opens its list with group_id "1", its name and type "1" as string
        // extras; that Intent is then used to build the list screen directly.
        boy.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("group_id"));
        assertEquals("玄幻", open.getStringExtra("group_name"));
        assertEquals("1", open.getStringExtra("type"));

        ClassificationListActivity list = Robolectric.buildActivity(ClassificationListActivity.class, open).setup().get();
        TestSupport.await(() -> list.bookList.size() == 2);
        assertEquals("玄幻", list.tv_title.getText().toString());
        assertEquals(2, shown(list.recyclerView));
        // The filters combine: number tab 1 leaves only book 5, type tab 2 then empties the list
        // so the empty image shows and the list hides, and number tab 0 with that type leaves book
        // 1.
        list.number_tablayout.getTabAt(1).select();
        TestSupport.await(() -> ids(list.bookList).equals(List.of("5")));
        list.type_tablayout.getTabAt(2).select();
        TestSupport.await(() -> list.iv_nodata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        list.number_tablayout.getTabAt(0).select();
        TestSupport.await(() -> ids(list.bookList).equals(List.of("1")));
        assertEquals(View.GONE, list.iv_nodata.getVisibility());

        // getChildAt works here because shown laid the list out earlier.
        list.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("bookid"));
    }

    @Test
    public void groupsComeBackOnceAfterRebuildAndRefreshes() throws InterruptedException {
        TestSupport.server();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.navigation_classification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        screen.get().findViewById(R.id.navigation_classification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClassiFicationBoyFragment boy = (ClassiFicationBoyFragment) screen.get().classificationFragment.fragments.get(0);
        TestSupport.await(() -> boy.groups.size() == 4);
        // a second pull before the first one's reply
        BookCityJobsTest.pull(boy.srlCgalList, "mRefreshListener");
        BookCityJobsTest.pull(boy.srlCgalList, "mRefreshListener");
        // The sleep lets both refresh replies arrive; the groups must still number four, so
        // overlapping refreshes do not stack their results.
        Thread.sleep(500);
        TestSupport.await(() -> boy.groups.size() == 4);
    }
}
