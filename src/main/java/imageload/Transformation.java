package imageload;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * An interface for transforming {@link Resource}s.
 *
 * @param <T> The type of resource data this transformation is designed to act on.
 */
public interface Transformation<T> extends Key {
  /**
   * Returns a resource containing a transformed version of the input resource.
   *
   * @param resource The {@link Resource} to be transformed.
   * @param outWidth The ideal width of the transformed {@link Resource}.
   * @param outHeight The ideal height of the transformed {@link Resource}.
   * @return A non-null {@link Resource} containing the transformed data.
   */
  @NonNull
  Resource transform(
      @NonNull BitmapPool bitmapPool,
      @NonNull Resource resource,
      int outWidth,
      int outHeight);
}
