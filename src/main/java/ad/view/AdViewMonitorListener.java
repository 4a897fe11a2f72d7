package ad.view;

import ads.net.ReportManager;

import download.AdDownloader;

import com.dorvanor.sdk.ad.AttachMonitorView;

/**
 * 广告视图生命周期监听器，监听视图附加和分离状态。
 * <p>
 * 附加时触发展示回调，并仅在首次时上报曝光；
 * 分离时清理下载器的回调引用并释放下载器。
 */
public final class AdViewMonitorListener implements AttachMonitorView.ViewMonitorListener {

    public final AdController controller;

    /**
     * 构造函数。
     *
     * @param controller 广告控制器
     */
    public AdViewMonitorListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAttached() {
        AdController controller = this.controller;
        // onAdShow fires on every attach, but the exposure report below is sent once per
        // controller.
        AdEvents.Listener listener = controller.listener;
        if (listener != null) {
            listener.onAdShow();
        }
        // The shown flag is set before reporting, so a later attach skips the report.
        if (!controller.shown) {
            controller.shown = true;
            ReportManager.getInstance().reportUrls(
                    controller.context,
                    controller.adInfo.exposureUrls,
                    controller.adInfo.videoUrl
            );
        }
    }

    @Override
    public final void onDetached() {
        AdController controller = this.controller;
        AdDownloader downloader = controller.landingHandler;
        // Clears the callback before dropping the downloader, so nothing calls back into a
        // detached controller. The next click creates a new one.
        if (downloader != null) {
            downloader.callback = null;
            controller.landingHandler = null;
        }
    }

    /**
     * Focus changes are ignored.
     */
    @Override
    public final void onWindowFocusChanged2(boolean hasFocus) {
        // 无需处理
    }
}
