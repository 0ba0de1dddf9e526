package unnamed;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * A shimmer sweeping over a text once every interval.
 */
public class CountdownTimer extends Shimmer {
    public CountdownTimer setInterval(long interval) {
        setDuration(interval);
        return this;
    }

    public void attachTo(ShimmerTextView view) {
        start(view);
    }
}
