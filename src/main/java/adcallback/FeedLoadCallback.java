package adcallback;

/**
 * Told when a feed video load fails (the request's error, or an answer without ads).
 */
public interface FeedLoadCallback {
    void onLoadError(int code, String msg);
}
