/*
 * Forwards download start and finish to the view's adCallback. The field is read on every event,
 * so a callback set or cleared later takes effect, and a null adCallback drops the event.
 */
package ad.banner2;

import download.DownloadListener2;

public final class DownloadCallback implements download.DownloadCallback {

  public final BannerAdView adView;

  public DownloadCallback(BannerAdView adView) {
    this.adView = adView;
  }

  @Override public final void onDownloadFinish() {
    DownloadListener2 listener = this.adView.adCallback;
    if (listener != null) {
      listener.onDownloadFinish();
    }
  }

  @Override public final void onDownloadStart() {
    DownloadListener2 listener = this.adView.adCallback;
    if (listener != null) {
      listener.onDownloadStart();
    }
  }
}
