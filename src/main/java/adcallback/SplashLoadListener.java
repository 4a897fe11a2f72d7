package adcallback;

/**
 * Told when a splash ad fails to load or render (ad.bxm.SplashErrorListener).
 */
public interface SplashLoadListener {
    void onError(int code, String msg);
}
