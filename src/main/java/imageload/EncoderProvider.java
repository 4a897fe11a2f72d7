package imageload;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * Encodes resources to a file and tells, for given options, how it will encode them.
 */
public interface EncoderProvider<T> extends FileEncoder<Resource<T>> {

    /**
     * Returns the type of encoding that will be used.
     *
     * @param options The options we will encode from.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
