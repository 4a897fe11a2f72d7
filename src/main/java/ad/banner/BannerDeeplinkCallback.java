/*
 * Takes the deep-link result for banner clicks with rank 11. Any code above zero counts as success
 * for the callback. Zero or below downloads the ad with the controller's shared downloader, which
 * is created here if absent, for example after the view detached.
 */
package ad.banner;

import app.ui.DeepLinkLauncher;
import download.AdDownloader;

/**
 * Banner 广告 DeepLink 回调
 */
public final class BannerDeeplinkCallback implements DeepLinkLauncher.LaunchCallback {

    public final BannerAdController controller;

    public BannerDeeplinkCallback(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(int code) {
        if (controller.callback != null) {
            controller.callback.onDeeplinkCallback(code > 0);
        }
        if (code <= 0) {
            //调起失败时转为下载
            if (controller.downloader == null) {
                controller.downloader = new AdDownloader();
                controller.downloader.callback = new BannerDownloadCallback(controller);
            }
            controller.downloader.download(controller.adInfo);
        }
    }

}
