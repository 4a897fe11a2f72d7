package storage;

import android.content.Context;

/**
 * Where the SDK keeps its cached files (the preloaded videos go under its "video" folder).
 */
public final class StorageUtils {
    public static String getCacheRoot(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
