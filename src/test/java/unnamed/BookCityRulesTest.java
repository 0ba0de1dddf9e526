package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.readbook.TestSupport;
import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bean.RankListEntity;
import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;
import com.app.readbook.view.BookCityView;
import com.app.readbook.view.ClassiFicationListView;
import com.app.readbook.view.RankingListView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The book city's rules against the stand-in server: category filters, ranking types, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BookCityRulesTest {
    final List<ApiResponse> replies = new ArrayList<>();
    final List<ApiResponse> refused = new ArrayList<>();

    /** A screen that keeps the replies reaching it. */
    <V> V screen(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (args != null && args[0] instanceof ApiResponse) {
                (method.getName().equals("onErrorCode") ? refused : replies).add((ApiResponse) args[0]);
            }
            return null;
        }));
    }

    Object reply(Runnable request) {
        int n = replies.size();
        request.run();
        TestSupport.await(() -> replies.size() > n);
        return replies.get(n).getData();
    }

    List<String> categoryBooks(ClassificationPresenter presenter, int words, int status, int page) {
        BookListEntity data = (BookListEntity) reply(() -> presenter.loadBookList(words, 1, status, page, false, "1"));
        return data.getBooklist().stream().map(Booklist::getNovel_id).collect(Collectors.toList());
    }

    List<String> ranking(RankingPresenter presenter, int type) {
        RankListEntity data = (RankListEntity) reply(() -> presenter.loadRankList(type, 1, false));
        return data.getBooklist().stream().map(RankListEntity.Booklist::getNovel_id).collect(Collectors.toList());
    }

    @After
    public void logOut() {
        UserSession.token = null;
        UserSession.userId = null;
    }

    @Test
    public void categoryBooksFollowWordCountAndStatus() {
        TestSupport.server();
        ClassificationPresenter presenter = new ClassificationPresenter(screen(ClassiFicationListView.class));
        assertEquals(List.of("1", "5"), categoryBooks(presenter, 0, 1, 1));
        assertEquals(List.of("5"), categoryBooks(presenter, 1, 1, 1));
        assertEquals(List.of("1"), categoryBooks(presenter, 2, 1, 1));
        assertEquals(List.of("1"), categoryBooks(presenter, 0, 3, 1));
        assertEquals(List.of("5"), categoryBooks(presenter, 0, 2, 1));
        assertEquals(List.of(), categoryBooks(presenter, 0, 1, 2));
    }

    @Test
    public void rankingTypesPickTheirBooks() {
        TestSupport.server();
        RankingPresenter presenter = new RankingPresenter(screen(RankingListView.class));
        assertEquals(List.of("1", "4", "6", "2", "7", "3", "8", "9", "5", "10"), ranking(presenter, 1));
        assertEquals(List.of("1", "6", "3", "8", "10"), ranking(presenter, 2));
        assertEquals(List.of("1", "6", "5", "10"), ranking(presenter, 3));
        assertEquals(List.of("4", "2", "7", "3", "8", "9"), ranking(presenter, 4));
    }

    @Test
    public void signInPaysOnceADay() {
        StubServer server = TestSupport.server();
        JsonObject user = server.state.users.get(0);
        UserSession.token = server.state.login(user);
        UserSession.userId = "1";
        BookCityPresenter presenter = new BookCityPresenter(screen(BookCityView.class));

        assertEquals(20, ((SignEntity) reply(presenter::signIn)).getMoney());
        assertEquals(520, user.get("balance").getAsInt());
        assertTrue(((User) reply(presenter::refreshUserInfo)).is_sign);

        presenter.signIn();
        TestSupport.await(() -> refused.size() == 1);
        assertEquals(300, refused.get(0).getCode());
        assertEquals(520, user.get("balance").getAsInt());
    }
}
