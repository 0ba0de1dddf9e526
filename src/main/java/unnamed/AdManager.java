package unnamed;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The app's holder of the ad SDK's manager, reached as getInstance() or get().
 */
public class AdManager {
    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }

    public static TTAdManager get() {
        return getInstance();
    }
}
