package download;

/** The app's listener for the state of an ad's download. */
public interface DownloadListener2 {
    void onDownloadStart();

    void onDownloadFailure();

    default void onDownloadFinish() {
    }
}
