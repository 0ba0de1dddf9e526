/*
 * Holds a Glide RequestBuilder built by ImageLoader; apply merges options and returns the same
 * request for chaining, and into starts the load.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** One image load, over Glide's RequestBuilder. */
public final class ImageRequest<T> {
    private RequestBuilder<T> builder;

    ImageRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public ImageRequest<T> apply(ImageOptions options) {
        builder = builder.apply(options.options);
        return this;
    }

    public void into(ImageView view) {
        builder.into(view);
    }
}
