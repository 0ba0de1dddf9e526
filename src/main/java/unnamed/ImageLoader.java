/*
 * Wraps Glide so callers chain with, load and into; with is the only way to build one, each call
 * making a new wrapper over Glide's RequestManager for context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Image loading over Glide: ImageLoader.with(context).load(url).into(imageView). */
public final class ImageLoader {
    private final RequestManager manager;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public ImageRequest<Drawable> load(String url) {
        return new ImageRequest<>(manager.load(url));
    }
}
