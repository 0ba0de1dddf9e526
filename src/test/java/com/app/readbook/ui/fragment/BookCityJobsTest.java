/*
 * Drives MainActivity's book city tab under Robolectric against the StubServer that
 * TestSupport.server() returns, waiting with TestSupport.await until each fragment's lists fill
 * before acting on them. open() builds the host and keeps its bookCityFragment, and next() takes
 * the latest started Intent, so a test must call open() before next(). tapRow and pull replace
 * touch: tapRow lays a RecyclerView out so its view holders exist, and pull calls
 * SmartRefreshLayout's private listener directly. The @After step clears the cached user so a
 * sign-in does not carry into the next test.
 */
package com.app.readbook.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.User;
import com.app.readbook.ui.SearchActivity2;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.ui.activity.BookListActivity;
import com.app.readbook.ui.activity.BookSquareActivity;
import com.app.readbook.ui.activity.FinishedBookActivity;
import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.fragment.BookCity.BookCityBoyFragment;
import com.app.readbook.ui.fragment.BookCity.BookCityGirlFragment;
import com.app.readbook.ui.fragment.BookCity.BookCityRDFragment;
import com.app.readbook.bean.HomBookEntity;
import com.app.readbook.utils.AppUtils;
import com.google.gson.JsonObject;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The book city tab as MainActivity hosts it: its three pages, their links and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BookCityJobsTest {
    MainActivity host;
    BookCityFragment city;

    /**
     * setup() runs the activity up to resumed and visible before the fragment is read; host and
     * city stay null until this runs, so the rebuild test, which skips it, reads its fragment from
     * the controller instead.
     */
    void open() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        city = host.bookCityFragment;
    }

    /**
     * Each call removes one Intent from the shadow's queue of started activities, so taps and
     * next() must pair one to one; an earlier unread start would be returned first.
     */
    Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Measures and lays the list out at 1000 by 5000 pixels so the adapter's rows get bound view
     * holders; without a layout findViewHolderForAdapterPosition returns null and the click throws
     * a NullPointerException.
     */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** What a pull on the refresh layout starts (its header and footer animations don't run here). */
    public static void pull(SmartRefreshLayout layout, String listener) {
        // The tests pass the private field name mRefreshListener or mLoadMoreListener; reading it
        // by reflection reaches the listener the fragment registered, with no gesture or
        // animation.
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField(listener);
            field.setAccessible(true);
            Object l = field.get(layout);
            // Anything that is not an OnRefreshListener is cast to OnLoadMoreListener, so a null
            // field ends in a NullPointerException and any other type in a ClassCastException.
            if (l instanceof OnRefreshListener) {
                ((OnRefreshListener) l).onRefresh(layout);
            } else {
                ((OnLoadMoreListener) l).onLoadMore(layout);
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the calling test fails without
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps the novel ids in list order, so comparing against List.of also checks ordering.
     */
    static List<String> ids(List<HomBookEntity> books) {
        return books.stream().map(HomBookEntity::getNovel_id).collect(Collectors.toList());
    }

    /**
     * Runs after every test because AppUtils keeps the signed-in user outside the activity, and
     * the sign-in test stores one.
     */
    @After
    public void logOut() {
        AppUtils.clearUserInfo();
    }

    @Test
    public void recommendPageShowsPagesRefreshesAndOpens() {
        TestSupport.server();
        open();
        BookCityRDFragment rd = (BookCityRDFragment) city.fragments.get(0);
        // freeList is checked for null before its size is read, since the two lists can arrive in
        // either order.
        TestSupport.await(() -> rd.likeList.size() == 4 && rd.freeList != null);
        assertEquals(3, rd.freeList.size());
        String firstHot = rd.freeList.get(0).getNovel_id();

        // The hot block's refresh row asks for another batch; the wait passes only once the first
        // free book's id differs from the one recorded before.
        rd.homeHotView.findViewById(R.id.ll_refresh).performClick();
        TestSupport.await(() -> !rd.freeList.get(0).getNovel_id().equals(firstHot));

        // Loading more appends a second page of four, making eight; a refresh then brings the list
        // back to the first page's four.
        pull(rd.srlCgalList, "mLoadMoreListener");
        TestSupport.await(() -> rd.likeList.size() == 8);
        pull(rd.srlCgalList, "mRefreshListener");
        TestSupport.await(() -> rd.likeList.size() == 4);

        // Row 1 opens BookDetailActivity with that row's novel id as the bookid extra.
        tapRow(rd.home_likelist, 1);
        Intent detail = next();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rd.likeList.get(1).getNovel_id(), detail.getStringExtra("bookid"));

        // The girl block's header title opens BookListActivity with int extras name 6 and type 3.
        rd.home_girl_view.homeHedview.findViewById(R.id.tv_name).performClick();
        Intent more = next();
        assertEquals(BookListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(6, more.getIntExtra("name", 0));
        assertEquals(3, more.getIntExtra("type", 0));

        city.iv_search.performClick();
        assertEquals(SearchActivity2.class.getName(), next().getComponent().getClassName());
        city.tv_wb.performClick();
        assertEquals(FinishedBookActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void boyAndGirlPagesShowChannelsAndOpenLists() {
        TestSupport.server();
        open();
        // Moves the pager to its third page before the girl fragment is read and awaited with the
        // boy one.
        city.mViewPager.setCurrentItem(2);
        BookCityBoyFragment boy = (BookCityBoyFragment) city.fragments.get(1);
        BookCityGirlFragment girl = (BookCityGirlFragment) city.fragments.get(2);
        TestSupport.await(() -> boy.likeList.size() == 4 && girl.likeList.size() == 4 && girl.editorBookList != null);
        // The boy list comes back in the server's order 1, 4, 2, 3, not sorted by id.
        assertEquals(List.of("1", "4", "2", "3"), ids(boy.likeList));
        assertEquals(List.of("6", "7", "8", "9"), ids(girl.likeList));
        String editor = girl.editorBookList.get(0).getNovel_id();
        girl.homeselectedview.findViewById(R.id.ll_refresh).performClick();
        TestSupport.await(() -> !girl.editorBookList.get(0).getNovel_id().equals(editor));

        // The second icon opens BookListActivity with name 5 and type 1; the fifth opens
        // BookSquareActivity.
        boy.homeicons.getChildAt(1).performClick();
        Intent finished = next();
        assertEquals(BookListActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals(5, finished.getIntExtra("name", 0));
        assertEquals(1, finished.getIntExtra("type", 0));
        boy.homeicons.getChildAt(4).performClick();
        assertEquals(BookSquareActivity.class.getName(), next().getComponent().getClassName());
        // The ranking header's title starts no activity: it switches the main tab, so the ranking
        // fragment becomes visible and the city tab hidden.
        boy.home_rankingview.homeHedview.findViewById(R.id.tv_name).performClick();
        TestSupport.await(() -> host.rankingFragment.isVisible() && city.isHidden());
    }

    @Test
    public void signInAsksToLogInThenPaysTheReward() {
        StubServer server = TestSupport.server();
        open();
        // With no cached user the sign-in only shows a toast.
        city.tv_qd.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // Logs the first stored account in by hand: the token from server.state.login is cached
        // through AppUtils with user id 1.
        JsonObject account = server.state.users.get(0);
        User user = new User();
        user.user_id = "1";
        user.token = server.state.login(account);
        AppUtils.UpdataUserInfo(user);
        city.tv_qd.performClick();
        // The label text changes once the sign-in reply is handled; the reward dialog is then
        // found by the fragment tag "123".
        TestSupport.await(() -> "已签到".equals(city.tv_qd.getText().toString()));
        TextView money = host.getSupportFragmentManager().findFragmentByTag("123").getView().findViewById(R.id.tv_sign_money);
        assertEquals("+20书币", money.getText().toString());
        // The account's balance on the server reads 520 after the +20 reward, and the cached
        // user's is_sign is no longer false.
        assertEquals(520, account.get("balance").getAsInt());
        assertNotNull(AppUtils.getUserInfo());
        assertNotEquals(false, AppUtils.getUserInfo().is_sign);
    }

    @Test
    public void likeListsStartAgainOnRefresh() throws InterruptedException {
        TestSupport.server();
        open();
        BookCityRDFragment rd = (BookCityRDFragment) city.fragments.get(0);
        BookCityBoyFragment boy = (BookCityBoyFragment) city.fragments.get(1);
        city.mViewPager.setCurrentItem(2);
        BookCityGirlFragment girl = (BookCityGirlFragment) city.fragments.get(2);
        SmartRefreshLayout[] pages = {rd.srlCgalList, boy.srlCgalList, girl.srlCgalList};
        RecyclerView[] lists = {rd.home_likelist, boy.home_boy_likelist, girl.home_girl_likelist};
        TestSupport.await(() -> rd.likeList.size() == 4 && boy.likeList.size() == 4 && girl.likeList.size() == 4);
        // Each page is laid out only 300 pixels tall so the 600 pixel scroll really moves the
        // list.
        for (int i = 0; i < 3; i++) {
            lists[i].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            lists[i].layout(0, 0, 1000, 300);
            // a refresh while page 2 is on its way, and the list scrolled before either reply
            pull(pages[i], "mLoadMoreListener");
            pull(pages[i], "mRefreshListener");
            lists[i].scrollBy(0, 600);
        }
        // The fixed sleep lets both replies for every page arrive, in whatever order, before the
        // wait checks that each list is back at four.
        Thread.sleep(500);
        TestSupport.await(() -> rd.likeList.size() == 4 && boy.likeList.size() == 4 && girl.likeList.size() == 4);
        for (SmartRefreshLayout page : pages) {
            // A further load after things settle must append to the first page: eight for the
            // recommend page, five for the boy and girl pages.
            pull(page, "mLoadMoreListener");
        }
        TestSupport.await(() -> rd.likeList.size() == 8 && boy.likeList.size() == 5 && girl.likeList.size() == 5);
    }

    @Test
    public void rankingTabsAndEditorSlotsOutliveShorterData() {
        TestSupport.server();
        open();
        BookCityBoyFragment boy = (BookCityBoyFragment) city.fragments.get(1);
        TestSupport.await(() -> boy.editorBookList != null && boy.rankList != null);
        // a reply without rankings, then a tab; an editors' block of two after one of four, then its fourth slot
        boy.home_rankingview.setData(null, null);
        ((ViewGroup) boy.home_rankingview.sl_tablayout.getChildAt(0)).getChildAt(1).performClick();
        // After setData(null, null) the second tab still shows as many rows as the fragment's
        // stored free ranking.
        assertEquals(boy.rankList.getFree().size(), boy.home_rankingview.ll_content.getAdapter().getCount());

        // The fourth pick is read before the block gets only two books; tapping ThreeCoverImg must
        // still open that fourth book.
        String fourth = boy.editorBookList.get(3).getNovel_id();
        boy.homeselectedview.setData(boy.editorBookList.subList(0, 2), null);
        boy.homeselectedview.ThreeCoverImg.performClick();
        assertEquals(fourth, next().getStringExtra("bookid"));
    }

    @Test
    public void pagesComeBackWhenTheScreenIsRebuilt() {
        TestSupport.server();
        // recreate() replaces the activity, so the fragment is read from screen.get() afterwards
        // and the check is on the rebuilt instance's recommend page.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.recreate();
        BookCityRDFragment rd = (BookCityRDFragment) screen.get().bookCityFragment.fragments.get(0);
        TestSupport.await(() -> rd.likeList.size() == 4);
    }
}
