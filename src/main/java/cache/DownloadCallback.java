package cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/** A disk cache of downloaded ad files, keyed like Glide's: the file for a key, and a write. */
public interface DownloadCallback {
    void onAdLoaded(Key key, DiskCache.Writer writer);

    File getAdCacheFile(Key key);
}
