/*
 * Reacts to the monitor view's attach and detach. Every attach tells the callback the ad is shown,
 * but exposure URLs go out only on the first attach, guarded by the controller's adShow flag.
 */
package ad.banner;

import ads.net.ReportManager;
import com.dorvanor.sdk.ad.AttachMonitorView;

/**
 * Banner 广告 View 监听
 */
public final class BannerViewMonitor implements AttachMonitorView.ViewMonitorListener {

    public final BannerAdController controller;

    public BannerViewMonitor(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAttached() {
        if (controller.callback != null) {
            controller.callback.onAdShow();
        }
        if (!controller.adShow) {
            controller.adShow = true;
            ReportManager.getInstance().reportUrls(controller.context, controller.adInfo.exposureUrls, controller.adInfo.videoUrl);
        }
    }

    @Override
    public final void onDetached() {
        // Detaching unhooks and drops the downloader, so the next click or failed deep link
        // creates a fresh one.
        if (controller.downloader != null) {
            controller.downloader.callback = null;
            controller.downloader = null;
        }
    }

    @Override
    public final void onWindowFocusChanged2(boolean hasWindowFocus) {

    }

}
