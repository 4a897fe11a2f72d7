/*
 * Returns the cached resource for a key, creating the entry on first request.
 */
package app.resource;

import cache.CachedResource;
import cache.ResourceCache;

import androidx.annotation.NonNull;

public final class ResourceRegistry {

    public static CachedResource getResource(@NonNull final String key) {
        ResourceCache cache = ResourceCache.Holder.INSTANCE;
        CachedResource resource;
        // Check and insert run under the cache's lock, so concurrent first requests for one key
        // share a single entry.
        synchronized (cache) {
            if (!cache.resources.containsKey(key)) {
                cache.resources.put(key, cache.new Entry<>(key));
            }
            resource = (CachedResource) cache.resources.get(key);
        }
        return resource;
    }

}
