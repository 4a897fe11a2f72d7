/*
 * Runs one file download off the main thread and reports it on the main thread. execute posts
 * onStart to the main looper, then hands the fetch to HttpDownloader on a shared pool, whose
 * result is posted back as onSuccess or onFailure; since onStart is queued first, the listener
 * always hears it before the result.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.AdLogger;

/**
 * Downloads one URL into dirPath + fileName on a background pool; the listener hears onStart, then
 * onSuccess(file) or onFailure, on the main thread.
 */
public final class DownloadTask {
    /**
     * At most three downloads run at once; more wait in the pool's queue.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final HttpDownloader downloader;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final DownloadListener listener;

    public DownloadTask(HttpDownloader downloader, String url, String dirPath, String fileName, DownloadListener listener) {
        this.downloader = downloader;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.listener = listener;
    }

    /**
     * The arguments are ignored; each call starts a fresh download into the same file.
     */
    public void execute(String... unused) {
        MAIN.post(listener::onStart);
        EXECUTOR.execute(() -> {
            try {
                final File file = downloader.download(url, new File(dirPath, fileName));
                MAIN.post(() -> listener.onSuccess(file));
            } catch (Exception e) {
                AdLogger.logException(e);
                MAIN.post(listener::onFailure);
            }
        });
    }
}
