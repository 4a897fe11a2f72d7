package imageload;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key that identifies loaded data and contributes to its disk cache key.
 */
public interface Key {
    /**
     * The {@link Charset} to use when converting {@link String Strings} to {@code byte[]}.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Adds the identifying parts of this key to the given digest.
     *
     * @param messageDigest The message digest to update.
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Implementations must define equals together with hashCode, since keys are compared and
     * hashed when they identify loaded data.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
