package image.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayDeque;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import util.LruCache;

/**
 * Glide model loader that turns any GlideUrl into a network stream load. When a model cache is
 * present, buildLoadData looks the URL up. It reuses the cached instance if one exists and
 * otherwise stores the incoming URL, so equal URLs resolve to one shared object. The timeout comes
 * from the request options. The factory owns a single cache and passes it to every loader it
 * builds.
 */
public final class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

  /**
   * When a request does not set this option the default of 2500 applies, and HttpUrlFetcher reads
   * it as milliseconds.
   */
  public static final Option<Integer> TIMEOUT = Option.memory(
      "com.ggdhcw.bxm.sdk.ad.third.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  @Nullable public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override public final boolean handles(@NonNull GlideUrl model) {
    return true;
  }

  @Override public final LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width,
      int height, @NonNull Options options) {
    GlideUrl url = model;
    if (this.modelCache != null) {
      // look the url up in the cache, then give the lookup key back to the key pool
      ModelCache.ModelKey key = ModelCache.ModelKey.obtain(model);
      LruCache lruCache = this.modelCache.cache;
      Object cached;
      synchronized (lruCache) {
        cached = lruCache.cache.get(key);
      }
      // The lookup key serves only the get, so it goes back to the pool right away. Storing a new
      // entry therefore obtains its own key below.
      ArrayDeque keyQueue = ModelCache.ModelKey.KEY_QUEUE;
      synchronized (keyQueue) {
        keyQueue.offer(key);
      }
      GlideUrl cachedUrl = (GlideUrl) cached;
      if (cachedUrl == null) {
        ModelCache.ModelKey newKey = ModelCache.ModelKey.obtain(model);
        this.modelCache.cache.put(newKey, model);
      } else {
        url = cachedUrl;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new LoadData<InputStream>(url, new HttpUrlFetcher(url, timeout));
  }

  public static final class HttpUrlLoaderFactory
      implements ModelLoaderFactory<GlideUrl, InputStream> {

    public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>();

    @NonNull @Override
    public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(cache);
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}
