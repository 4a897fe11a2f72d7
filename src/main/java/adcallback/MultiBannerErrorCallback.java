package adcallback;

/**
 * Told when a banner grid request fails (MultiBannerLoadCallback's error listener).
 */
public interface MultiBannerErrorCallback {
    void onError(int code, String msg);
}
