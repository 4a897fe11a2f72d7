/*
 * Video counterpart of ContentUriLoader: a Glide model loader for media store URIs that have a
 * "video" path segment. It returns a thumbnail fetcher keyed by the URI when the requested size
 * fits within 512 by 384 and the requested frame is -1. Any other request yields null, which
 * leaves it to other loaders. The factory builds each loader over the application context.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public final class VideoThumbLoader implements ModelLoader<Uri, InputStream> {

  public final Context context;

  public VideoThumbLoader(Context context) {
    this.context = context.getApplicationContext();
  }

  @Nullable
  @Override public final LoadData<InputStream> buildLoadData(@NonNull Uri model, int width,
      int height, @NonNull Options options) {
    LoadData<InputStream> data = null;
    // Integer.MIN_VALUE is Glide's original-size marker, so original-size requests skip the
    // thumbnail path.
    boolean hasSize = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE;
    // only thumbnail sizes of the default frame (-1) are served from the media store
    if (hasSize && width <= 512 && height <= 384
        && Long.valueOf(-1L).equals(options.get(VideoDecoder.TARGET_FRAME))) {
      // For example, a 400 by 300 request at frame -1 reaches this line. The same size at any
      // other frame returns null, and so does a 600 by 300 request.
      data = new LoadData<InputStream>(new ObjectKey(model),
          ThumbFetcher.buildVideoFetcher(this.context, model));
    }
    return data;
  }

  @Override public final boolean handles(@NonNull Uri model) {
    return MediaStoreUtil.isMediaStoreUri(model) && model.getPathSegments().contains("video");
  }

  public static final class VideoThumbLoaderFactory
      implements ModelLoaderFactory<Uri, InputStream> {

    public final Context context;

    public VideoThumbLoaderFactory(Context context) {
      this.context = context;
    }

    @NonNull @Override
    public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new VideoThumbLoader(context);
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}
