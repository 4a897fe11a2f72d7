/*
 * Lazily created shared holder for the ad currently being launched and its listeners; AdLauncher
 * resets and refills it before each launch.
 */
package app.ad.callback;

import ads.net.AdInfo;
import download.DownloadListener2;
import app.ad.launch.AdCallbacks;
import app.ad.AdStateHolder;

/**
 * 单例
 */
public final class AdSession {
    public static AdSession instance;

    public static AdSession getInstance() {
        if (instance == null) {
            instance = new AdSession();
        }
        return instance;
    }

    public AdCallbacks.AdListener adListener;
    public AdStateHolder.AdCallback rewardListener;
    public DownloadListener2 handler;
    public AdInfo ad;

    /**
     * Clears every field so that no listener, handler or ad from a previous launch stays attached
     * to the next one.
     */
    public final void reset() {
        adListener = null;
        rewardListener = null;
        handler = null;
        ad = null;
    }
}
