/*
 * Stores option values in an array map that caches its hash code. A lookup falls back to the
 * option's default value when no value is stored. Equality and hashing compare only the stored
 * values. updateDiskCacheKey passes each stored option's key bytes and value, in map order, to
 * that option's updater.
 */
package imageload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of option values keyed by {@link Option}, also used as part of a cache key.
 */
public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values =
            new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);

            // This unchecked cast lets any updater accept the stored Object value.
            Option.CacheKeyUpdater<Object> keyUpdater =
                    (Option.CacheKeyUpdater<Object>) option.updater;
            // The key bytes are encoded in UTF-8 once and cached on the Option. Two threads racing
            // here at worst encode twice and store equal arrays.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            keyUpdater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is used instead of a null check, so an explicitly stored null is returned as
        // null rather than replaced by the default.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

}
