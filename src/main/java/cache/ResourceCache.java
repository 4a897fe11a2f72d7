package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The channels of app.resource.ResourceRegistry by key; one cache per process.
 */
public final class ResourceCache {

    public static final class Holder {
        public static final ResourceCache INSTANCE = new ResourceCache();
    }

    public final Map<String, CachedResource<?>> resources = new HashMap<>();

    public final class Entry<T> extends CachedResource<T> {
        public Entry(String key) {
            super(key);
        }
    }
}
