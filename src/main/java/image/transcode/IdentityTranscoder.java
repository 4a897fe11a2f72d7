package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import imageload.Options;

/**
 * 恒等转码器，不做任何转换，直接返回原始资源。
 * <p>
 * 适用于源类型与目标类型相同、无需转码的情况。
 */
public final class IdentityTranscoder<Z> implements Transcoder<Z, Z> {

    /**
     * 共享实例。
     */
    @SuppressWarnings("rawtypes")
    public static final IdentityTranscoder<?> instance = new IdentityTranscoder();

    /**
     * 直接返回源资源，不做任何转换。
     */
    @Override
    @Nullable
    public final Resource<Z> transcode(@NonNull Resource<Z> resource, @NonNull Options options) {
        // The same object comes back, so recycling the result also recycles the input.
        return resource;
    }
}
