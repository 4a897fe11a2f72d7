package ad.banner2;

import android.view.View;
import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceBannerListener;

import ad.bxm.BannerContainerListener;
import app.log.AdLogger;
/**
 * Close button handler. It tells the SDK listener the user disliked the ad, stops the banner's
 * timed refresh, then detaches the banner from its parent.
 */
public final class CloseClickListener implements View.OnClickListener {

  public final BannerAdView adView;

  public CloseClickListener(BannerAdView adView) {
    this.adView = adView;
  }

  @Override public final void onClick(View v) {
    BannerAdView view = this.adView;
    BannerContract.BannerState state = view.listener;
    if (state != null) {
      BDAdvanceBannerListener callback =
          ((BannerContainerListener) state).holder.bannerAd.listener;
      if (callback != null) {
        callback.onDislike();
      }
      // a closed banner stays closed: no timed refresh brings a new one
      ((BannerContainerListener) state).holder.bannerAd.cancelRefresh();
    }
    // A failed detach is only logged, so no exception leaves the click handler.
    try {
      ViewGroup parent = (ViewGroup) view.adContainer.getParent();
      if (parent != null) {
        parent.removeView(view.adContainer);
      }
    } catch (Exception ex) {
      AdLogger.logException(ex);
    }
  }
}
