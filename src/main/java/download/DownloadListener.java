package download;

import java.io.File;

/** Told on the main thread how one DownloadTask goes; each method does nothing unless overridden. */
public interface DownloadListener {
    default void onStart() {
    }

    /** The file is saved. The return value is not used by DownloadTask. */
    default boolean onSuccess(File file) {
        return false;
    }

    default void onFailure() {
    }
}
