/*
 * Handles clicks on the picture-and-text ad. It notifies the listener, reports the click URLs with
 * the tap point from the view, then acts on the ad's rank.
 */
package ad.pictext;

import android.view.View;

import com.wgs.sdk.activity.WebActivity;

import ads.net.ReportManager;
import app.ad.callback.RewardClickDispatcher;
import app.ui.DeepLinkLauncher;
import download.AdDownloader;

/**
 * 图文广告点击监听
 */
public final class PicTextClickListener implements View.OnClickListener {

    public final PicTextAdController controller;

    public PicTextClickListener(PicTextAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.listener != null) {
            controller.listener.onAdClicked();
        }

        // Reporting comes before the rank action here, so the click is recorded before any
        // download, deep link or web page starts.
        ReportManager.getInstance().reportClickUrls(controller.context, controller.adInfo.finishUrls, controller.picTextView.getScreenClickPoint(), controller.adInfo.videoUrl);

        // Rank 2 downloads. Rank 9 tries a deep link and opens WebActivity on failure. Rank 6
        // opens WebActivity when a jump URL exists. Rank 11 tries a deep link and downloads on
        // failure. Other values, including -1 for a null adInfo, take no action.
        int action = controller.adInfo == null ? -1 : controller.adInfo.rank;
        if (action == 2) {
            if (controller.downloader == null) {
                controller.downloader = new AdDownloader();
                controller.downloader.callback = new PicTextDownloadCallback(controller);
            }
            controller.downloader.download(controller.adInfo);
        } else if (action == 9) {
            DeepLinkLauncher.launchDeepLink(controller.context, controller.adInfo, new PicTextWebOpenCallback(controller));
        } else if (action == 6) {
            if (controller.adInfo.hasJumpUrl()) {
                RewardClickDispatcher.instance.closeListener = controller;
                WebActivity.open(controller.context, controller.adInfo);
            }
        } else if (action == 11) {
            DeepLinkLauncher.launchDeepLink(controller.context, controller.adInfo, new PicTextDeeplinkCallback(controller));
        }

    }

}
