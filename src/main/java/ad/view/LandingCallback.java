package ad.view;


import app.ui.DeepLinkLauncher;

import download.AdDownloader;

/**
 * Deeplink 跳转回调，处理跳转后的后续逻辑。
 * <p>
 * 跳转完成后通知外部 {@link AdEvents.Listener#onDeeplinkCallback(boolean)}。
 * 若跳转失败（{@code result <= 0}），则改由下载器处理。
 */
public final class LandingCallback implements DeepLinkLauncher.LaunchCallback {

    public final AdController controller;

    /**
     * 构造函数。
     *
     * @param controller 广告控制器
     */
    public LandingCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(int result) {
        AdController controller = this.controller;
        AdEvents.Listener listener = controller.listener;
        if (listener != null) {
            // Only a positive result counts as success; zero and negative values both mean
            // failure.
            listener.onDeeplinkCallback(result > 0);
        }
        // On failure the ad goes to the download flow used by rank 2.
        if (result <= 0) {
            // Shares the downloader that the click path creates, so only one exists per controller
            // at a time.
            if (controller.landingHandler == null) {
                controller.landingHandler = new AdDownloader();
                controller.landingHandler.callback = new AdPageListener(controller);
            }
            AdDownloader downloader = controller.landingHandler;
            downloader.download(controller.adInfo);
        }
    }
}
