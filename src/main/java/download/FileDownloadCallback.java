package download;

import java.io.File;

import app.observer.Logger;

/**
 * Hands one file download's progress (a DownloadTask's) to the caller's listener; the folder is
 * the one the file is saved in.
 */
public final class FileDownloadCallback implements DownloadListener {
    public final Logger downloader;
    public final DownloadListener listener;
    public final String dir;

    public FileDownloadCallback(Logger downloader, DownloadListener listener, String dir) {
        this.downloader = downloader;
        this.listener = listener;
        this.dir = dir;
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public boolean onSuccess(File file) {
        return listener.onSuccess(file);
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }
}
