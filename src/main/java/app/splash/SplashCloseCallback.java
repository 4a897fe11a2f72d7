/*
 * Download callback used for splash click-to-download; it ignores both the start and finish
 * notifications.
 */
package app.splash;

import download.DownloadCallback;

public final class SplashCloseCallback implements DownloadCallback {
  public final SplashPresenter presenter;

  public SplashCloseCallback(SplashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onDownloadStart() {
  }

  @Override
  public void onDownloadFinish() {
  }
}
