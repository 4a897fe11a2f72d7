/*
 * Receives the result of the deep link launched for rank 9 clicks. A positive code counts as
 * success, and the result goes to the ad's callback while a listener is set. On zero or below it
 * opens the web page, but only if the ad has a jump URL.
 */
package ad.banner2;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import ad.bxm.BannerContainerListener;
import app.ui.DeepLinkLauncher;

public final class DeeplinkWebCallback implements DeepLinkLauncher.LaunchCallback {

  public final BannerAdView adView;

  public DeeplinkWebCallback(BannerAdView adView) {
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
    // deep link failed: fall back to the web page
    if (code <= 0 && view.adData.hasJumpUrl()) {
      WebActivity.open(view.context, view.adData);
    }
  }
}
