/*
 * Turns the outcome of the feed image load into render callbacks on the view's listener. A failure
 * reports onRenderFailed. A success reports onRenderSuccess and then reportAd. With no listener
 * set, both outcomes are ignored and reportAd is not called.
 */
package expressad;

import ad.bxm.ExpressRenderListener;
import render.AdShowListener;

public final class FeedLoadListener implements AdShowListener {
    public final FeedAdView owner;

    public FeedLoadListener(FeedAdView feedAdView) {
        this.owner = feedAdView;
    }

    @Override
    public final void onRenderFail() {
        FeedAdView feedAdView = this.owner;
        AdViewRenderer.AdViewListener adViewListener = feedAdView.listener;
        if (adViewListener != null) {
            ((ExpressRenderListener) adViewListener).onRenderFailed(feedAdView.feedView);
        }
    }

    @Override
    public final void onRenderSuccess() {
        FeedAdView feedAdView = this.owner;
        AdViewRenderer.AdViewListener adViewListener = feedAdView.listener;
        if (adViewListener != null) {
            ((ExpressRenderListener) adViewListener).onRenderSuccess(feedAdView.feedView);
            feedAdView.reportAd();
        }
    }
}
