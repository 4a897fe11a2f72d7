package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most maxSize entries and drops the least recently used one when full.
 * Callers lock on the cache itself around reads of the map.
 */
public class LruCache<K, V> {

    public final int maxSize;
    public final LinkedHashMap<K, V> cache;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
        this.cache = new LinkedHashMap<K, V>(100, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > LruCache.this.maxSize;
            }
        };
    }

    public synchronized V put(K key, V value) {
        return cache.put(key, value);
    }
}
