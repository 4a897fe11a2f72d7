/*
 * Used for rank-9 splash clicks after the presenter has been released.
 */
package app.splash;

import app.ui.DeepLinkLauncher;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import ad.bxm.FeedVideoListenerAdapter;

/** Reports the deeplink result to the SDK listener and opens the web page when the deeplink failed. */
public final class SplashDeeplinkCallback implements DeepLinkLauncher.LaunchCallback {
  public final SplashPresenter presenter;

  public SplashDeeplinkCallback(SplashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(int code) {
    SplashContract.Callback listener = presenter.listener;
    if (listener != null) {
      BDAdvanceBaseListener baseListener = ((FeedVideoListenerAdapter) listener).errorListener.holder.splashAd.listener;
      if (baseListener != null) {
        // A positive code counts as success. For example, 1 gives true and 0 or -1 gives false.
        baseListener.onDeeplinkCallback(code > 0);
      }
    }
    // The web fallback runs even when no listener is attached, but only if the ad has a jump URL.
    if (code <= 0 && presenter.adInfo.hasJumpUrl()) {
      WebActivity.open(presenter.context, presenter.adInfo);
    }
  }
}
