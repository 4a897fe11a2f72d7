/*
 * Adapts Uri models with an http or https scheme to the GlideUrl loader chain. buildLoadData
 * rebuilds the Uri as a GlideUrl from its string form and passes it, with the same size and
 * options, to the delegate. The factory obtains that delegate from Glide's registry for GlideUrl
 * to InputStream.
 */
package image.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class UriHttpLoader implements ModelLoader<Uri, InputStream> {

  public static final Set<String> HTTP_SCHEMES =
      Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("http", "https")));

  public final ModelLoader<GlideUrl, InputStream> delegate;

  public UriHttpLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override public final boolean handles(@NonNull Uri model) {
    // The match is case-sensitive. A Uri with no scheme gives null, which the set does not
    // contain, so that model is rejected.
    return HTTP_SCHEMES.contains(model.getScheme());
  }

  @Override public final LoadData<InputStream> buildLoadData(@NonNull Uri model, int width,
      int height, @NonNull Options options) {
    return delegate.buildLoadData(new GlideUrl(model.toString()), width, height, options);
  }

  public static final class UriHttpLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @NonNull @Override
    public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriHttpLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}
