package app.feedvideo;

import ad.bxm.FeedVideoPreloadWrapper;

import download.DownloadListener;

/**
 * 预加载回调实现
 * 处理下载的回调
 */
public final class PreloadDownloadCallback implements DownloadListener {
    /**
     * Stores the ad and the preload wrapper given to preloadVideo.
     */
    public final FeedVideoAd feed;
    public final FeedAd.ReadyCallback listener;

    public PreloadDownloadCallback(FeedVideoAd feed, FeedVideoPreloadWrapper listener) {
        this.feed = feed;
        this.listener = listener;
    }
}
