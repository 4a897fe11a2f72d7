/*
 * Handles a click on the chain ad's layout. When a host listener is set, it sends a click event
 * (codes 6, 3, 1104) with the slot data and report extras, then calls the SDK listener's
 * onAdClicked. Next, the ad's rank picks the action, and the click URLs are reported last,
 * together with the screen click point.
 */
package app.quatetor;

import android.view.View;

import ad.bxm.QuateTorDismissListener;

import ads.net.ReportManager;

import app.ui.DebugLog;
import app.ui.DeepLinkLauncher;

import download.AdDownloader;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import app.event.ReportEvent;

public final class ChainClickListener implements View.OnClickListener {
    public final QuateTorAdView owner;
    public ChainClickListener(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        if (owner.listener != null) {
            QuateTorDismissListener dismissErrorListener = (QuateTorDismissListener) owner.listener;
            dismissErrorListener.context.quateTorAd.registerAppNativeOnClickListener();
            ReportEvent reportItem = new ReportEvent(
                    6,
                    3,
                    dismissErrorListener.context.adSlot.positionId,
                    1104);
            reportItem.extra = dismissErrorListener.context.quateTorAd.reportExtra;
            reportItem.setAdInfo(dismissErrorListener.context.adSlot);
            dismissErrorListener.context.quateTorAd.getReportUtils().applyTo(reportItem);
            reportItem.send(dismissErrorListener.context.context);
            BDAdvanceBaseListener listener = dismissErrorListener.context.quateTorAd.quateTorListener;
            if (listener != null) {
                listener.onAdClicked();
            }
            DebugLog.logDebug("---refreshLoadQuateTorAd---onAdvanceAdClick");
        }
        // the ad's interaction type decides what a click opens
        int action = owner.adData != null ? owner.adData.rank : 0;
        if (action == 2) {
            // The downloader is built once and reused for later clicks.
            // ShowMonitorListener.onDetached drops it, so the next click after that builds a new
            // one.
            if (owner.downloadHandler == null) {
                owner.downloadHandler = new AdDownloader();
                owner.downloadHandler.callback = new DownloadStateListener(owner);
            }
            owner.downloadHandler.download(owner.adData);
        } else {
            // Rank 9 tries a deep link and falls back to the web page. Rank 11 falls back to a
            // download instead (see the two LaunchCallback classes).
            if (action == 9) {
                DeepLinkLauncher.launchDeepLink(owner.context, owner.adData, new DeeplinkWebCallbackListener(owner));
            } else {
                if (action == 6) {
                    // Rank 6 opens nothing when the ad has no jump URL.
                    if (owner.adData.hasJumpUrl()) {
                        WebActivity.open(owner.context, owner.adData);
                    }
                } else {
                    if (action == 11) {
                        DeepLinkLauncher.launchDeepLink(owner.context, owner.adData, new DeeplinkCallbackListener(owner));
                    }
                }
            }
        }
        // This runs for every rank, including ranks that open nothing, and whether or not a host
        // listener is set.
        ReportManager.getInstance().reportClickUrls(owner.context, owner.adData.finishUrls, owner.adView.getScreenClickPoint(), owner.adData.videoUrl);
    }
}
