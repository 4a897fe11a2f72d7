/*
 * Receives the result of the deep link launched for rank 11 clicks. A positive code counts as
 * success, and the result goes to the ad's callback while a listener is set. A code of zero or
 * below starts a download of the ad through the view's shared downloader, which is created here if
 * it does not exist yet.
 */
package ad.banner2;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import ad.bxm.BannerContainerListener;
import download.AdDownloader;
import app.ui.DeepLinkLauncher;

public final class DeeplinkCallback implements DeepLinkLauncher.LaunchCallback {

  public final BannerAdView adView;

  public DeeplinkCallback(BannerAdView adView) {
    this.adView = adView;
  }

  @Override public final void onResult(int code) {
    BannerAdView view = this.adView;
    BannerContract.BannerState state = view.listener;
    if (state != null) {
      boolean success = code > 0;
      BDAdvanceBaseListener callback =
          ((BannerContainerListener) state).holder.bannerAd.listener;
      if (callback != null) {
        callback.onDeeplinkCallback(success);
      }
    }
    // deep link failed: fall back to downloading
    if (code <= 0) {
      if (view.downloadHelper == null) {
        view.downloadHelper = new AdDownloader();
        view.downloadHelper.callback = new DownloadCallback(view);
      }
      AdDownloader downloader = view.downloadHelper;
      downloader.download(view.adData);
    }
  }
}
