/*
 * Checks the record screens of the "my" page against a seeded stub server. Each screen loads a
 * first page and loads more on a pull-up. It keeps its rows and layout manager when a page comes
 * back empty, and shows its empty view when the user has nothing. Screens are reached through
 * their public fields by reflection, so one loop can drive every screen class. The pull-up helper
 * calls the refresh layout's stored load-more listener directly rather than simulating a drag.
 */
package com.app.readbook.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.ui.activity.BookHistoryActivity;
import com.app.readbook.ui.activity.RecordListActivity;
import com.app.readbook.ui.activity.RecordTranslateActivity;
import com.app.readbook.ui.fragment.ShelfJobsTest;
import com.app.readbook.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import unnamed.FooterAdapter;

/** The record screens of the "my" page list the user's records page by page, or their empty view. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {
    @After
    public void logOut() {
        AppUtils.clearUserInfo();
    }

    /**
     * Keys and values are taken in turn, so the arguments must come in pairs, and every value is
     * stored as a JSON string.
     */
    static JsonObject row(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** Gives user 1 twelve records of each kind, and stars on every book. */
    static void seed(StubServer server) {
        // Timestamps 1718000000 plus 0 to 11 give each row its own time. With pages of ten, the
        // twelve rows leave two for a second page.
        for (int i = 0; i < 12; i++) {
            String t = String.valueOf(1718000000 + i);
            for (String type : new String[]{"reward", "vote", "ticket"}) {
                server.state.records.add(row("type", type, "user_id", "1", "novel_id", "3", "num", "1", "datetime", t));
            }
            server.state.data.getAsJsonArray("payrecords").add(row("user_id", "1", "get_amount", "600", "pay_time", t));
            server.state.data.getAsJsonArray("invites").add(row("user_id", "1", "datetime", t, "exp", "1", "ext", "邀请", "money", "1", "point", "1"));
            server.state.data.getAsJsonArray("tickets").add(row("user_id", "1", "create_time", t, "expire_time", t, "ext", "奖励"));
            server.state.comments.add(row("comment_id", "c" + i, "novel_id", "4", "user_id", "1", "content", "好看", "datetime", t, "good_num", "0", "bad_num", "0"));
            // i % 10 + 1 maps 0 to 9 onto books 1 to 10, then 10 and 11 onto books 1 and 2 again,
            // where put overwrites the same score of 5.
            server.state.stars.computeIfAbsent(String.valueOf(i % 10 + 1), k -> new HashMap<>()).put("1", 5);
        }
    }

    /** The screen's bound view of that field. */
    static View view(Activity screen, String field) {
        try {
            // getField finds only public fields, inherited ones included, and a screen without the
            // field yields null rather than an exception.
            return (View) screen.getClass().getField(field).get(screen);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The rows shown, a "load more" footer left out. */
    static int rows(Activity screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) view(screen, "recyclerView")).getAdapter();
        // Counted from the FooterAdapter's list rather than getItemCount, and a screen with no
        // adapter set yet counts as zero rows.
        return adapter == null ? 0 : adapter instanceof FooterAdapter ? ((FooterAdapter<?>) adapter).list.size() : adapter.getItemCount();
    }

    static Activity open(Class<? extends Activity> type, int tab) {
        Activity screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        // TabLayout selects its first tab at start, so only a later tab needs selecting by hand.
        if (tab > 0) {
            TabLayout tabs = screen.findViewById(R.id.tab);
            tabs.getTabAt(tab).select();
        }
        return screen;
    }

    /** What the layout does when the list is pulled up at its end. */
    static void pullUp(SmartRefreshLayout layout) throws Exception {
        // The listener field is private in SmartRefreshLayout, so it is read by reflection.
        // Calling it runs the screen's load-more code with no gesture or animation.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    static View empty(Activity screen) {
        View v = view(screen, "emptyLayout");
        // Screens name their empty view either emptyLayout or iv_nodata, and the first field found
        // is used.
        return v != null ? v : view(screen, "iv_nodata");
    }

    @Test
    public void eachRecordScreenPagesThroughTheUsersRecords() throws Exception {
        StubServer server = TestSupport.server();
        seed(server);
        // screen, tab, rows on the first page, more rows after a second page
        Object[][] screens = {
                {BookHistoryActivity.class, 0, 2, false}, {RecommendActivity.class, 0, 10, true},
                {ScoreActivity.class, 0, 10, false}, {BookReviewActivity.class, 0, 10, true},
                {InvitationActivity.class, 0, 10, true}, {MonthlyTicketActivity.class, 0, 10, true},
                {MonthlyTicketActivity.class, 1, 10, true}, {RCActivity.class, 0, 10, true},
                {RCActivity.class, 1, 10, true}, {RecordListActivity.class, 0, 10, true},
                {RecordTranslateActivity.class, 0, 10, true}};
        Map<String, Integer> shown = new java.util.TreeMap<>();
        for (Object[] s : screens) {
            String name = ((Class<?>) s[0]).getSimpleName() + s[1];
            ShelfJobsTest.logIn(server);
            Activity screen = open((Class<? extends Activity>) s[0], (Integer) s[1]);
            TestSupport.await(() -> rows(screen) == (Integer) s[2]);
            if ((Boolean) s[3]) {
                pullUp((SmartRefreshLayout) view(screen, "rfh_layout"));
                TestSupport.await(() -> rows(screen) > 10);
            }
            assertEquals(name, View.GONE, empty(screen).getVisibility());

            // User 9 has no records, so every screen opened as that user must show its empty view.
            // The rows it still counts are gathered in shown.
            server.state.users.add(row("user_id", "9", "account", "9"));
            AppUtils.clearUserInfo();
            com.app.readbook.bean.User fresh = new com.app.readbook.bean.User();
            fresh.user_id = "9";
            fresh.token = server.state.login(server.state.user("9"));
            AppUtils.UpdataUserInfo(fresh);
            Activity none = open((Class<? extends Activity>) s[0], (Integer) s[1]);
            TestSupport.await(() -> empty(none).getVisibility() == View.VISIBLE);
            shown.put(name, rows(none));
        }
        ShelfJobsTest.logIn(server);
        InvitationActivity invite = (InvitationActivity) open(InvitationActivity.class, 0);
        // The invite button starts a chooser whose wrapped share intent carries the server's base
        // URL with the query fr=1.
        invite.tv_yq.performClick();
        Intent chooser = org.robolectric.Shadows.shadowOf(invite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.baseUrl + "?fr=1", share.getStringExtra(Intent.EXTRA_TEXT));
        // Joining only the screens that counted rows gives an empty string when none did, and
        // otherwise names each with its count in the failure message.
        assertEquals("", shown.entrySet().stream().filter(e -> e.getValue() != 0).map(Object::toString).collect(java.util.stream.Collectors.joining(" ")));
    }

    /**
     * Reads the screen's public page counter, and a screen without one fails the test at once.
     */
    static int page(Activity screen) {
        try {
            return screen.getClass().getField("page").getInt(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loadingPastTheLastPageKeepsTheRowsWhereTheyAre() throws Exception {
        StubServer server = TestSupport.server();
        seed(server);
        // Ten extra book lists give MyBookActivity, last in the table, enough lists to page.
        for (int i = 0; i < 10; i++) {
            JsonObject list = server.state.bookLists.get(0).deepCopy();
            list.addProperty("booklist_id", "m" + i);
            server.state.bookLists.add(list);
        }
        ShelfJobsTest.logIn(server);
        Object[][] screens = {{RecommendActivity.class, 0}, {ScoreActivity.class, 0}, {BookReviewActivity.class, 0},
                {InvitationActivity.class, 0}, {MonthlyTicketActivity.class, 0}, {MonthlyTicketActivity.class, 1},
                {RCActivity.class, 0}, {RecordListActivity.class, 0}, {RecordTranslateActivity.class, 0}, {MyBookActivity.class, 0}};
        for (Object[] s : screens) {
            String name = ((Class<?>) s[0]).getSimpleName() + s[1];
            Activity screen = open((Class<? extends Activity>) s[0], (Integer) s[1]);
            TestSupport.await(() -> rows(screen) == 10);
            RecyclerView list = (RecyclerView) view(screen, "recyclerView");
            RecyclerView.LayoutManager manager = list.getLayoutManager();
            int shown;
            // Pulls up until a pull adds no rows. Each wait ends when the rows grow, or when page
            // has fallen back to one below the page just asked for, which ends the wait when no
            // rows came.
            do {
                shown = rows(screen);
                int before = shown;
                pullUp((SmartRefreshLayout) view(screen, "rfh_layout"));
                int asked = page(screen);
                TestSupport.await(() -> rows(screen) > before || page(screen) == asked - 1);
            } while (rows(screen) > shown);
            // After the last, empty page the list must still be visible, with the same layout
            // manager and a hidden empty view.
            assertEquals(name, View.VISIBLE, list.getVisibility());
            assertEquals(name, View.GONE, empty(screen).getVisibility());
            assertSame(name, manager, list.getLayoutManager());
        }
    }

    @Test
    public void recordListsTakeALaterPageAfterAnEmptyStartAndShowAnEmptyRefresh() throws Exception {
        StubServer server = TestSupport.server();
        ShelfJobsTest.logIn(server);
        for (Class<? extends Activity> type : Arrays.asList(RecordListActivity.class, RecordTranslateActivity.class)) {
            server.state.records.clear();
            // Records and pay records are emptied before the screen opens, so its first load finds
            // nothing.
            server.state.data.add("payrecords", new JsonArray());
            Activity screen = open(type, 0);
            // The latest dialog closing marks the end of that empty first load.
            TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            seed(server);
            SmartRefreshLayout layout = (SmartRefreshLayout) view(screen, "rfh_layout");
            // Seeded only after that load, a pull-up must still take a later page: the two rows
            // past the first ten.
            pullUp(layout);
            TestSupport.await(() -> rows(screen) == 2);
            // With the data emptied again, a refresh must drop those two rows and show the empty
            // view.
            server.state.records.clear();
            server.state.data.add("payrecords", new JsonArray());
            com.app.readbook.ui.fragment.BookCityJobsTest.pull(layout, "mRefreshListener");
            TestSupport.await(() -> empty(screen).getVisibility() == View.VISIBLE);
            assertEquals(0, rows(screen));
        }
    }

    @Test
    public void historyRefreshDropsOldRowsAndShowsTheEmptyView() {
        StubServer server = TestSupport.server();
        com.google.gson.JsonArray history = server.state.data.getAsJsonArray("history");
        for (int i = 1; i <= 10; i++) {
            history.add(row("user_id", "1", "novel_id", String.valueOf(i), "chapter_id", "1", "time", String.valueOf(1718000000 + i)));
        }
        ShelfJobsTest.logIn(server);
        BookHistoryActivity screen = (BookHistoryActivity) open(BookHistoryActivity.class, 0);
        TestSupport.await(() -> screen.recyclerView.getChildCount() > 0 && rows(screen) == 10);
        // The history array is emptied in place because the server holds this same array object.
        while (history.size() > 0) {
            history.remove(0);
        }
        // The refresh and a scroll run while holding the server's monitor, and the empty view
        // showing afterwards requires that no old rows survive the refresh.
        synchronized (server) {
            com.app.readbook.ui.fragment.BookCityJobsTest.pull(screen.rfh_layout, "mRefreshListener");
            screen.recyclerView.scrollBy(0, 2000);
        }
        TestSupport.await(() -> screen.iv_nodata.getVisibility() == View.VISIBLE);
    }
}
