/*
 * Lets Glide load java.net.URL models. Each URL is wrapped in a GlideUrl and passed, with the same
 * size and options, to the GlideUrl to InputStream loader that the factory obtains from Glide's
 * registry. Every URL is accepted, so whether a load works depends on that delegate.
 */
package image.loader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class UrlLoader implements ModelLoader<URL, InputStream> {

  public final ModelLoader<GlideUrl, InputStream> delegate;

  public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override public final boolean handles(@NonNull URL url) {
    return true;
  }

  @Override public final LoadData<InputStream> buildLoadData(@NonNull URL url, int width,
      int height, @NonNull Options options) {
    return delegate.buildLoadData(new GlideUrl(url), width, height, options);
  }

  public static final class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

    @NonNull @Override
    public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // The delegate is resolved on each build call, from the loaders registered for GlideUrl at
      // that moment.
      return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}
