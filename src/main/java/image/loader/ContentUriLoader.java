/*
 * Glide model loader that serves small thumbnails for media store image URIs. handles accepts
 * media store URIs that have no "video" path segment. buildLoadData returns a thumbnail fetcher
 * keyed by the URI, but only when the requested size fits within 512 by 384; otherwise it returns
 * null and leaves the request to other loaders. The nested factory builds each loader over the
 * application context.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public final class ContentUriLoader implements ModelLoader<Uri, InputStream> {

  public final Context context;

  public ContentUriLoader(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override public final boolean handles(@NonNull Uri model) {
    return MediaStoreUtil.isMediaStoreUri(model) && !model.getPathSegments().contains("video");
  }

  @Override public final LoadData<InputStream> buildLoadData(@NonNull Uri model, int width,
      int height, @NonNull Options options) {
    LoadData<InputStream> data = null;
    // Integer.MIN_VALUE is Glide's original-size marker, so original-size requests get no
    // thumbnail. For example, 400 by 300 passes and 600 by 300 fails.
    boolean hasSize = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE;
    if (hasSize && width <= 512 && height <= 384) {
      data = new LoadData<InputStream>(new ObjectKey(model),
          ThumbFetcher.buildImageFetcher(this.context, model));
    }
    return data;
  }

  public static final class ContentUriLoaderFactory
      implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public ContentUriLoaderFactory(Context context) {
      this.context = context;
    }

    @NonNull @Override
    public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new ContentUriLoader(context);
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}
