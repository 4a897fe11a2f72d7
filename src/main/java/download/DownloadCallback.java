package download;

/** Told when an ad's download starts and when its file is saved (see AdDownloader). */
public interface DownloadCallback {
    void onDownloadStart();

    void onDownloadFinish();

    /** The same URL is already being downloaded: no second download starts. */
    default void onAlreadyDownloading() {
    }
}
