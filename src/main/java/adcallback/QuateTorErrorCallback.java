package adcallback;

/**
 * Told when a text chain load fails (QuateTorLoadCallback holds it as its load listener).
 */
public interface QuateTorErrorCallback {
    void onError(int code, String msg);
}
