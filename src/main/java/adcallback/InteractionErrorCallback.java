package adcallback;

/**
 * Told when an interstitial ad request fails (InteractionLoadCallback's load listener).
 */
public interface InteractionErrorCallback {
    void onError(int code, String msg);
}
