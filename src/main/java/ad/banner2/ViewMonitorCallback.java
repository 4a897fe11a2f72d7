/*
 * Reacts to the banner attaching to and detaching from a window, through the monitor child added
 * in BannerAdView. On every attach, while a listener is set, it sends a show report event and
 * notifies the ad that it was shown. The first attach also reports the exposure URLs. On detach it
 * unhooks the downloader's callback and drops the downloader.
 */
package ad.banner2;

import com.dorvanor.sdk.ad.AttachMonitorView;

import ads.net.ReportManager;
import ad.bxm.BannerAdHolder;
import ad.bxm.BannerContainerListener;
import download.AdDownloader;
import app.event.ReportEvent;

public final class ViewMonitorCallback implements AttachMonitorView.ViewMonitorListener {

  public final BannerAdView adView;

  public ViewMonitorCallback(BannerAdView adView) {
    this.adView = adView;
  }

  @Override public final void onWindowFocusChanged2(boolean hasWindowFocus) {
  }

  @Override public final void onAttached() {
    BannerAdView view = this.adView;
    BannerContract.BannerState state = view.listener;
    if (state != null) {
      BannerAdHolder holder = ((BannerContainerListener) state).holder;
      ReportEvent event = new ReportEvent(5, 3, holder.adInfo.positionId, 1103);
      event.requestId = holder.bannerAd.requestId;
      event.setAdInfo(holder.adInfo);
      holder.bannerAd.getReportUtils().applyTo(event);
      event.send(holder.context);
      holder.bannerAd.notifyAdShow();
    }
    // exposure urls are reported only once per view
    if (!view.started) {
      view.started = true;
      ReportManager
          .getInstance()
          .reportUrls(view.context, view.adData.exposureUrls, view.adData.videoUrl);
    }
  }

  @Override public final void onDetached() {
    BannerAdView view = this.adView;
    AdDownloader downloader = view.downloadHelper;
    if (downloader != null) {
      // After a detach, a later download click builds a new downloader and callback instead of
      // reusing this one.
      downloader.callback = null;
      view.downloadHelper = null;
    }
  }
}
