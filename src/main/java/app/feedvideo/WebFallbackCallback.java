/*
 * Deep-link result callback for rank 9 clicks. The listener hears success when the code is
 * positive; a zero or negative code opens the web page, but only if the ad has a jump URL.
 */
package app.feedvideo;

import ad.bxm.FeedVideoAdWrapper.ActionWrapper;

import app.ui.DeepLinkLauncher;

import com.wgs.sdk.activity.WebActivity;

/**
 * H5落地页回调
 */
public final class WebFallbackCallback implements DeepLinkLauncher.LaunchCallback {
    public final BaseFeedAd owner;

    public WebFallbackCallback(FeedVideoAd feed) {
        this.owner = feed;
    }

    @Override
    public final void onResult(int deeplinkCode) {
        if (this.owner.listener != null) {
            boolean ret = deeplinkCode > 0;
            ((ActionWrapper) this.owner.listener).owner.adListener.onDeeplinkCallback(ret);
        }
        if (deeplinkCode <= 0 && owner.adInfo.hasJumpUrl()) {
            WebActivity.open(owner.context, owner.adInfo);
        }
    }
}
