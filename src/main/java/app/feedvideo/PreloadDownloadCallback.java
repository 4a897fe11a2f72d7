/*
 * Receives the outcome of a video preload and reports it to the preloading listener held by the
 * FeedVideoPreloadWrapper. Success stores the downloaded file on the ad. Both outcomes clear the
 * ad's preloading flag, so preloadVideo accepts a new request afterwards.
 */
package app.feedvideo;

import ad.bxm.FeedVideoPreloadWrapper;

import com.dorvanor.sdk.BDAdvanceFeedVideoListener;

import download.DownloadListener;

import java.io.File;

/**
 * 预加载回调实现
 * 处理下载的回调
 */
public final class PreloadDownloadCallback implements DownloadListener {
    public final FeedVideoAd feed;
    /**
     * The constructor accepts only a FeedVideoPreloadWrapper, so the casts back to that type below
     * always succeed.
     */
    public final FeedAd.ReadyCallback listener;

    public PreloadDownloadCallback(FeedVideoAd feed, FeedVideoPreloadWrapper listener) {
        this.feed = feed;
        this.listener = listener;
    }

    /** The video is saved: render() plays the saved file from now on. */
    @Override
    public boolean onSuccess(File file) {
        feed.cachedVideo = file;
        feed.preloading = false;
        BDAdvanceFeedVideoListener.FeedVideoPreloadingListener preloadingListener =
                ((FeedVideoPreloadWrapper) listener).preloadingListener;
        if (preloadingListener != null) {
            preloadingListener.onSuccess();
        }
        return true;
    }

    @Override
    public void onFailure() {
        feed.preloading = false;
        BDAdvanceFeedVideoListener.FeedVideoPreloadingListener preloadingListener =
                ((FeedVideoPreloadWrapper) listener).preloadingListener;
        if (preloadingListener != null) {
            // Failures reach the listener as "download failed", distinct from the "url is null"
            // message that preloadVideo sends for an empty URL.
            preloadingListener.onFailure("download failed");
        }
    }
}
