/*
 * Reacts to the ad view's monitor being attached or detached. On attach, when a host listener is
 * set, it sends a show event (codes 5, 3, 1103) and calls the SDK listener's onAdShow. The
 * exposure URLs are then reported, but only on the first attach. On detach it unhooks the
 * downloader and drops it, so the next click builds a new one.
 */
package app.quatetor;

import ad.bxm.QuateTorDismissListener;

import ads.net.ReportManager;

import app.ui.DebugLog;

import download.AdDownloader;

import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import app.event.ReportEvent;

public final class ShowMonitorListener implements AttachMonitorView.ViewMonitorListener {
    public final QuateTorAdView owner;
    public ShowMonitorListener(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onWindowFocusChanged2(boolean hasFocus) {
    }

    @Override
    public final void onAttached() {
        QuateTorAdView self = owner;
        QuateTorHost.QuateTorHostListener listener = self.listener;
        if (listener != null) {
            QuateTorDismissListener listener2 = (QuateTorDismissListener)listener;
            ReportEvent reportItem = new ReportEvent(5, 3, listener2.context.adSlot.positionId, 1103);
            reportItem.extra = listener2.context.quateTorAd.reportExtra;
            reportItem.setAdInfo(listener2.context.adSlot);
            listener2.context.quateTorAd.getReportUtils().applyTo(reportItem);
            reportItem.send(listener2.context.context);
            BDAdvanceBaseListener listener3 = listener2.context.quateTorAd.quateTorListener;
            if (listener3 != null) {
                listener3.onAdShow();
            }
            DebugLog.logDebug("---refreshLoadQuateTorAd---onAdvanceAdShow--startCountDown");
        }
        // The flag is set before the report, so a second attach repeats the show event but not the
        // exposure URLs.
        if (!self.countdownStarted) {
            self.countdownStarted = true;
            ReportManager.getInstance().reportUrls(self.context, self.adData.exposureUrls, self.adData.videoUrl);
        }
    }

    @Override
    public final void onDetached() {
        QuateTorAdView self = owner;
        AdDownloader adDownloadEngine = self.downloadHandler;
        if (adDownloadEngine != null) {
            // The callback is cleared as well, so the dropped downloader no longer holds a
            // DownloadStateListener for this view.
            adDownloadEngine.callback = null;
            self.downloadHandler = null;
        }
    }
}
