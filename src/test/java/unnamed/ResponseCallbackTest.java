/*
 * Tests, under Robolectric, how ResponseCallback hands server replies to a RegisterView. The
 * Screen double records what each view method receives, and loading counts up on showLoading and
 * down on hideLoading, so 0 at the end means shows and hides balanced. The first test parses two
 * JSON replies and sends them through an Observable. The second points ApiClient at a closed local
 * port and waits for RegisterPresenter's verify-code request to fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.readbook.TestSupport;
import com.app.readbook.view.RegisterView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import io.reactivex.Observable;

/** ResponseCallback's routing of a reply: its code, a failed request, the loading shown meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {
    static class Screen implements RegisterView {
        int loading;
        ApiResponse success, errorCode;
        String error;

        public void showProgress() {}
        public void hideProgress() {}
        public void onSendSuccess() {}
        public void onSuccess(ApiResponse data) { success = data; }
        public void showError(String message) { error = message; }
        public void onErrorCode(ApiResponse reply) { errorCode = reply; }
        public void showLoading() { loading++; }
        public void hideLoading() { loading--; }
        public void onProgress(int progress) {}
    }

    @Test
    public void codesRouteToSuccessOrErrorCodeWithTheReply() {
        Screen screen = new Screen();
        Gson gson = new Gson();
        // Without subscribeOn or observeOn, just and map deliver both replies on this thread
        // before subscribe returns, so the assertions below see every callback already made.
        Observable.just("{\"code\":300,\"msg\":\"验证码错误\"}", "{\"code\":200,\"msg\":\"ok\"}")
                .map(json -> gson.fromJson(json, ApiResponse.class))
                .subscribe(new ResponseCallback<ApiResponse>(screen, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        screen.success = model;
                    }

                    @Override
                    public void onError(String msg) {
                        screen.error = msg;
                    }
                });
        // The 300 reply is expected at the view's onErrorCode with its code and message intact,
        // not at the overridden onSuccess or onError. The 200 reply is expected at onSuccess.
        assertEquals(300, screen.errorCode.getCode());
        assertEquals("验证码错误", screen.errorCode.getMsg());
        assertEquals(200, screen.success.getCode());
        assertNull(screen.error);
        assertEquals(0, screen.loading);
    }

    @Test
    public void failedConnectionReachesOnErrorWithAMessage() throws Exception {
        // The static instance is cleared after baseUrl changes, so the presenter's request does
        // not reuse a client built with the old address.
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        String baseUrl = ApiConfig.baseUrl;
        // Port 1 on the loopback address normally has no listener, so the connection is refused
        // quickly instead of timing out.
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
        instance.set(null, null);
        try {
            Screen screen = new Screen();
            new RegisterPresenter(screen).sendVerifyCode("13900000002");
            // The failure arrives asynchronously, so the test waits until showError has set error.
            TestSupport.await(() -> screen.error != null);
            assertEquals(0, screen.loading);
        } finally {
            // Restoring baseUrl and clearing instance again lets later tests build a client
            // against the usual address.
            ApiConfig.baseUrl = baseUrl;
            instance.set(null, null);
        }
    }
}
