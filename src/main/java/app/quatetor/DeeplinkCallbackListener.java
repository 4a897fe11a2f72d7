/*
 * Receives the result of a deep-link launch for rank-11 ads. A result above 0 counts as opened and
 * is passed to the SDK listener's onDeeplinkCallback. A result of 0 or below counts as not opened
 * and falls back to downloading the ad, using the owner's downloader and building it on first use.
 */
package app.quatetor;

import ad.bxm.QuateTorDismissListener;


import app.ui.DeepLinkLauncher;

import download.AdDownloader;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

public final class DeeplinkCallbackListener implements DeepLinkLauncher.LaunchCallback {
    public final QuateTorAdView owner;

    public DeeplinkCallbackListener(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int dex) {
        QuateTorAdView self = owner;
        if (self.listener != null) {
            boolean opened = dex > 0;
            BDAdvanceBaseListener baseListener = ((QuateTorDismissListener) self.listener).context.quateTorAd.quateTorListener;
            if (baseListener != null) {
                baseListener.onDeeplinkCallback(opened);
            }
        }
        if (dex <= 0) {
            if (owner.downloadHandler == null) {
                owner.downloadHandler = new AdDownloader();
                owner.downloadHandler.callback = new DownloadStateListener(owner);
            }
            owner.downloadHandler.download(owner.adData);
        }
    }
}
