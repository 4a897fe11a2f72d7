package adcallback;

/**
 * Told when a native render load fails (the request's error, or an answer without ads).
 */
public interface AdListener {
    void onError(int code, String msg);
}
