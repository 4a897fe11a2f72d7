/*
 * Receives the result of a deeplink launched for rank 11. It passes success or failure to the
 * app's interaction listener, and when the launch fails it downloads the ad instead, creating the
 * shared downloader if there is none.
 */
package adview;


import render.NativeRenderAd;

import download.AdDownloader;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;

import app.ui.DeepLinkLauncher;

public final class DeeplinkCallback implements DeepLinkLauncher.LaunchCallback {
    public final ClickHandler owner;

    public DeeplinkCallback(ClickHandler parent) {
        owner = parent;
    }

    @Override
    public void onResult(int result) {
        if (owner.listener != null) {
            BDAdvanceNativeRenderListener.AdInteractionListener interactionListener =
                    ((NativeRenderAd.NativeRenderListener) owner.listener).interactionListener;
            if (interactionListener != null) {
                interactionListener.onDeeplinkCallback(result > 0 ? true : false);
            }
        }
        // A result of zero or below counts as failure, and a positive result as success.
        if (result <= 0) {
            if (owner.actionHandler == null) {
                owner.actionHandler = new AdDownloader();
                owner.actionHandler.callback = new ActionCallback(owner);
            }

            owner.actionHandler.download(owner.adItem);
        }
    }
}
