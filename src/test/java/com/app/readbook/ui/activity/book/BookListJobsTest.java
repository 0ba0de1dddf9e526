/*
 * Drives the book-list screens under Robolectric against a stub server, then checks which screen
 * each tap starts, what the lists hold and what the server recorded. Each test edits the server's
 * in-memory state directly. The helpers start a screen from the intent another screen fired, read
 * that recorded intent, and log a user in by id. When the id has no account, one is made from the
 * server's "newuser" template. ShelfJobsTest and BookCityJobsTest supply the login of user 1, row
 * taps and pull gestures. Login is cleared after every test, so each test sets its own user.
 */
package com.app.readbook.ui.activity.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.User;
import com.app.readbook.ui.activity.BookSquareActivity;
import com.app.readbook.ui.activity.my.MyBookActivity;
import com.app.readbook.ui.fragment.BookCityJobsTest;
import com.app.readbook.ui.fragment.ShelfJobsTest;
import com.app.readbook.utils.AppUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import stubserver.StubServer;

/** Book lists: the square, the user's lists, making one, and a list's detail for its maker and for others. */
@RunWith(RobolectricTestRunner.class)
public class BookListJobsTest {
    @After
    public void logOut() {
        AppUtils.clearUserInfo();
    }

    /**
     * Checks first that the intent really targets the expected screen, so a wrong navigation fails
     * here. Robolectric's setup() then takes the activity through create, start and resume.
     */
    static <A extends Activity> A start(Class<A> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity screen) {
        // Robolectric removes the intent from the started-activity queue as it returns it, so each
        // call gives the next intent, or null once none is left.
        return shadowOf(screen).getNextStartedActivity();
    }

    static void logInAs(StubServer server, String userId) {
        // Only an unknown id gets a new account: a deep copy of the "newuser" template with its
        // user_id replaced, so the template stays unchanged for later users.
        if (server.state.user(userId) == null) {
            JsonObject user = server.state.data.getAsJsonObject("newuser").deepCopy();
            user.addProperty("user_id", userId);
            server.state.users.add(user);
        }
        User user = new User();
        user.user_id = userId;
        user.token = server.state.login(server.state.user(userId));
        AppUtils.UpdataUserInfo(user);
    }

    @Test
    public void theSquareAndTheUsersListsOpenTheirLists() {
        StubServer server = TestSupport.server();
        Intent fromCity = new Intent(RuntimeEnvironment.getApplication(), BookSquareActivity.class);
        BookSquareActivity square = start(BookSquareActivity.class, fromCity);
        TestSupport.await(() -> square.recyclerView.getChildCount() == 2);
        // Logged out, both buttons answer with a toast rather than a new screen, so two toasts
        // have been shown after the second tap.
        square.btn_cjsd.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        square.btn_sdgc.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        // The detail screen gets the tapped list's booklist_id under the "bookid" extra, checked
        // against the second entry of the square's own data.
        BookCityJobsTest.tapRow(square.recyclerView, 1);
        Intent list = next(square);
        assertEquals(AddBookListDetilActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(square.books.get(1).getBooklist_id(), list.getStringExtra("bookid"));

        ShelfJobsTest.logIn(server);
        square.btn_cjsd.performClick();
        assertEquals(AddBookListActivity.class.getName(), next(square).getComponent().getClassName());
        square.btn_sdgc.performClick();
        MyBookActivity mine = start(MyBookActivity.class, next(square));
        TestSupport.await(() -> mine.recyclerView.getChildCount() == 2);
        mine.recyclerView.getChildAt(0).performClick();
        assertEquals(AddBookListDetilActivity.class.getName(), next(mine).getComponent().getClassName());
        // Putting user 1's id into the second list's markers array makes it the one list the
        // second tab is expected to load for that user.
        JsonObject collected = server.state.bookLists.get(1);
        collected.add("markers", new com.google.gson.JsonArray());
        collected.getAsJsonArray("markers").add("1");
        mine.tab.getTabAt(1).select();
        TestSupport.await(() -> mine.bookList.size() == 1);

        // From the user's lists btn_sdgc opens the square, and in a square opened that way the
        // same button finishes the screen.
        mine.btn_sdgc.performClick();
        BookSquareActivity fromMine = start(BookSquareActivity.class, next(mine));
        TestSupport.await(() -> fromMine.recyclerView.getChildCount() == 2);
        fromMine.btn_sdgc.performClick();
        assertTrue(fromMine.isFinishing());
    }

    @Test
    public void aListIsMadeFromABookOnTheShelf() {
        StubServer server = TestSupport.server();
        ShelfJobsTest.logIn(server);
        // User 1's shelf holds only book 3, so the picker shows exactly one row.
        server.state.shelves.put("1", new java.util.HashSet<>(Set.of("3")));
        MyBookActivity mine = start(MyBookActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBookActivity.class));
        mine.btn_cjsd.performClick();
        AddBookListActivity maker = start(AddBookListActivity.class, next(mine));
        maker.editYjfk.setText("雨夜书单");
        maker.edit_tjy.setText("适合下雨天读");
        maker.iv_book.performClick();
        Intent pick = next(maker);
        AddSearchBookListActivity picker = start(AddSearchBookListActivity.class, pick);
        TestSupport.await(() -> picker.recyclerView.getChildCount() == 1);
        picker.recyclerView.getChildAt(0).performClick();
        TestSupport.await(() -> !picker.getSupportFragmentManager().getFragments().isEmpty());
        android.view.View dialog = ((DialogFragment) picker.getSupportFragmentManager().getFragments().get(0)).requireView();
        ((RatingBar) dialog.findViewById(R.id.rb_select)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et_select)).setText("旧城旧事");
        dialog.findViewById(R.id.bt_select).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the maker under the original request intent.
        shadowOf(maker).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        maker.tv_submit.performClick();
        TestSupport.await(() -> maker.isFinishing());
        AddBookListDetilActivity detail = start(AddBookListDetilActivity.class, next(maker));
        TestSupport.await(() -> detail.recyclerView.getChildCount() == 1);
        assertEquals("雨夜书单", detail.tv_title.getText().toString());
        JsonObject made = server.state.bookLists.get(server.state.bookLists.size() - 1);
        assertEquals("1", made.get("user_id").getAsString());
        // The rating of 4 set in the picker's dialog is stored on the new list's book as the
        // fraction string "4".
        assertEquals("4", made.getAsJsonArray("novels").get(0).getAsJsonObject().get("fraction").getAsString());
    }

    static AddBookListDetilActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBookListDetilActivity.class);
        intent.putExtra("bookid", id);
        return start(AddBookListDetilActivity.class, intent);
    }

    @Test
    public void othersVoteCollectShelveAndCommentTheMakerEdits() {
        StubServer server = TestSupport.server();
        // User 2 views list 2 as a visitor, and each button's label changes once the server has
        // answered.
        logInAs(server, "2");
        AddBookListDetilActivity other = detail("2");
        TestSupport.await(() -> other.booklists.size() == 2);
        other.btn_no_tj.performClick();
        TestSupport.await(() -> "已推荐".contentEquals(other.btn_no_tj.getText()));
        other.btn_no_sc.performClick();
        TestSupport.await(() -> "已收藏".contentEquals(other.btn_no_sc.getText()));
        other.recyclerView.getChildAt(0).findViewById(R.id.add_shelf_btn).performClick();
        TestSupport.await(() -> server.state.shelves.getOrDefault("2", Set.of()).size() == 1);
        other.btn_no_pl.performClick();
        Intent comment = next(other);
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("2", comment.getStringExtra("bookid"));

        // For user 1 the same row button removes the book from the list. btn_js then adds book 9
        // back from a hand-made result with bookid, fraction and contents extras.
        logInAs(server, "1");
        AddBookListDetilActivity owner = detail("2");
        TestSupport.await(() -> owner.booklists.size() == 2);
        owner.recyclerView.getChildAt(0).findViewById(R.id.add_shelf_btn).performClick();
        TestSupport.await(() -> owner.booklists.size() == 1);
        owner.btn_js.performClick();
        Intent pick = next(owner);
        Intent picked = new Intent().putExtra("bookid", "9").putExtra("fraction", "5").putExtra("contents", "好");
        shadowOf(owner).receiveResult(pick, Activity.RESULT_OK, picked);
        TestSupport.await(() -> owner.booklists.size() == 2);
    }

    @Test
    public void theSquareLoadsMoreWhereItIsAndARefreshLeavesNoStaleRows() {
        StubServer server = TestSupport.server();
        // Ten copies of the first list, with ids 100 to 109, bring the square to twelve lists, so
        // a first page of ten leaves two for a second page.
        for (int i = 0; i < 10; i++) {
            JsonObject list = server.state.bookLists.get(0).deepCopy();
            list.addProperty("booklist_id", String.valueOf(100 + i));
            server.state.bookLists.add(list);
        }
        BookSquareActivity square = start(BookSquareActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookSquareActivity.class));
        TestSupport.await(() -> square.recyclerView.getChildCount() > 0);
        // The scroll gives a nonzero first visible row, so the later check can tell whether
        // loading more threw the list back to the top.
        square.recyclerView.scrollBy(0, 300);
        int first = ((LinearLayoutManager) square.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        BookCityJobsTest.pull(square.rfh_layout, "mLoadMoreListener");
        TestSupport.await(() -> square.books.size() == 12 && square.recyclerView.getChildCount() > 0);
        assertEquals(first, ((LinearLayoutManager) square.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // The refresh and a scroll run while this thread holds the server's monitor. Afterwards
        // the list must settle at the ten rows of the first page, with none of the earlier twelve
        // left.
        synchronized (server) {
            BookCityJobsTest.pull(square.rfh_layout, "mRefreshListener");
            square.recyclerView.scrollBy(0, 2000);
        }
        TestSupport.await(() -> square.books.size() == 10);
    }

    @Test
    public void thePickerPagesTheShelfOrTheSubmittedSearch() {
        StubServer server = TestSupport.server();
        // Eleven copies of book one, all on user 1's shelf, make the picker's shelf list take two
        // pages: ten rows, then one more.
        com.app.readbook.ui.SearchJobsTest.copiesOfBookOne(server, 11);
        ShelfJobsTest.logIn(server);
        server.state.shelves.put("1", new java.util.HashSet<>(Set.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")));
        AddSearchBookListActivity picker = start(AddSearchBookListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddSearchBookListActivity.class));
        TestSupport.await(() -> picker.booklists.size() == 10 && picker.recyclerView.getChildCount() > 0);
        BookCityJobsTest.pull(picker.srlCgalList, "mLoadMoreListener");
        TestSupport.await(() -> picker.booklists.size() == 11);
        picker.edtContent.setText("沈舟");
        synchronized (server) {
            picker.edtContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            picker.recyclerView.scrollBy(0, 2000);
        }
        TestSupport.await(() -> picker.booklists.size() == 10);
        // The box is changed without submitting, so loading more must page the submitted search.
        // That gives thirteen rows, every one by the searched author.
        picker.edtContent.setText("林知夏");
        BookCityJobsTest.pull(picker.srlCgalList, "mLoadMoreListener");
        TestSupport.await(() -> picker.booklists.size() == 13);
        assertTrue(picker.booklists.stream().allMatch(b -> "沈舟".equals(b.getAuthor())));
    }
}
