package imageload;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * Holds a typed key together with a default value and an updater that writes the option into
 * disk cache keys.
 *
 * @param <T> The type of value the option represents.
 */
public final class Option<T> {
    public final T value;
    public final String key;
    public final CacheKeyUpdater<T> updater;

    /**
     * Filled lazily with the key's UTF-8 bytes on first use in Options.updateDiskCacheKey. It is
     * volatile so other threads see the cached array.
     */
    public volatile byte[] keyBytes;

    /**
     * Interface for implementations that can update disk cache keys with their internal state.
     *
     * @param <T> The type of the value that holds state that should be included in the key.
     */
    public interface CacheKeyUpdater<T> {
        /**
         * Updates the disk cache key with the option's key bytes and value.
         *
         * @param keyBytes The bytes of the option's key
         * @param object The current value of the option
         * @param messageDigest A digest to update with the variable keys in {@code object}
         */
        void update(@NonNull byte[] keyBytes, @NonNull T object, @NonNull MessageDigest messageDigest);
    }

    /**
     * The option uses an updater that adds nothing to the digest, so such options never change
     * disk cache keys.
     */
    @NonNull
    public static Option of(@NonNull Object defaultValue, @NonNull String key) {
        return new Option<>(key, defaultValue, EMPTY_UPDATER);
    }

    /**
     * Throws IllegalArgumentException on a null or empty key. A null default value is allowed.
     */
    public Option(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    /**
     * Equality and hash use only the key string. Two options with the same key but different
     * defaults or updaters count as the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
