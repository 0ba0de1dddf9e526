package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.readbook.TestSupport;
import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.view.ReadView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Reading a chapter to buy: refused with 600, bought from the balance, refused when it is short. */
@RunWith(RobolectricTestRunner.class)
public class ReadPresenterTest {
    static class Screen implements ReadView {
        int chapters, loaded;
        ApiResponse refused;

        public void showProgress() {}
        public void hideProgress() {}
        public void showError(String message) {}
        public void onErrorCode(ApiResponse reply) { refused = reply; }
        public void showLoading() {}
        public void hideLoading() {}
        public void onProgress(int progress) {}
        public void onChapterSuccess() { loaded++; }
        public void onAddBookSuccess() {}
        public void onChapterShowPageSuccess() {}
        public void updateChapter() { chapters++; }
        public void errorUpdateChapter() {}
        public void errorChapter() {}
    }

    @Test
    public void unpaidChapterIsBoughtFromTheBalanceOnly() {
        StubServer server = TestSupport.server();
        JsonObject user = server.state.user("1");
        user.addProperty("balance", 15);
        UserSession.token = server.state.login(user);
        UserSession.userId = "1";
        UserSession.account = "13800138000";
        Screen screen = new Screen();
        ReadPresenter presenter = new ReadPresenter(screen);

        presenter.getChapterList("2", 1, false);
        TestSupport.await(() -> screen.chapters == 1);
        assertEquals(12, AppDatabase.getInstance().chapterDao().getChapter(2, 3).getPrice());

        presenter.downloadChapter("2", "3", false);
        TestSupport.await(() -> screen.refused != null);
        assertEquals(600, screen.refused.getCode());
        assertEquals("3", ((BookChapterContent) screen.refused.getData()).getChapter_id());
        assertNull(AppDatabase.getInstance().chapterDao().getChapter(2, 3).content);

        presenter.buyChapter(2, "3");
        TestSupport.await(() -> screen.loaded == 1);
        assertEquals(0, AppDatabase.getInstance().chapterDao().getChapter(2, 3).getPrice());
        assertEquals(3, user.get("balance").getAsInt());

        screen.refused = null;
        presenter.downloadChapter("2", "4", true);
        TestSupport.await(() -> screen.refused != null);
        assertEquals(600, screen.refused.getCode());
        presenter.buyChapter(2, "4");
        TestSupport.await(() -> screen.refused.getCode() == 300);
        assertNull(AppDatabase.getInstance().chapterDao().getChapter(2, 4).content);
        UserSession.token = UserSession.userId = UserSession.account = null;
    }
}
