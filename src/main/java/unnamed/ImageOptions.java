/*
 * Holds a Glide RequestOptions that ImageRequest.apply reads; defaultOptions starts from plain
 * options and circleOptions from a circle-crop transform.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** Display options for an ImageRequest, over Glide's RequestOptions. */
public final class ImageOptions {
    final RequestOptions options;

    private ImageOptions(RequestOptions options) {
        this.options = options;
    }

    public static ImageOptions defaultOptions() {
        return new ImageOptions(new RequestOptions());
    }

    public static ImageOptions circleOptions() {
        return new ImageOptions(RequestOptions.circleCropTransform());
    }
}
