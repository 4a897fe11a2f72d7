package adcallback;

/**
 * Told when a native express load fails (NativeExpressLoadCallback holds it as its load listener).
 */
public interface NativeExpressErrorCallback {
    void onError(int code, String msg);
}
