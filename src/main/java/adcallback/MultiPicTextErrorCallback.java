package adcallback;

/**
 * Told when a pic-text grid request fails (MultiPicTextLoadCallback's error listener).
 */
public interface MultiPicTextErrorCallback {
    void onError(int code, String msg);
}
