/*
 * Reacts to the monitor view's attach and detach. Every attach tells the listener the ad is shown,
 * but exposure URLs go out only on the first attach, guarded by the controller's shown flag.
 */
package ad.pictext;

import ads.net.ReportManager;
import com.dorvanor.sdk.ad.AttachMonitorView;

/**
 * 图文广告 View 监听
 */
public final class PicTextViewMonitor implements AttachMonitorView.ViewMonitorListener {

    public final PicTextAdController controller;

    public PicTextViewMonitor(PicTextAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAttached() {
        if (controller.listener != null) {
            controller.listener.onAdShow();
        }

        if (!controller.shown) {
            controller.shown = true;
            ReportManager.getInstance().reportUrls(controller.context, controller.adInfo.exposureUrls, controller.adInfo.videoUrl);
        }
    }

    @Override
    public final void onDetached() {
        // Detaching unhooks and drops the downloader, so the next click or failed deep link builds
        // a fresh one.
        if (controller.downloader != null) {
            controller.downloader.callback = null;
            controller.downloader = null;
        }
    }

    @Override
    public final void onWindowFocusChanged2(boolean hasWindowFocus) {

    }

}
