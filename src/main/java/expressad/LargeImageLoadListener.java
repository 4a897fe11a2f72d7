/*
 * Turns the outcome of the large image load into render callbacks on the view's listener. A
 * failure reports onRenderFailed. A success reports onRenderSuccess and then reportAd. With no
 * listener set, both outcomes are ignored and reportAd is not called.
 */
package expressad;

import ad.bxm.ExpressRenderListener;
import render.AdShowListener;

public final class LargeImageLoadListener implements AdShowListener {
    public final LargeImageAdView owner;

    public LargeImageLoadListener(LargeImageAdView largeImageAdView) {
        this.owner = largeImageAdView;
    }

    @Override
    public final void onRenderFail() {
        LargeImageAdView largeImageAdView = this.owner;
        AdViewRenderer.AdViewListener adViewListener = largeImageAdView.listener;
        if (adViewListener != null) {
            ((ExpressRenderListener) adViewListener).onRenderFailed(largeImageAdView.largeImageView);
        }
    }

    @Override
    public final void onRenderSuccess() {
        LargeImageAdView largeImageAdView = this.owner;
        AdViewRenderer.AdViewListener adViewListener = largeImageAdView.listener;
        if (adViewListener != null) {
            ((ExpressRenderListener) adViewListener).onRenderSuccess(largeImageAdView.largeImageView);
            largeImageAdView.reportAd();
        }
    }
}
