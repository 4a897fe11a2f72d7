/*
 * Lets a FeedAd's ready callback carry the SDK's preloading listener;
 * FeedVideoAdWrapper.preloading creates one per call.
 */
package ad.bxm;

import com.dorvanor.sdk.BDAdvanceFeedVideoListener;

import app.feedvideo.FeedAd;

/**
 * 信息流视频预加载回调
 */
public final class FeedVideoPreloadWrapper implements FeedAd.ReadyCallback {

    public final BDAdvanceFeedVideoListener.FeedVideoPreloadingListener preloadingListener;

    public FeedVideoPreloadWrapper(BDAdvanceFeedVideoListener.FeedVideoPreloadingListener listener) {
        this.preloadingListener = listener;
    }

}
