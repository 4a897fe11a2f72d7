/*
 * Splash view callback that keeps the SplashErrorListener it was built with and adds no behaviour
 * of its own.
 */
package ad.bxm;

import app.splash.SplashContract;

/**
 * 开屏视图回调
 */
public final class FeedVideoListenerAdapter implements SplashContract.Callback {

    public final SplashErrorListener errorListener;

    public FeedVideoListenerAdapter(SplashErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
