package imageload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data that can be decoded into a resource.
 * @param <Z> The type of resource data that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns a resource containing the decoded data, or null if no data was decoded.
     *
     * @param source The data to be decoded.
     * @param options The options used to determine the decode behavior.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;

    /**
     * If this method returns true, the ResourceDecoder can attempt to decode from the data
     * type.
     *
     * @param source The data to be decoded.
     * @param options The options used to determine the decode behavior.
     * @return True if the {@link ResourceDecoder} can decode from the type of data.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
