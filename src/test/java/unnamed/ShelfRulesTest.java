package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.readbook.TestSupport;
import com.app.readbook.bean.AddBookDetilEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bean.ShelfBook;
import com.app.readbook.view.AddBookListDetilView;
import com.app.readbook.view.BookShelfView;
import com.app.readbook.view.SearchView;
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

/** The shelf's and the book lists' rules against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShelfRulesTest {
    final List<Object> replies = new ArrayList<>();
    final List<String> refused = new ArrayList<>();

    /** A screen that keeps what reaches it: the reply's data, "ok" for a callback without one, refusals' messages. */
    <V> V screen(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("onErrorCode")) {
                refused.add(((ApiResponse) args[0]).getMsg());
            } else if (method.getName().startsWith("on") && !method.getName().equals("onProgress")) {
                replies.add(args == null ? "ok" : ((ApiResponse) args[0]).getData());
            }
            return null;
        }));
    }

    Object reply(Runnable request) {
        int n = replies.size();
        request.run();
        TestSupport.await(() -> replies.size() > n);
        return replies.get(n);
    }

    String refusal(Runnable request) {
        int n = refused.size();
        request.run();
        TestSupport.await(() -> refused.size() > n);
        return refused.get(n);
    }

    void logIn(StubServer server, String userId) {
        if (server.state.user(userId) == null) {
            JsonObject user = server.state.data.getAsJsonObject("newuser").deepCopy();
            user.addProperty("user_id", userId);
            server.state.users.add(user);
        }
        UserSession.userId = userId;
        UserSession.token = server.state.login(server.state.user(userId));
    }

    @After
    public void logOut() {
        UserSession.token = null;
        UserSession.userId = null;
    }

    List<String> shelf(BookShelfPresenter presenter) {
        ShelfBook shelf = (ShelfBook) reply(() -> presenter.loadShelf("1"));
        return shelf.getBooklist().stream().map(Booklist::getNovel_id).collect(Collectors.toList());
    }

    @Test
    public void theShelfHoldsWhatTheUserAddedUntilRemoved() {
        StubServer server = TestSupport.server();
        logIn(server, "1");
        SearchPresenter search = new SearchPresenter(screen(SearchView.class));
        BookShelfPresenter shelf = new BookShelfPresenter(screen(BookShelfView.class));
        assertEquals(List.of(), shelf(shelf));
        reply(() -> search.addBook("6"));
        reply(() -> search.addBook("2"));
        assertEquals(List.of("2", "6"), shelf(shelf));
        reply(() -> shelf.deleteBook("6"));
        assertEquals(List.of("2"), shelf(shelf));
        assertEquals("书架中没有这本书", refusal(() -> shelf.deleteBook("6")));
        assertTrue(server.state.shelves.get("1").contains("2"));
    }

    @Test
    public void onlyTheMakerChangesABookListAndItKeepsOneBook() {
        StubServer server = TestSupport.server();
        AddBookListDetilPresenter presenter = new AddBookListDetilPresenter(screen(AddBookListDetilView.class));
        AddBookDetilEntity detail = (AddBookDetilEntity) reply(() -> presenter.loadDetail("2", 1));
        assertEquals(2, detail.getBooklist().size());
        assertFalse(detail.getVote());
        logIn(server, "2");
        assertEquals("只能修改自己的书单", refusal(() -> presenter.removeBook("2", "7")));

        logIn(server, "1");
        reply(() -> presenter.removeBook("2", "7"));
        assertEquals("书单至少包含一本书籍", refusal(() -> presenter.removeBook("2", "2")));
        reply(() -> presenter.voteBookList("2", "1"));
        detail = (AddBookDetilEntity) reply(() -> presenter.loadDetail("2", 1));
        assertEquals(1, detail.getBooklist().size());
        assertTrue(detail.getVote());
        assertEquals("2", detail.getNum_vote());
    }
}
