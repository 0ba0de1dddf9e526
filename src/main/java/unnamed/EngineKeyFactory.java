package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.util.Map;

public class EngineKeyFactory {
    /**
     * Passes every argument straight to EngineKey in the same order, without checks.
     */
    public EngineKey newEngineKey(Object obj, Key cacheKey, int width, int height, Map<Class<?>, Transformation<?>> map, Class<?> cls, Class<?> cls2, Options options) {
        return new EngineKey(obj, cacheKey, width, height, map, cls, cls2, options);
    }
}
