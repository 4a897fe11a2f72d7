/*
 * Handles taps on the banner image. It notifies the callback, picks an action from the ad's rank,
 * then reports the click URLs with the tap point taken from the banner view.
 */
package ad.banner;

import android.view.View;

import com.wgs.sdk.activity.WebActivity;

import ads.net.ReportManager;
import app.ad.callback.RewardClickDispatcher;
import app.ui.DeepLinkLauncher;
import download.AdDownloader;

/**
 * Banner 广告点击监听
 */
public final class BannerImageClickListener implements View.OnClickListener {

    public final BannerAdController controller;

    public BannerImageClickListener(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.callback != null) {
            controller.callback.onAdClicked();
        }

        // Rank 2 downloads. Rank 9 tries a deep link and opens WebActivity on failure. Rank 6
        // opens WebActivity when a jump URL exists. Rank 11 tries a deep link and downloads on
        // failure. Other values, including 0 for a null adInfo, take no action.
        int action = controller.adInfo == null ? 0 : controller.adInfo.rank;
        if (action == 2) {
            if (controller.downloader == null) {
                controller.downloader = new AdDownloader();
                controller.downloader.callback = new BannerDownloadCallback(controller);
            }
            controller.downloader.download(controller.adInfo);
        } else if (action == 9) {
            DeepLinkLauncher.launchDeepLink(controller.context, controller.adInfo, new BannerWebOpenCallback(controller));
        } else if (action == 6) {
            if (controller.adInfo.hasJumpUrl()) {
                RewardClickDispatcher.instance.closeListener = controller;
                WebActivity.open(controller.context, controller.adInfo);
            }
        } else if (action == 11) {
            DeepLinkLauncher.launchDeepLink(controller.context, controller.adInfo, new BannerDeeplinkCallback(controller));
        }

        // This runs for every rank after the chosen action, so the click is reported even when no
        // action applies.
        ReportManager.getInstance().reportClickUrls(controller.context, controller.adInfo.finishUrls, controller.bannerView.getScreenClickPoint(), controller.adInfo.videoUrl);
    }

}
