package unnamed;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The ad SDK's manager, one for the app.
 */
public class AdManager {
    /**
     * Nothing is kept here; each call asks TTAdSdk for its manager.
     */
    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }
}
