/*
 * Declares building a Uri from a prefix string and a path string.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    Uri resolve(String prefix, String path);
}
