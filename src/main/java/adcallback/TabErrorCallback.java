package adcallback;

/**
 * Told when a tab ad load fails (TabAdLoadCallback holds it as its load listener).
 */
public interface TabErrorCallback {
    void onError(int code, String msg);
}
