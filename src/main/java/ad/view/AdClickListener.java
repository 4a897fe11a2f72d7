package ad.view;

import android.content.Context;
import android.view.View;

import ads.net.AdInfo;
import ads.net.ReportManager;

import app.ad.callback.RewardClickDispatcher;

import app.ui.DeepLinkLauncher;

import download.AdDownloader;

import com.wgs.sdk.activity.WebActivity;

/**
 * 广告点击事件监听器，处理广告的点击交互逻辑。
 * <p>
 * 当用户点击广告视图时触发，根据广告类型（{@link AdInfo#rank}）执行不同的跳转策略：
 * <ul>
 *   <li>rank=2：交给下载器处理</li>
 *   <li>rank=6：通过 WebActivity 打开网页</li>
 *   <li>rank=9：尝试 deeplink 跳转，失败时打开网页</li>
 *   <li>rank=11：尝试 deeplink 跳转，失败时交给下载器处理</li>
 * </ul>
 * 同时上报点击。
 */
public final class AdClickListener implements View.OnClickListener {

    public final AdController controller;

    /**
     * 构造函数。
     *
     * @param controller 广告控制器
     */
    public AdClickListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The listener hears about the click before any navigation starts.
        AdController controller = this.controller;
        AdEvents.Listener listener = controller.listener;
        if (listener != null) {
            listener.onAdClicked();
        }

        AdInfo adInfo = controller.adInfo;
        // A missing adInfo gives rank 0, which matches no branch; the click report below still
        // runs for every rank.
        int rank = adInfo != null ? adInfo.rank : 0;
        if (rank == 2) {
            // The downloader is created once and reused by later clicks and by LandingCallback,
            // until onDetached clears it.
            if (controller.landingHandler == null) {
                controller.landingHandler = new AdDownloader();
                controller.landingHandler.callback = new AdPageListener(controller);
            }
            AdDownloader downloader = controller.landingHandler;
            downloader.download(controller.adInfo);
        } else if (rank == 9) {
            Context context = controller.context;
            AdInfo info = controller.adInfo;
            // If the deeplink fails, this falls back to the web page.
            DeeplinkFallback deeplinkFallback = new DeeplinkFallback(controller);
            DeepLinkLauncher.launchDeepLink(context, info, deeplinkFallback);
        } else if (rank == 6) {
            // The web page opens only when there is a jump URL; otherwise rank 6 does nothing
            // beyond the report.
            if (adInfo.hasJumpUrl()) {
                // Set before the activity starts so its close event reaches this controller's
                // onActivityClosed.
                RewardClickDispatcher.instance.closeListener = controller;
                WebActivity.open(controller.context, controller.adInfo);
            }
        } else if (rank == 11) {
            // If the deeplink fails, LandingCallback hands the ad to the downloader.
            Context context2 = controller.context;
            LandingCallback landingCallback = new LandingCallback(controller);
            DeepLinkLauncher.launchDeepLink(context2, adInfo, landingCallback);
        }

        // Reported on every click, whatever the rank.
        ReportManager.getInstance().reportClickUrls(
                controller.context,
                controller.adInfo.finishUrls,
                controller.container.getScreenClickPoint(),
                controller.adInfo.videoUrl
        );
    }
}
