package app.splash;

/**
 * A rendered splash ad (SplashPresenter; it stood as splash.SplashView and app.splash.SplashRenderer
 * too), and the callback through which it reaches the SDK's splash loader (Callback:
 * ad.bxm.FeedVideoListenerAdapter).
 */
public interface SplashContract {
    interface Callback {
    }
}
