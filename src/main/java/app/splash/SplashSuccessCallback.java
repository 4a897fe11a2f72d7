/*
 * Performs the splash ad's click action chosen by its rank.
 */
package app.splash;

import app.ui.DeepLinkLauncher;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import ad.bxm.FeedVideoListenerAdapter;
import adcallback.AdUtils;
import download.AdDownloader;

/** Handles the click action once the click link has been resolved. */
public final class SplashSuccessCallback implements AdUtils.ClickCallback {
  public final SplashPresenter presenter;

  public SplashSuccessCallback(SplashPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A failed link resolution takes no action.
   */
  @Override
  public void onFailure() {}

  @Override
  public void onSuccess() {
    SplashPresenter splash = presenter;
    // A null adInfo gives rank 0, which matches no branch.
    int rank = splash.adInfo == null ? 0 : splash.adInfo.rank;
    // Download keeps the presenter alive, without releasing it, so the countdown continues and the
    // downloader is stored for detach cleanup.
    if (rank == 2) { // Click to download
      AdDownloader downloader = new AdDownloader();
      splash.renderer = downloader;
      downloader.callback = new SplashCloseCallback(splash);
      downloader.download(splash.adInfo);
    }
    else if (rank == 9) { // deeplink jump
      // Releasing before leaving the app stops the countdown so the ad does not close itself while
      // the deeplink target is shown.
      splash.release();
      final SplashPresenter p = presenter;
      DeepLinkLauncher.launchDeepLink(p.context, p.adInfo, new SplashDeeplinkCallback(p));
    }
    else if (rank == 6) { // Click on jumping web page
      splash.release();
      final SplashPresenter p = presenter;
      if (p.adInfo.hasJumpUrl()) {
        WebActivity.open(p.context, p.adInfo);
      }
    }
    else if (rank == 11) { // deeplink, falling back to download
      splash.release();
      final SplashPresenter p = presenter;
      // Unlike SplashDeeplinkCallback, a failed deeplink here falls back to downloading, not to
      // the web page.
      DeepLinkLauncher.launchDeepLink(p.context, p.adInfo, new DeepLinkLauncher.LaunchCallback() {
        @Override
        public void onResult(int resultCode) {
          SplashContract.Callback listener = p.listener;
          if (listener != null) {
            BDAdvanceBaseListener baseListener = ((FeedVideoListenerAdapter) listener).errorListener.holder.splashAd.listener;
            if (baseListener != null) {
              baseListener.onDeeplinkCallback(resultCode > 0);
            }
          }
          // A result of 0 or less starts a download that is stored on the presenter, just like the
          // rank-2 branch.
          if (resultCode <= 0) {
            AdDownloader downloader = new AdDownloader();
            p.renderer = downloader;
            downloader.callback = new SplashCloseCallback(p);
            downloader.download(p.adInfo);
          }
        }
      });
    }
  }
}
