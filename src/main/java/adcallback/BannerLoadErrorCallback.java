package adcallback;

/**
 * Failure of a banner request: the HTTP error, or -1000 when the answer holds no ad.
 */
public interface BannerLoadErrorCallback {
    void onError(int code, String msg);
}
