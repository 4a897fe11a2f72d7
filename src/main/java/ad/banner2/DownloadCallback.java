package ad.banner2;

import download.AdDownloadListener;
import download.DownloadStateListener;

/**
 * Forwards download start and finish to the view's download listener. It does nothing while no
 * listener is set.
 */
public final class DownloadCallback implements DownloadStateListener {

  public final BannerAdView adView;

  public DownloadCallback(BannerAdView adView) {
    this.adView = adView;
  }

  @Override public final void onDownloadFinished() {
    AdDownloadListener listener = this.adView.adCallback;
    if (listener != null) {
      listener.onDownloadFinished();
    }
  }

  @Override public final void onDownloadStart() {
    AdDownloadListener listener = this.adView.adCallback;
    if (listener != null) {
      listener.onDownloadStart();
    }
  }
}
