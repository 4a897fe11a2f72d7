package adcallback;

/**
 * Told when a full-screen video ad request fails (FullVideoLoadCallback's load listener).
 */
public interface FullVideoLoadListener {
    void onError(int code, String msg);
}
