// Stand-in for the Tencent QQ SDK's user info request: QQ cannot be reached, so it answers onError.
package unnamed;

import android.content.Context;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        Tencent.answerError(listener);
    }
}
