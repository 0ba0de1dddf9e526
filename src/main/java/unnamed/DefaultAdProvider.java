/*
 * Reports ads as supported but creates none, returning null from createAdView, and forbids
 * dismissal.
 */
package unnamed;

import android.content.Context;

/**
 * 默认空实现
 */
public class DefaultAdProvider implements AdProvider {
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public AdContent createAdView(Context context) {
        return null;
    }

    public boolean isDismissible() {
        return false;
    }

}
