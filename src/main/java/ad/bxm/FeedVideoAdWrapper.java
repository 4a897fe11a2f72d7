/*
 * Adapts a FeedAd to the SDK's feed video item. Rendering, preloading, duration, cover image, view
 * and destroy are passed to the ad; with a null ad each becomes a no-op or returns 0, an empty
 * string or null. Rendering first gives the ad an ActionWrapper around this item, so the ad's
 * events reach the listener stored by registerViewForInteraction. The SDK ad handed to
 * setBDAdvanceFeedVideoAd is kept in the shared holder.
 */
package ad.bxm;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceFeedVideoAd;
import com.dorvanor.sdk.BDAdvanceFeedVideoAdItem;
import com.dorvanor.sdk.BDAdvanceFeedVideoListener;

import app.feedvideo.FeedAd;

/**
 * 信息流视频广告条目
 */
public final class FeedVideoAdWrapper implements BDAdvanceFeedVideoAdItem {

    public BDAdvanceFeedVideoListener.FeedVideoAdListener adListener;

    public FeedAd ad;

    public FeedVideoHolder holder;

    public FeedVideoAdWrapper(FeedVideoHolder holder, FeedAd ad) {
        this.ad = ad;
        this.holder = holder;
    }

    @Override
    public final void render() {
        if (ad != null) {
            ad.setListener(new ActionWrapper(this));
            ad.render();
        }
    }

    @Override
    public final void preloading(BDAdvanceFeedVideoListener.FeedVideoPreloadingListener feedVideoPreloadingListener) {
        if (ad != null) {
            // Wraps the SDK preloading listener so that the FeedAd's ready callback reaches it; a
            // new wrapper is made on each call.
            ad.preloadVideo(new FeedVideoPreloadWrapper(feedVideoPreloadingListener));
        }
    }

    @Override
    public final int getAdVideoDuration() {
        return ad != null ? ad.getAdVideoDuration() : 0;
    }

    @Override
    public final String getAdCoverImg() {
        return ad != null ? ad.getAdCoverImg() : "";
    }

    @Override
    public final void registerViewForInteraction(BDAdvanceFeedVideoListener.FeedVideoAdListener feedVideoAdListener) {
        // Stored here; the ad reaches it through the ActionWrapper that render() gives it.
        adListener = feedVideoAdListener;
    }

    @Override
    public final void setBDAdvanceFeedVideoAd(BDAdvanceFeedVideoAd bdAdvanceFeedVideoAd) {
        // Writes into the shared FeedVideoHolder, so a FeedErrorListener on the same holder
        // reports through this ad afterwards.
        holder.feedVideoAd = bdAdvanceFeedVideoAd;
    }

    @Override
    public final View getAdView() {
        return ad != null ? ad.getAdView() : null;
    }

    @Override
    public final String getSdkTag() {
        return "bxm_channel";
    }

    @Override
    public final void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

    /** What the feed ad holds as its listener: the item, whose adListener hears the ad's events. */
    public static final class ActionWrapper implements FeedAd.ActionCallback {
        public final FeedVideoAdWrapper owner;

        public ActionWrapper(FeedVideoAdWrapper owner) {
            this.owner = owner;
        }
    }
}
