package expressad;

import ad.bxm.ExpressRenderListener;
import render.AdShowListener;

/**
 * Turns a banner image load outcome into render callbacks. onRenderFail reports failure and onRenderSuccess
 * reports success. With no listener set, nothing happens.
 */
public final class BannerRenderListener implements AdShowListener {
    public final BannerAdView owner;

    public BannerRenderListener(BannerAdView bannerAdView) {
        this.owner = bannerAdView;
    }

    @Override
    public final void onRenderFail() {
        BannerAdView bannerAdView = this.owner;
        AdViewRenderer.AdViewListener adViewListener = bannerAdView.listener;
        if (adViewListener != null) {
            ((ExpressRenderListener) adViewListener).onRenderFailed(bannerAdView.bannerView);
        }
    }

    /**
     * The ad is reported only on success and only when a listener is set.
     */
    @Override
    public final void onRenderSuccess() {
        BannerAdView bannerAdView = this.owner;
        AdViewRenderer.AdViewListener adViewListener = bannerAdView.listener;
        if (adViewListener != null) {
            ((ExpressRenderListener) adViewListener).onRenderSuccess(bannerAdView.bannerView);
            bannerAdView.reportAd();
        }
    }
}
