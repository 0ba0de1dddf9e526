package unnamed;

import android.content.Context;

/**
 * Supplies the ad view of one ad source.
 */
public interface AdProvider {
    /**
     * Reports whether this ad source can be used; createAdView builds its view.
     */
    boolean isSupported();

    AdContent createAdView(Context context);
}
