/*
 * Deep-link result callback for rank 11 clicks. A positive code counts as success for
 * onDeeplinkCallback, and a zero or negative code falls back to the owner's showLanding download.
 */
package app.feedvideo;

import app.ui.DeepLinkLauncher;

import ad.bxm.FeedVideoAdWrapper.ActionWrapper;

/**
 * 深链结果回调，失败时转入 showLanding
 */
public final class ControllerCallback implements DeepLinkLauncher.LaunchCallback {
    public final BaseFeedAd owner;

    public ControllerCallback(FeedVideoAd feed) {
        this.owner = feed;
    }

    @Override
    public final void onResult(int deeplinkCode) {
        if (this.owner.listener != null) {
            boolean ret = deeplinkCode > 0;
            ((ActionWrapper) this.owner.listener).owner.adListener.onDeeplinkCallback(ret);
        }
        if (deeplinkCode <= 0) {
            this.owner.showLanding();
        }
    }
}
