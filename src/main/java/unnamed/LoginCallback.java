package unnamed;

import com.app.readbook.bean.LoginReqUserInfo;

/**
 * The outcome of a third-party sign-in.
 */
public interface LoginCallback {
    void onLoginSuccess(LoginReqUserInfo userInfo);

    /**
     * Carries no reason, so the caller only learns that sign-in failed.
     */
    void onLoginFailed();
}
