package app.ui;

import android.content.Context;

import java.io.File;

/**
 * Where the animated float icon's GIFs are downloaded (the app's cache folder, "gif"), and the
 * renderer's listener that ImageDownloadListener tells of each GIF saved there.
 */
public final class GifCache {

    /** The renderer side of the download: ImageDownloadListener hands it each saved GIF. */
    public interface Listener {
    }

    public final String cacheDir;
    public Listener callback;

    public GifCache(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "gif").getPath();
    }
}
