/*
 * Handles a tap on the banner in two stages. While a listener is set, it sends a click report
 * event for the holder's ad, tells the ad's callback about the click, and reloads the ad when
 * reloadOnClick is on. Then, whether or not a listener is set, it routes the click by the ad's
 * rank to a download, a deep link or a web page. Last, it reports the click URLs together with the
 * point on screen that was tapped.
 */
package ad.banner2;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceBannerAd;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import ads.net.ReportManager;
import ad.bxm.BannerAdHolder;
import ad.bxm.BannerContainerListener;
import download.AdDownloader;
import app.event.ReportEvent;
import app.ui.DebugLog;
import app.ui.DeepLinkLauncher;

public final class BannerClickListener implements View.OnClickListener {

  public final BannerAdView adView;

  public BannerClickListener(BannerAdView adView) {
    this.adView = adView;
  }

  @Override public final void onClick(View v) {
    BannerAdView view = this.adView;
    BannerContract.BannerState state = view.listener;
    if (state != null) {
      BannerAdHolder holder = ((BannerContainerListener) state).holder;
      holder.bannerAd.registerAppNativeOnClickListener();
      ReportEvent event = new ReportEvent(6, 3, holder.adInfo.positionId, 1104);
      event.requestId = holder.bannerAd.requestId;
      event.setAdInfo(holder.adInfo);
      holder.bannerAd.getReportUtils().applyTo(event);
      event.send(holder.context);
      BDAdvanceBannerAd bannerAd = holder.bannerAd;
      BDAdvanceBaseListener callback = bannerAd.listener;
      if (callback != null) {
        callback.onAdClicked();
      }
      DebugLog.logDebug("---refreshLoadFloatAd---onAdvanceAdClick");
      if (bannerAd.reloadOnClick) {
        bannerAd.loadAD();
      }
    }
    // 2: download, 9: deep link then web page, 6: web page, 11: deep link then download
    int rank = view.adData != null ? view.adData.rank : 0;
    if (rank == 2) {
      // The downloader is created on first use and then reused across clicks.
      // ViewMonitorCallback.onDetached clears it, so the next click builds a fresh one.
      if (view.downloadHelper == null) {
        view.downloadHelper = new AdDownloader();
        view.downloadHelper.callback = new DownloadCallback(view);
      }
      AdDownloader downloader = view.downloadHelper;
      downloader.download(view.adData);
    } else if (rank == 9) {
      DeepLinkLauncher
          .launchDeepLink(view.context, view.adData, new DeeplinkWebCallback(view));
    } else if (rank == 6) {
      if (view.adData.hasJumpUrl()) {
        WebActivity.open(view.context, view.adData);
      }
    } else if (rank == 11) {
      DeepLinkLauncher
          .launchDeepLink(view.context, view.adData, new DeeplinkCallback(view));
    }
    ReportManager
        .getInstance()
        .reportClickUrls(view.context, view.adData.finishUrls,
            view.adContainer.getScreenClickPoint(), view.adData.videoUrl);
  }
}
