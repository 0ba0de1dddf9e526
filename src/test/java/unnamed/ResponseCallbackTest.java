package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.app.readbook.TestSupport;
import com.app.readbook.view.RegisterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** ResponseCallback's routing of a reply, through RegisterPresenter against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {
    static class Screen implements RegisterView {
        int loading;
        boolean sent;
        ApiResponse success, errorCode;
        String error;

        public void showProgress() {}
        public void hideProgress() {}
        public void onSendSuccess() { sent = true; }
        public void onSuccess(ApiResponse data) { success = data; }
        public void showError(String message) { error = message; }
        public void onErrorCode(ApiResponse reply) { errorCode = reply; }
        public void showLoading() { loading++; }
        public void hideLoading() { loading--; }
        public void onProgress(int progress) {}
    }

    @Test
    public void codesRouteToSuccessOrErrorCodeWithTheReply() {
        StubServer server = TestSupport.server();
        Screen screen = new Screen();
        RegisterPresenter presenter = new RegisterPresenter(screen);

        presenter.sendVerifyCode("13900000001");
        TestSupport.await(() -> screen.sent);
        String code = server.state.messages.get(server.state.messages.size() - 1)[1];

        presenter.register("13900000001", "secret1", "000000".equals(code) ? "111111" : "000000");
        TestSupport.await(() -> screen.errorCode != null);
        assertEquals(300, screen.errorCode.getCode());
        assertNotNull(screen.errorCode.getMsg());
        assertNull(screen.success);

        presenter.register("13900000001", "secret1", code);
        TestSupport.await(() -> screen.success != null);
        assertEquals(200, screen.success.getCode());
        assertEquals(0, screen.loading);
    }

    @Test
    public void failedConnectionReachesOnErrorWithAMessage() throws Exception {
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        String baseUrl = ApiConfig.baseUrl;
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
        instance.set(null, null);
        try {
            Screen screen = new Screen();
            new RegisterPresenter(screen).sendVerifyCode("13900000002");
            TestSupport.await(() -> screen.error != null);
            assertEquals(0, screen.loading);
        } finally {
            ApiConfig.baseUrl = baseUrl;
            instance.set(null, null);
        }
    }
}
