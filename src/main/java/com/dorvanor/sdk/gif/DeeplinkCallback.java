/*
 * Handles a deep-link launch result for a GifAdRenderer: a positive code reports success to its
 * listener. Zero or below reports failure and, if the ad has a landing url, opens that url in
 * WebActivity.
 */
package com.dorvanor.sdk.gif;

import app.ad.callback.RewardClickDispatcher;
import app.ui.DeepLinkLauncher;

import com.wgs.sdk.activity.WebActivity;

public final class DeeplinkCallback implements DeepLinkLauncher.LaunchCallback {
    public final GifAdRenderer owner;

    public DeeplinkCallback(GifAdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int resultCode) {
        AdContract.Callback listener = owner.listener;
        if (listener != null) {
            listener.onDeeplinkCallback(resultCode > 0);
        }
        GifAdRenderer renderer = owner;
        // falls back to the landing page when the deep link did not open
        if (resultCode <= 0 && renderer.adInfo.hasLandingUrl()) {
            RewardClickDispatcher dispatcher = RewardClickDispatcher.instance;
            // The renderer becomes the shared dispatcher's close listener before the page opens.
            dispatcher.closeListener = renderer;
            WebActivity.open(renderer.context, renderer.adInfo);
        }
    }
}
