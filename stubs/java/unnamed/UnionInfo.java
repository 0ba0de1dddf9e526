// Stand-in for the Tencent QQ SDK's union id request: QQ cannot be reached, so it answers onError.
package unnamed;

import android.content.Context;

public class UnionInfo {
    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        Tencent.answerError(listener);
    }
}
