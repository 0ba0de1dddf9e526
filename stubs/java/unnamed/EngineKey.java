// Stand-in for Glide's package-private engine cache key: equal when all of its parts are equal.
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.util.Arrays;
import java.util.Map;

public class EngineKey {
    private final Object[] parts;

    public EngineKey(Object model, Key signature, int width, int height, Map<Class<?>, Transformation<?>> transformations,
                     Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        // This stub takes null parts, unlike Glide's, which throws NullPointerException for them.
        parts = new Object[]{model, signature, width, height, transformations, resourceClass, transcodeClass, options};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EngineKey && Arrays.equals(parts, ((EngineKey) o).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
